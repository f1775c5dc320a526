/*
 * Base for the game tests. One headless application is started for the whole run, with mocked
 * graphics, GL and input set on Gdx. Before each test the static game state is reset, preferences
 * are cleared and a fresh Game is created and loaded. The helpers drive it the way a player would:
 * frames advance time, hold and tap press in world coordinates, and fire and shootDown place and
 * shoot ducks under the target.
 */
package com.lorvavo.base;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.reset;
import static org.mockito.Mockito.when;

import java.nio.IntBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.mockito.stubbing.Answer;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.infinity.studio.duck.hunt.DuckHunt;
import com.lorvavo.Ducks.Ducks;
import com.lorvavo.Finalvar.DUCKHUNT;

/**
 * Runs the real Game as DuckHunt builds it, headless: GL20 is a mock that lets shaders compile,
 * Gdx.graphics answers a 640x400 window at 60 frames a second, Gdx.input is a mock that tests
 * press in world coordinates, and preferences live in a temporary folder.
 */
public abstract class GameHarness {

	/**
	 * Static because Gdx.input is global; it is reset before every test so stubbing never carries
	 * over from one test to the next.
	 */
	static final Input input = mock(Input.class);
	static String prefsPath;
	Game game;
	Preferences prefs;
	/** What the name prompt answers; null is a cancelled prompt. */
	volatile String typedName;
	/**
	 * Counts name prompts. The override runs on scoreName's worker thread, which is why the
	 * counter is atomic and typedName is volatile.
	 */
	final AtomicInteger prompts = new AtomicInteger();
	final DuckHunt duckHunt = new DuckHunt() {
		@Override
		protected String askName() {
			prompts.incrementAndGet();
			return typedName;
		}
	};

	@BeforeClass
	public static void startHeadless() throws Exception {
		// JUnit runs @BeforeClass once per test class, but only one headless application is
		// started for the whole run.
		if (prefsPath != null)
			return;
		Path prefsDir = Files.createTempDirectory("duck-prefs");
		prefsDir.toFile().deleteOnExit();
		// Headless preferences are external files, relative to the user's home.
		prefsPath = Paths.get(System.getProperty("user.home")).relativize(prefsDir).toString();
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.preferencesDirectory = prefsPath;
		new HeadlessApplication(new ApplicationAdapter() {
		}, config);
		GL20 gl = mock(GL20.class);
		// Non-zero handles, together with the status written below, let shaders come up as if they
		// had compiled and linked.
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		// Writes 1 (GL_TRUE) into the IntBuffer that the status query fills, which is its third
		// argument.
		Answer<Void> success = call -> {
			((IntBuffer) call.getArgument(2)).put(0, 1);
			return null;
		};
		doAnswer(success).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any(IntBuffer.class));
		doAnswer(success).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any(IntBuffer.class));
		Gdx.gl = Gdx.gl20 = gl;
		Graphics graphics = mock(Graphics.class);
		when(graphics.getWidth()).thenReturn(640);
		when(graphics.getHeight()).thenReturn(400);
		when(graphics.getBackBufferWidth()).thenReturn(640);
		when(graphics.getBackBufferHeight()).thenReturn(400);
		// A fixed delta of 1/60 second makes each frame one sixtieth of a second of play, so frame
		// counts stand for game time.
		when(graphics.getDeltaTime()).thenReturn(1 / 60f);
		Gdx.graphics = graphics;
		Gdx.input = input;
	}

	@Before
	public void startGame() {
		reset(input);
		// DUCKHUNT and Update keep the game state in static fields, so each test puts them back to
		// a fresh start here.
		DUCKHUNT.UI_STATUS = DUCKHUNT.MAIN_SCREEN;
		DUCKHUNT.SCORE = DUCKHUNT.GAMEOVER = DUCKHUNT.count = DUCKHUNT.totalPlayed = DUCKHUNT.posLvl = 0;
		DUCKHUNT.YELLOW_DEAD = DUCKHUNT.BLUE_DEAD = DUCKHUNT.RED_DEAD = 0;
		DUCKHUNT.YELLOW = DUCKHUNT.BLUE = DUCKHUNT.RED = 0;
		DUCKHUNT.missYellow = DUCKHUNT.missBlue = DUCKHUNT.missRed = 0;
		DUCKHUNT.showTime = 60;
		DUCKHUNT.LevelNo = 1;
		DUCKHUNT.levelState = 0;
		DUCKHUNT.velocity = 2.5f;
		DUCKHUNT.PAUSE = DUCKHUNT.showDialog = false;
		DUCKHUNT.isSetting = true;
		Update.totalBird = 0;
		prefs = Gdx.app.getPreferences("DuckHunt_V_1.0");
		// Cleared before Game is built, so the new Game reads default values instead of whatever
		// an earlier test saved.
		prefs.clear();
		prefs.flush();
		game = new Game(duckHunt);
		game.create();
		// Loading is finished before the first frame, so that frame turns the textures into
		// regions and the test begins on the main screen.
		game.assets.manager.finishLoading();
		frame();
	}

	void frame() {
		game.render();
	}

	void frames(int count) {
		for (int i = 0; i < count; i++)
			frame();
	}

	/** Runs frames until the condition holds, at most ten seconds of play. */
	void framesUntil(BooleanSupplier condition) {
		for (int i = 0; i < 600 && !condition.getAsBoolean(); i++)
			frame();
	}

	/** Holds pointer 0 down at world x, y (the window is 640x400, y pointing down). */
	void hold(float x, float y) {
		when(input.isTouched()).thenReturn(true);
		when(input.getX()).thenReturn((int) x);
		// Screen y runs down from the top, so world (100, 20) is pressed at screen (100, 380).
		when(input.getY()).thenReturn((int) (400 - y));
	}

	void release() {
		when(input.isTouched()).thenReturn(false);
		// justTouched is cleared as well, so a tap counts on exactly one frame.
		when(input.justTouched()).thenReturn(false);
	}

	/** One tap at world x, y, lasting one frame. */
	void tap(float x, float y) {
		hold(x, y);
		when(input.justTouched()).thenReturn(true);
		frame();
		release();
	}

	void fire() {
		tap(580, 50);
	}

	void playLevel(int level) {
		DUCKHUNT.LevelNo = level;
		DUCKHUNT.UI_STATUS = DUCKHUNT.CHALLENGE_MODE;
		// The level clock starts now, so the level does not begin with time already spent.
		Update.timer = System.currentTimeMillis();
		frame();
	}

	/** A duck flying level under the target. */
	Ducks duckUnderTarget(int type) {
		Ducks duck = new Ducks(Render.targetPos.x, Render.targetPos.y - 30, true, type);
		duck.duckFlyRndm = DUCKHUNT.DUCK_THREE_ANIM;
		duck.rndmPos = duck.pos.y;
		duck.duckScale = 1;
		Update.ducks.add(duck);
		return duck;
	}

	/** Shoots a duck of the given type until it falls out of the screen. */
	void shootDown(int type) {
		Ducks duck = duckUnderTarget(type);
		fire();
		// A blue duck needs two hits before it falls.
		if (type == DUCKHUNT.DUCK_TWO_ANIM)
			fire();
		framesUntil(() -> !Update.ducks.contains(duck));
	}

	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Gives up after about two seconds without failing; the caller's own asserts decide the
		// outcome.
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++)
			Thread.sleep(20);
	}
}
