/*
 * Turns each new touch into a menu action by checking where it landed against fixed hit
 * rectangles, choosing the checks by the screen named in the shared static DUCKHUNT.UI_STATUS.
 * update() is meant to be called every frame; it does nothing unless a touch has just started.
 * Each branch changes DUCKHUNT fields and often UI_STATUS, which selects the branch on the next
 * touch. The State field records which screen to return to, so pause and help can come back to the
 * right place. Sound and velocity choices are saved through GameSettings and read back from it.
 */
package com.lorvavo.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.lorvavo.Finalvar.DUCKHUNT;
import com.lorvavo.base.Render;
import com.lorvavo.base.Update;
import com.lorvavo.legacy.Assets;
import com.lorvavo.legacy.AssetsSound;
import com.lorvavo.legacy.GameSettings;
import com.infinity.studio.duck.hunt.DuckHunt;

public class MainScreen {

	/**
	 * Hit areas in the camera's world coordinates, with fixed sizes; some are placed from DUCKHUNT
	 * positions, the rest at literal coordinates.
	 */
	public Rectangle backRect, playRect, timeRect, scoreRect, challngRect, helpRect, backScoreRect, pause, resume, quit, soundRect, settings, add, sub;
	/**
	 * Static, so every instance shares it, and each new MainScreen replaces it with 25 zero-size
	 * rectangles at the origin; level selection tests whatever bounds they hold when the touch
	 * happens.
	 */
	public static Rectangle[] levelsRect;
	
	/**
	 * State holds the screen to return to: the mode screen or main menu for help, and the running
	 * mode for pause.
	 */
	int level=0,State=0;
	OrthographicCamera camera;
	Assets assets;

	DuckHunt duckhunt;

	/**
	 * Reused for every touch; each touch overwrites it.
	 */
	Vector3 touchPoint = new Vector3();

	public MainScreen(OrthographicCamera cam, DuckHunt mainClass) {
		camera = cam;
		assets = new Assets();
		this.duckhunt = mainClass;
		backRect = new Rectangle(DUCKHUNT.BACK_POS.x, DUCKHUNT.BACK_POS.y, 150, 60);
		playRect = new Rectangle(DUCKHUNT.PLAY_POS.x, DUCKHUNT.PLAY_POS.y, 180, 80);
		scoreRect = new Rectangle(DUCKHUNT.SCORE_POS.x, DUCKHUNT.SCORE_POS.y, 170, 80);
		timeRect = new Rectangle(DUCKHUNT.TIME_POS.x, DUCKHUNT.TIME_POS.y, 180, 80);
		challngRect = new Rectangle(DUCKHUNT.CHLNG_POS.x, DUCKHUNT.CHLNG_POS.y, 170, 80);
		helpRect = new Rectangle(DUCKHUNT.HELP_POS.x, DUCKHUNT.HELP_POS.y, 140, 60);
		backScoreRect = new Rectangle(40, 40, 150, 70);
		pause = new Rectangle(310, 10, 30, 30);
		resume = new Rectangle(40, 100, 150, 75);
		quit = new Rectangle(40, 10, 150, 75);
		soundRect = new Rectangle(580, 350, 40, 40);
		settings = new Rectangle(10, 360, 50, 50);
		add = new Rectangle(10, 200, 50, 50);
		sub = new Rectangle(70, 200, 50, 50);

		levelsRect = new Rectangle[25];
		for (int i = 0; i < 25; i++) {
			levelsRect[i] = new Rectangle(0, 0, 0, 0);
		}

	}

	/**
	 * The branches use separate if statements, so one touch can trigger every button whose
	 * rectangle contains it.
	 */
	public void update() {
		// Copies the saved sound flag at the start of every call, so a sound toggle shows up on
		// the next call.
		DUCKHUNT.isSoundOn = GameSettings.getSoundStatus();
		if (Gdx.input.justTouched()) {
			// Touch coordinates are screen pixels; unprojecting puts them in the same world space
			// as the rectangles.
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

			switch (DUCKHUNT.UI_STATUS) {

			// main menu
			case DUCKHUNT.MAIN_SCREEN:
				
				// Both values are reloaded from GameSettings on every main-menu touch, before any
				// button is checked.
				DUCKHUNT.velocity = GameSettings.getVelocity();
				DUCKHUNT.totalPlayed = GameSettings.getTtlPlay();
				
				
				if (playRect.contains(touchPoint.x, touchPoint.y)) {
					DUCKHUNT.UI_STATUS = DUCKHUNT.MODE_SCREEN;
					AssetsSound.playClick();
					duckhunt.showOrLoadInterstital();
				}
				// Flips the flag on each tap, so two taps leave it as it was.
				if(settings.contains(touchPoint.x,touchPoint.y)){
					if(DUCKHUNT.isSetting) DUCKHUNT.isSetting=false;
					else DUCKHUNT.isSetting=true;
				}
				if (scoreRect.contains(touchPoint.x, touchPoint.y)) {
					DUCKHUNT.UI_STATUS = DUCKHUNT.SCORE_SCREEN;
					// A value of 6 is above 5, so the next time-mode start skips help, until the
					// next main-menu touch reloads the saved count.
					DUCKHUNT.totalPlayed = 6;
					AssetsSound.playClick();
					duckhunt.showOrLoadInterstital();
				}
				if (helpRect.contains(touchPoint.x, touchPoint.y)) {
					DUCKHUNT.UI_STATUS = DUCKHUNT.HELP_SCREEN;
					State = DUCKHUNT.MAIN_SCREEN;
					AssetsSound.playClick();
					duckhunt.showOrLoadInterstital();
				}
				
				if(soundRect.contains(touchPoint.x,touchPoint.y)){
					GameSettings.setSound();
					AssetsSound.playClick();
				}
				// Adding 0.5 and clamping keeps the result between 1.5 and 4; for example 3.8
				// becomes 4.3 and is clamped to 4.
				if(add.contains(touchPoint.x,touchPoint.y)){
					DUCKHUNT.velocity += 0.5f;
					if(DUCKHUNT.velocity > 4f) DUCKHUNT.velocity = 4f;
					if(DUCKHUNT.velocity<1.5f) DUCKHUNT.velocity = 1.5f;
				}
				// The upper clamp here is 3.5, so a value above 4 drops to 3.5 at once; for
				// example 1.8 becomes 1.3 and is raised to 1.5.
				if(sub.contains(touchPoint.x,touchPoint.y)){
					DUCKHUNT.velocity -= 0.5f;
					if(DUCKHUNT.velocity > 3.5f) DUCKHUNT.velocity = 3.5f;
					if(DUCKHUNT.velocity<1.5f) DUCKHUNT.velocity = 1.5f;
				}
				// Saved on every touch on this screen, even when neither speed button was hit.
				GameSettings.setVelocity(DUCKHUNT.velocity);
				break;
			// game mode selection
			case DUCKHUNT.MODE_SCREEN:
				// Runs on any touch here, so help started from this screen can tell it did not
				// come from the main menu.
				State = DUCKHUNT.MODE_SCREEN;
				if (timeRect.contains(touchPoint.x, touchPoint.y)) {
					DUCKHUNT.GAMEOVER = 0;
					// The saved count decides the route: after incrementing, values 1 to 5 show
					// help first, and 6 or more start time mode at once.
					DUCKHUNT.totalPlayed++;
					GameSettings.setTtlPlay(DUCKHUNT.totalPlayed);
					if(DUCKHUNT.totalPlayed<6) DUCKHUNT.UI_STATUS = DUCKHUNT.HELP_SCREEN;
					else if(DUCKHUNT.totalPlayed>5) DUCKHUNT.UI_STATUS = DUCKHUNT.TIME_MODE;
					AssetsSound.playClick();
				}
				if (challngRect.contains(touchPoint.x, touchPoint.y)) {
					// Clears the level progress and colour counters before showing level
					// selection.
					DUCKHUNT.posLvl = 0;
					Update.totalBird = 0;
					DUCKHUNT.missBlue = 0;
					DUCKHUNT.missRed = 0;
					DUCKHUNT.missYellow = 0;
					DUCKHUNT.BLUE = 0;
					DUCKHUNT.RED = 0;
					DUCKHUNT.YELLOW = 0;
					DUCKHUNT.UI_STATUS = DUCKHUNT.CHALLENGE_SCREEN;
					AssetsSound.playClick();
				}
				if(soundRect.contains(touchPoint.x,touchPoint.y)){
					GameSettings.setSound();
					AssetsSound.playClick();
				}
				break;
			// running game states that can be paused
			case DUCKHUNT.TIME_MODE:
			case DUCKHUNT.CHALLENGE_MODE:
				if (pause.contains(touchPoint.x, touchPoint.y)) {
					DUCKHUNT.PAUSE = true;
					// Remembers TIME_MODE or CHALLENGE_MODE so resume can go back to it.
					State = DUCKHUNT.UI_STATUS;
					DUCKHUNT.UI_STATUS = DUCKHUNT.PAUSE_SCREEN;
					AssetsSound.playClick();
				}
				break;

			// level selection
			case DUCKHUNT.CHALLENGE_SCREEN:

				if (backRect.contains(touchPoint.x, touchPoint.y)) {
					DUCKHUNT.UI_STATUS = DUCKHUNT.MODE_SCREEN;
					AssetsSound.playClick();
				}

				// Level rectangles are only checked when the touch is also inside Render.drag; the
				// loop does not stop at the first hit, so the last matching level wins.
				if (Render.drag.contains(touchPoint.x, touchPoint.y)) {
					for (int i = 0; i <= 24; i++) {
						if (levelsRect[i].contains(touchPoint.x, touchPoint.y)) {
							// Index i maps to level i + 1, giving levels 1 to 25.
							DUCKHUNT.LevelNo = i + 1;
							DUCKHUNT.UI_STATUS = DUCKHUNT.ACTIVE_SCREEN;
							AssetsSound.playClick();
						}

					}
				}
				break;

			// scoreboard
			case DUCKHUNT.SCORE_SCREEN:
				if (backScoreRect.contains(touchPoint.x, touchPoint.y)) {
					DUCKHUNT.UI_STATUS = DUCKHUNT.MAIN_SCREEN;
					AssetsSound.playClick();
				}
				if(soundRect.contains(touchPoint.x,touchPoint.y)){
					GameSettings.setSound();
					AssetsSound.playClick();
				}
				break;

			// pause menu
			case DUCKHUNT.PAUSE_SCREEN:
				if (resume.contains(touchPoint.x, touchPoint.y)) {
					DUCKHUNT.PAUSE = false;
					// Goes back to the mode saved when pausing.
					DUCKHUNT.UI_STATUS = State;
					AssetsSound.playClick();
				}
				if(settings.contains(touchPoint.x,touchPoint.y)){
					if(DUCKHUNT.isSetting) DUCKHUNT.isSetting=false;
					else DUCKHUNT.isSetting=true;
				}
				if(add.contains(touchPoint.x,touchPoint.y)){
					DUCKHUNT.velocity += 0.5f;
					// As in the main menu, both buttons keep velocity within 1.5 to 4.
					if(DUCKHUNT.velocity > 4f) DUCKHUNT.velocity = 4f;
					if(DUCKHUNT.velocity<1.5f) DUCKHUNT.velocity = 1.5f;
				}
				if(sub.contains(touchPoint.x,touchPoint.y)){
					DUCKHUNT.velocity -= 0.5f;
					if(DUCKHUNT.velocity > 3.5f) DUCKHUNT.velocity = 3.5f;
					if(DUCKHUNT.velocity<1.5f) DUCKHUNT.velocity = 1.5f;
				}
				GameSettings.setVelocity(DUCKHUNT.velocity);
				// Quitting clears the time, score, kill counters and count, and returns to the
				// main menu.
				if (quit.contains(touchPoint.x, touchPoint.y)) {
					DUCKHUNT.PAUSE = false;
					DUCKHUNT.showTime = 60;
					DUCKHUNT.SCORE = 0;
					DUCKHUNT.BLUE_DEAD = 0;
					DUCKHUNT.YELLOW_DEAD = 0;
					DUCKHUNT.RED_DEAD = 0;
					DUCKHUNT.count = 0;
					DUCKHUNT.UI_STATUS = DUCKHUNT.MAIN_SCREEN;
					AssetsSound.playClick();
				}
				break;

			// game over
			case DUCKHUNT.GAMEOVER_SCREEN:
				// Restarts time mode with a 60 time value and cleared score and kills.
				if (resume.contains(touchPoint.x, touchPoint.y)) {
					DUCKHUNT.showTime = 60;
					DUCKHUNT.SCORE = 0;
					DUCKHUNT.UI_STATUS = DUCKHUNT.TIME_MODE;
					DUCKHUNT.RED_DEAD = 0;
					DUCKHUNT.BLUE_DEAD = 0;
					DUCKHUNT.YELLOW_DEAD = 0;
					DUCKHUNT.scoreSort = true;
					AssetsSound.playClick();
				}
				if (quit.contains(touchPoint.x, touchPoint.y)) {
					DUCKHUNT.UI_STATUS = DUCKHUNT.MODE_SCREEN;
					DUCKHUNT.showTime = 60;
					DUCKHUNT.SCORE = 0;
					DUCKHUNT.RED_DEAD = 0;
					DUCKHUNT.BLUE_DEAD = 0;
					DUCKHUNT.YELLOW_DEAD = 0;
					DUCKHUNT.scoreSort = true;
					AssetsSound.playClick();
					duckhunt.showOrLoadInterstital();
				}
				break;
			// level complete
			case DUCKHUNT.MISSION_COMPLETE:
				if (resume.contains(touchPoint.x, touchPoint.y)) {
					// Moves on to the next level; for example level 3 becomes 4 before the level
					// start screen.
					DUCKHUNT.LevelNo++;
					DUCKHUNT.UI_STATUS = DUCKHUNT.ACTIVE_SCREEN;
					DUCKHUNT.count = 0;
					AssetsSound.playClick();
					DUCKHUNT.RED = 0;
					DUCKHUNT.YELLOW = 0;
					DUCKHUNT.BLUE = 0;
				}
				if (quit.contains(touchPoint.x, touchPoint.y)) {
					DUCKHUNT.UI_STATUS = DUCKHUNT.MODE_SCREEN;
					DUCKHUNT.count = 0;
					AssetsSound.playClick();
					DUCKHUNT.RED = 0;
					DUCKHUNT.YELLOW = 0;
					DUCKHUNT.BLUE = 0;
					duckhunt.showOrLoadInterstital();
				}
				break;
			// level failed
			case DUCKHUNT.MISSION_FAILED:
				if (resume.contains(touchPoint.x, touchPoint.y)) {
					DUCKHUNT.UI_STATUS = DUCKHUNT.CHALLENGE_MODE;
					DUCKHUNT.count = 0;
					AssetsSound.playClick();
				}
				if (quit.contains(touchPoint.x, touchPoint.y)) {
					DUCKHUNT.UI_STATUS = DUCKHUNT.MODE_SCREEN;
					DUCKHUNT.count = 0;
					AssetsSound.playClick();
					duckhunt.showOrLoadInterstital();
				}
				// These resets run on every touch here, whether or not a button was hit.
				DUCKHUNT.RED = 0;
				DUCKHUNT.YELLOW = 0;
				DUCKHUNT.BLUE = 0;
				break;
			// level start
			case DUCKHUNT.ACTIVE_SCREEN:

				if (resume.contains(touchPoint.x, touchPoint.y)) {
					DUCKHUNT.UI_STATUS = DUCKHUNT.CHALLENGE_MODE;
					AssetsSound.playClick();
				}
				if (quit.contains(touchPoint.x, touchPoint.y)) {
					DUCKHUNT.UI_STATUS = DUCKHUNT.CHALLENGE_SCREEN;
					AssetsSound.playClick();
				}

				// These resets run on every touch on this screen, as for a failed level.
				DUCKHUNT.RED = 0;
				DUCKHUNT.YELLOW = 0;
				DUCKHUNT.BLUE = 0;
				break;

			// help screen
			case DUCKHUNT.HELP_SCREEN:
				// Any touch leaves help. From the main menu, or once more than five games have
				// been played, it goes back to the main menu; otherwise it starts time mode.
				if(State == DUCKHUNT.MAIN_SCREEN || DUCKHUNT.totalPlayed>5){
					DUCKHUNT.UI_STATUS = DUCKHUNT.MAIN_SCREEN;
					break;
				}
				if(DUCKHUNT.totalPlayed<6) DUCKHUNT.UI_STATUS = DUCKHUNT.TIME_MODE;
				break;
			// Any other screen ignores touches.
			default:
				break;
			}
		}

	}

}
