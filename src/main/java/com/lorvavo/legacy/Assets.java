/*
 * Loads every texture the game draws in two stages, so a loading picture can show while the rest
 * arrive. The constructor reads the loading screen directly and queues each name in IMAGES with an
 * AssetManager. Once the manager reports everything loaded, initGameAssets wraps each texture in
 * regions, cuts the sheets into strips and animations, and only then sets the flag that
 * isGameAssetsInit reports. All the public fields stay null until that call, so any code that
 * draws them must wait for the flag.
 */
package com.lorvavo.legacy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

/**
 * Every image of the game, under assets/images. The constructor loads the loading screen at once
 * and queues the rest in manager; initGameAssets turns what the manager loaded into regions. num,
 * numSc and alpha are strips of one sprite per character, level a strip of one sprite per level
 * number, challenges one per LevelNo the game reaches (0 to 26: next after level 25 gives 26),
 * duck1 to duck4 the frames of the flying ducks. The files are blank placeholders of one flat colour
 * each; the level strip's frame 0 is the lock.
 */
public class Assets {

	/**
	 * Each name is both a file under assets/images and the key that region or strip looks up. An
	 * image that initGameAssets reads must be listed here, or manager.get fails.
	 */
	private static final String[] IMAGES = { "add", "alpha", "back", "backScore", "background", "base", "bgMain",
			"birdOneDead", "birdThreeDead", "birdTimeDead", "birdTwoDead", "birdsKilled", "blueDuck", "calBase",
			"challenge", "challenges", "charX", "chlngBG", "complete", "depad", "depadButton", "dotVelocity", "duck1",
			"duck2", "duck3", "duck4", "extraTime", "failed", "failedTxt", "flip_1_dead", "flip_2_dead", "flip_3_dead",
			"foreground", "gameOver", "gameOverTxt", "help", "helpScreen", "level", "logo", "menu", "newHScore",
			"next", "noKill", "num", "numSc", "pauseButton", "pauseTxt", "play", "playLevel", "quit", "redDuck",
			"replay", "resume", "retry", "score", "scoreBG", "scroll", "settings", "shoot_button", "soundOff",
			"soundOn", "stand", "stand2", "standChlng", "standMode", "sub", "target", "time", "timeTxt", "timeUp",
			"topScore", "totalScore", "yellowDuck", "youKilled" };

	public AssetManager manager;
	/**
	 * Loaded directly instead of through manager, so it can be drawn while the queued images are
	 * still loading.
	 */
	public Texture loadingScreen;
	public TextureRegion add, back, backScore, background, base, bgMain, birdOneDead, birdThreeDead, birdTimeDead,
			birdTwoDead, birdsKilled, blueDuck, calBase, challenge, charX, chlngBG, complete, depad, depadButton,
			dotVelocity, extraTime, failed, failedTxt, flip_1_dead, flip_2_dead, flip_3_dead, foreground, gameOver,
			gameOverTxt, help, helpScreen, lock, logo, menu, newHScore, next, noKill, pauseButton, pauseTxt, play,
			playLevel, quit, redDuck, replay, resume, retry, score, scoreBG, scroll, settings, shoot_button, soundOff,
			soundOn, stand, stand2, standChlng, standMode, sub, target, time, timeTxt, timeUp, topScore, totalScore,
			yellowDuck, youKilled;
	public TextureRegion[] num, numSc, alpha, challenges, level;
	public Animation<TextureRegion> anim1, anim2, anim3, anim4, anim_1_flip, anim_2_flip, anim_3_flip;
	public BitmapFont font, levelFont;
	/**
	 * When false, no region, strip or animation field has been filled yet.
	 */
	boolean gameAssetsInit = false;

	public Assets() {
		loadingScreen = new Texture(Gdx.files.internal(path("loadingScreen")));
		manager = new AssetManager();
		for (String name : IMAGES) {
			// This only queues the file; nothing is read until manager.update or finishLoading
			// runs.
			manager.load(path(name), Texture.class);
		}
	}

	public boolean isGameAssetsInit() {
		return gameAssetsInit;
	}

	/**
	 * Call once the manager has loaded everything.
	 */
	public void initGameAssets() {
		add = region("add");
		back = region("back");
		backScore = region("backScore");
		background = region("background");
		base = region("base");
		bgMain = region("bgMain");
		birdOneDead = region("birdOneDead");
		birdThreeDead = region("birdThreeDead");
		birdTimeDead = region("birdTimeDead");
		birdTwoDead = region("birdTwoDead");
		birdsKilled = region("birdsKilled");
		blueDuck = region("blueDuck");
		calBase = region("calBase");
		challenge = region("challenge");
		charX = region("charX");
		chlngBG = region("chlngBG");
		complete = region("complete");
		depad = region("depad");
		depadButton = region("depadButton");
		dotVelocity = region("dotVelocity");
		extraTime = region("extraTime");
		failed = region("failed");
		failedTxt = region("failedTxt");
		flip_1_dead = region("flip_1_dead");
		flip_2_dead = region("flip_2_dead");
		flip_3_dead = region("flip_3_dead");
		foreground = region("foreground");
		gameOver = region("gameOver");
		gameOverTxt = region("gameOverTxt");
		help = region("help");
		helpScreen = region("helpScreen");
		logo = region("logo");
		menu = region("menu");
		newHScore = region("newHScore");
		next = region("next");
		noKill = region("noKill");
		pauseButton = region("pauseButton");
		pauseTxt = region("pauseTxt");
		play = region("play");
		playLevel = region("playLevel");
		quit = region("quit");
		redDuck = region("redDuck");
		replay = region("replay");
		resume = region("resume");
		retry = region("retry");
		score = region("score");
		scoreBG = region("scoreBG");
		scroll = region("scroll");
		settings = region("settings");
		shoot_button = region("shoot_button");
		soundOff = region("soundOff");
		soundOn = region("soundOn");
		stand = region("stand");
		stand2 = region("stand2");
		standChlng = region("standChlng");
		standMode = region("standMode");
		sub = region("sub");
		target = region("target");
		time = region("time");
		timeTxt = region("timeTxt");
		timeUp = region("timeUp");
		topScore = region("topScore");
		totalScore = region("totalScore");
		yellowDuck = region("yellowDuck");
		youKilled = region("youKilled");

		// strip keeps only the top row of tiles, so each of these images is read as a single row
		// of equal cells. For example, a texture 200 pixels wide cut at 20 gives ten regions.
		num = strip("num", 20, 20);
		numSc = strip("numSc", 25, 25);
		alpha = strip("alpha", 20, 30);
		challenges = strip("challenges", 75, 13);
		level = strip("level", 50, 50);
		// The lock is the level strip's unused frame 0: sharing one texture keeps the whole level grid
		// queued in the batch until LevelSelection flushes it inside its scissor.
		lock = level[0];

		// Each call splits the sheet anew, so the flipped animations get their own region objects.
		// Flipping them leaves anim1 to anim3 facing the original way.
		anim1 = animation("duck1", false);
		anim2 = animation("duck2", false);
		anim3 = animation("duck3", false);
		anim4 = animation("duck4", false);
		anim_1_flip = animation("duck1", true);
		anim_2_flip = animation("duck2", true);
		anim_3_flip = animation("duck3", true);

		// new BitmapFont() uses the default font built into libGDX; no font file is loaded.
		font = new BitmapFont();
		levelFont = new BitmapFont();
		gameAssetsInit = true;
	}

	/**
	 * Nothing to do: Render already advances loading with manager.update() on every frame.
	 */
	public void update() {
	}

	/**
	 * Nothing is released here: Render calls this on every frame and Game on pause, and every later
	 * frame still draws from these assets. Game.dispose frees them with manager.clear().
	 */
	public void dispose() {
	}

	private String path(String name) {
		return "assets/images/" + name + ".png";
	}

	private TextureRegion region(String name) {
		// manager.get throws if the file was not queued and fully loaded, which is why
		// initGameAssets needs loading to be finished first.
		return new TextureRegion(manager.get(path(name), Texture.class));
	}

	private TextureRegion[] strip(String name, int width, int height) {
		// TextureRegion.split cuts the texture into rows of width-by-height tiles and drops any
		// leftover pixels at the right and bottom edges; [0] is the top row.
		return TextureRegion.split(manager.get(path(name), Texture.class), width, height)[0];
	}

	/**
	 * The frames of a sheet, 100x100 each, looping.
	 */
	private Animation<TextureRegion> animation(String name, boolean flip) {
		TextureRegion[] frames = strip(name, 100, 100);
		for (TextureRegion frame : frames) {
			// flip(true, false) mirrors the frame horizontally; with flip false the frame is left
			// as it is.
			frame.flip(flip, false);
		}
		// 0.1 seconds per frame means ten frames a second. LOOP wraps the state time, so an
		// animation can run for any length of time.
		return new Animation<TextureRegion>(0.1f, new Array<TextureRegion>(frames), PlayMode.LOOP);
	}
}
