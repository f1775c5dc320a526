/*
 * End-to-end tests, one for each thing a player can do, driven through the shared harness by taps,
 * frames and direct changes to static state. Across the result, pause and level-start screens, a
 * tap at (100, 140) goes forward and a tap at (100, 40) goes back. Each test checks the screen
 * state in DUCKHUNT and what GameSettings saved.
 */
package com.lorvavo.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import org.junit.Test;
import org.mockito.ArgumentCaptor;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.lorvavo.Finalvar.DUCKHUNT;
import com.lorvavo.legacy.AssetsSound;
import com.lorvavo.legacy.GameSettings;
import com.lorvavo.screen.MainScreen;

/** One test for each job of the game, driven by taps as a player gives them. */
public class JobsTest extends GameHarness {

	@Test
	public void startShowsLoadingThenMainMenu() {
		// A separate Game is used so its first frame can be checked before loading ends: at that
		// point nothing is initialised and no duck is flying.
		Game started = new Game(duckHunt);
		started.create();
		started.render();
		assertFalse(started.assets.isGameAssetsInit());
		assertTrue(Update.ducks.isEmpty());
		started.assets.manager.finishLoading();
		// Replaced just before the frame that starts the menu, so the call to play() can be
		// checked on it.
		AssetsSound.bgMusic = mock(Music.class);
		started.render();
		assertTrue(started.assets.isGameAssetsInit());
		assertEquals(DUCKHUNT.MAIN_SCREEN, DUCKHUNT.UI_STATUS);
		verify(AssetsSound.bgMusic, atLeastOnce()).play();
		assertEquals(1, Update.ducks.size());
		assertTrue(Update.ducks.get(0).pos.x > 600 && !Update.ducks.get(0).flip);
		assertTrue(DUCKHUNT.isSetting);
		// 200 frames, a little over three seconds, are enough for the settings panel to close and
		// for more ducks to join.
		for (int i = 0; i < 200; i++)
			started.render();
		assertFalse(DUCKHUNT.isSetting);
		assertTrue(Update.ducks.size() > 1);
	}

	@Test
	public void soundIconFlipsTheSavedSettingAndMusic() {
		AssetsSound.bgMusic = mock(Music.class);
		when(AssetsSound.bgMusic.isPlaying()).thenReturn(true);
		// The same spot toggles sound on the main, mode and score screens, and each tap flips the
		// saved value.
		tap(600, 370);
		frames(2);
		assertFalse(GameSettings.getSoundStatus());
		assertFalse(DUCKHUNT.isSoundOn);
		verify(AssetsSound.bgMusic, atLeastOnce()).stop();
		DUCKHUNT.UI_STATUS = DUCKHUNT.MODE_SCREEN;
		tap(600, 370);
		assertTrue(GameSettings.getSoundStatus());
		DUCKHUNT.UI_STATUS = DUCKHUNT.SCORE_SCREEN;
		tap(600, 370);
		assertFalse(GameSettings.getSoundStatus());
	}

	@Test
	public void speedIsSetSavedReadBackAndMovesTheTarget() {
		// The settings panel starts open; these two taps close it and then reopen it.
		tap(30, 380);
		assertFalse(DUCKHUNT.isSetting);
		tap(30, 380);
		assertTrue(DUCKHUNT.isSetting);
		tap(35, 225);
		// Each tap on the right-hand control adds 0.5 (2.5, then 3, then 3.5), and the left-hand
		// one takes 0.5 back off, to 3.
		tap(35, 225);
		assertEquals(3.5f, GameSettings.getVelocity(), 0);
		tap(95, 225);
		assertEquals(3f, GameSettings.getVelocity(), 0);
		DUCKHUNT.velocity = 1;
		// The tap at (500, 250) reads the saved speed back, replacing the 1 set above.
		tap(500, 250);
		assertEquals(3f, DUCKHUNT.velocity, 0);

		DUCKHUNT.UI_STATUS = DUCKHUNT.TIME_MODE;
		frame();
		hold(180, 100);
		frame();
		float x = Render.targetPos.x, y = Render.targetPos.y;
		// At velocity 3, ten frames move the target 30 units, here along x only.
		frames(10);
		assertEquals(x + 30, Render.targetPos.x, 0.001f);
		assertEquals(y, Render.targetPos.y, 0.001f);
		hold(100, 20);
		frame();
		y = Render.targetPos.y;
		frames(10);
		assertEquals(y - 30, Render.targetPos.y, 0.001f);
		release();
		frame();
		y = Render.targetPos.y;
		// Once the pointer is released, the target stays where it is.
		frames(5);
		assertEquals(y, Render.targetPos.y, 0.001f);
	}

	@Test
	public void helpOpensFromMenuAndBeforeTheFirstTimedGames() {
		tap(490, 50);
		assertEquals(DUCKHUNT.HELP_SCREEN, DUCKHUNT.UI_STATUS);
		// Any tap on the help screen closes it and returns to the place it was opened from.
		tap(300, 300);
		assertEquals(DUCKHUNT.MAIN_SCREEN, DUCKHUNT.UI_STATUS);
		tap(500, 250);
		// With no timed games played yet, starting one shows help first, and closing help starts
		// the game.
		tap(540, 160);
		assertEquals(DUCKHUNT.HELP_SCREEN, DUCKHUNT.UI_STATUS);
		tap(300, 300);
		assertEquals(DUCKHUNT.TIME_MODE, DUCKHUNT.UI_STATUS);
	}

	@Test
	public void scoreboardShowsTheSavedTableBestFirst() {
		GameSettings.setHighScore(30, "cat");
		GameSettings.setHighScore(70, "dog");
		// The frame after the score screen opens copies the saved table into DUCKHUNT, highest
		// score first.
		tap(520, 150);
		assertEquals(DUCKHUNT.SCORE_SCREEN, DUCKHUNT.UI_STATUS);
		frame();
		assertEquals(70, DUCKHUNT.highscores[0]);
		assertEquals("dog", DUCKHUNT.scoreName[0]);
		assertEquals(30, DUCKHUNT.highscores[1]);
		assertEquals("cat", DUCKHUNT.scoreName[1]);
		tap(100, 75);
		assertEquals(DUCKHUNT.MAIN_SCREEN, DUCKHUNT.UI_STATUS);
	}

	@Test
	public void timedGameCountsDownScoresAndEndsWhenTimeIsUp() {
		GameSettings.setTtlPlay(5);
		tap(500, 250);
		tap(540, 160);
		assertEquals(DUCKHUNT.TIME_MODE, DUCKHUNT.UI_STATUS);
		// Setting time1 to zero makes a full second look elapsed, so one frame takes the clock
		// from 60 to 59.
		Update.time1 = 0;
		frame();
		assertEquals(59, DUCKHUNT.showTime);
		shootDown(DUCKHUNT.DUCK_ONE_ANIM);
		// A yellow duck is worth 10 points.
		assertEquals(10, DUCKHUNT.SCORE);
		assertEquals(1, DUCKHUNT.YELLOW_DEAD);
		DUCKHUNT.showTime = 0;
		for (int i = 0; i < 6; i++) {
			game.render.timer = 0;
			frame();
		}
		assertEquals(DUCKHUNT.GAMEOVER_SCREEN, DUCKHUNT.UI_STATUS);
	}

	@Test
	public void pauseShowsKillsResumesTheSameGameAndQuits() {
		DUCKHUNT.UI_STATUS = DUCKHUNT.CHALLENGE_MODE;
		DUCKHUNT.LevelNo = 15;
		frame();
		tap(325, 25);
		assertEquals(DUCKHUNT.PAUSE_SCREEN, DUCKHUNT.UI_STATUS);
		assertTrue(DUCKHUNT.PAUSE);
		DUCKHUNT.RED_DEAD = 12;
		frame();
		tap(100, 140);
		assertEquals(DUCKHUNT.CHALLENGE_MODE, DUCKHUNT.UI_STATUS);
		assertFalse(DUCKHUNT.PAUSE);
		tap(325, 25);
		tap(100, 40);
		assertEquals(DUCKHUNT.MAIN_SCREEN, DUCKHUNT.UI_STATUS);
		// Quitting from pause clears the kill counts.
		assertEquals(0, DUCKHUNT.RED_DEAD);
	}

	@Test
	public void resultsAskTheNameOfAHighScoreAndReplay() throws InterruptedException {
		// With the table at 50, 40, 30, 20, 10, a score of 45 takes place 1 and pushes 10 off the
		// end, leaving 50, 45, 40, 30, 20.
		for (int score = 10; score <= 50; score += 10)
			GameSettings.setHighScore(score, "old");
		typedName = "Zed 9!";
		DUCKHUNT.SCORE = 45;
		DUCKHUNT.showDialog = true;
		DUCKHUNT.UI_STATUS = DUCKHUNT.GAMEOVER_SCREEN;
		frames(3);
		// Reset after the prompt has started; the recorded score is still 45 because scoreName
		// read it earlier.
		DUCKHUNT.SCORE = 0;
		// The name is written last; as in the game, the next frame then reloads the table.
		waitFor(() -> "zed".equals(GameSettings.getScoreName(1)));
		frame();
		assertEquals(1, prompts.get());
		assertEquals(45, GameSettings.getHighScore(1));
		assertEquals(50, GameSettings.getHighScore(0));
		assertEquals("zed", GameSettings.getScoreName(1));
		assertEquals(40, GameSettings.getHighScore(2));
		assertEquals(20, GameSettings.getHighScore(4));

		// A score of 20 only ties the lowest entry, so this dialog asks nothing. The sleep below
		// gives any stray prompt thread time to be counted.
		DUCKHUNT.SCORE = 20;
		DUCKHUNT.showDialog = true;
		frame();
		tap(100, 140);
		assertEquals(DUCKHUNT.TIME_MODE, DUCKHUNT.UI_STATUS);
		assertEquals(0, DUCKHUNT.SCORE);
		DUCKHUNT.UI_STATUS = DUCKHUNT.GAMEOVER_SCREEN;
		tap(100, 40);
		assertEquals(DUCKHUNT.MODE_SCREEN, DUCKHUNT.UI_STATUS);
		Thread.sleep(100);
		assertEquals(1, prompts.get());
	}

	@Test
	public void levelGridShowsUnlockedLevelsScrollsAndOpensOne() {
		GameSettings.setLevelState(5);
		DUCKHUNT.UI_STATUS = DUCKHUNT.MODE_SCREEN;
		tap(515, 60);
		assertEquals(DUCKHUNT.CHALLENGE_SCREEN, DUCKHUNT.UI_STATUS);
		frame();
		// With level state 5, unlocked levels get a hit box 50 units wide and locked levels a
		// zero-width one.
		assertEquals(50, MainScreen.levelsRect[5].width, 0);
		assertEquals(0, MainScreen.levelsRect[6].width, 0);
		tap(475, 245);
		tap(275, 290);
		assertEquals(DUCKHUNT.CHALLENGE_SCREEN, DUCKHUNT.UI_STATUS);

		ArgumentCaptor<InputProcessor> processor = ArgumentCaptor.forClass(InputProcessor.class);
		verify(input, atLeastOnce()).setInputProcessor(processor.capture());
		// Dragging the captured input processor 60 pixels up scrolls the grid by -60, which brings
		// level 5 under the tap at (275, 290).
		processor.getValue().touchDown(400, 200, 0, 0);
		processor.getValue().touchDragged(400, 140, 0);
		processor.getValue().touchUp(400, 140, 0, 0);
		assertEquals(-60, DUCKHUNT.posLvl);
		frame();
		tap(275, 290);
		assertEquals(DUCKHUNT.ACTIVE_SCREEN, DUCKHUNT.UI_STATUS);
		assertEquals(5, DUCKHUNT.LevelNo);
		DUCKHUNT.UI_STATUS = DUCKHUNT.CHALLENGE_SCREEN;
		tap(100, 50);
		assertEquals(DUCKHUNT.MODE_SCREEN, DUCKHUNT.UI_STATUS);
	}

	@Test
	public void levelStartShowsTheGoalPlaysAndGoesBack() {
		DUCKHUNT.LevelNo = 4;
		DUCKHUNT.UI_STATUS = DUCKHUNT.ACTIVE_SCREEN;
		frame();
		// The goal for level 4 is 2 yellow ducks followed by 3 blue ones.
		assertEquals(2, game.render.chalActive.yellow);
		assertEquals(3, game.render.chalActive.blue);
		tap(100, 40);
		assertEquals(DUCKHUNT.CHALLENGE_SCREEN, DUCKHUNT.UI_STATUS);
		DUCKHUNT.UI_STATUS = DUCKHUNT.ACTIVE_SCREEN;
		tap(100, 140);
		assertEquals(DUCKHUNT.CHALLENGE_MODE, DUCKHUNT.UI_STATUS);
	}

	@Test
	public void levelPlayCompletesUnlocksAndFails() {
		DUCKHUNT.UI_STATUS = DUCKHUNT.CHALLENGE_MODE;
		frame();
		// One yellow duck completes level 1, and the unlock is saved on the frame that follows.
		shootDown(DUCKHUNT.DUCK_ONE_ANIM);
		assertEquals(DUCKHUNT.MISSION_COMPLETE, DUCKHUNT.UI_STATUS);
		frame();
		assertEquals(1, GameSettings.getLevelState());
		tap(100, 140);
		assertEquals(DUCKHUNT.ACTIVE_SCREEN, DUCKHUNT.UI_STATUS);
		assertEquals(2, DUCKHUNT.LevelNo);
		DUCKHUNT.UI_STATUS = DUCKHUNT.MISSION_COMPLETE;
		tap(100, 40);
		assertEquals(DUCKHUNT.MODE_SCREEN, DUCKHUNT.UI_STATUS);
		DUCKHUNT.UI_STATUS = DUCKHUNT.ACTIVE_SCREEN;
		tap(100, 140);
		// Shooting a blue duck fails level 2.
		shootDown(DUCKHUNT.DUCK_TWO_ANIM);
		assertEquals(DUCKHUNT.MISSION_FAILED, DUCKHUNT.UI_STATUS);
		frame();
		assertEquals(1, GameSettings.getLevelState());
		tap(100, 140);
		assertEquals(DUCKHUNT.CHALLENGE_MODE, DUCKHUNT.UI_STATUS);
		DUCKHUNT.UI_STATUS = DUCKHUNT.MISSION_FAILED;
		tap(100, 40);
		assertEquals(DUCKHUNT.MODE_SCREEN, DUCKHUNT.UI_STATUS);

		// Next after the last level opens a level start screen with no goal.
		playLevel(25);
		DUCKHUNT.RED_DEAD = DUCKHUNT.BLUE_DEAD = 20;
		frame();
		assertEquals(DUCKHUNT.MISSION_COMPLETE, DUCKHUNT.UI_STATUS);
		tap(100, 140);
		frame();
		assertEquals(DUCKHUNT.ACTIVE_SCREEN, DUCKHUNT.UI_STATUS);
	}

	@Test
	public void savedStateSurvivesARestart() {
		tap(600, 370);
		tap(35, 225);
		GameSettings.setTtlPlay(3);
		GameSettings.setLevelState(7);
		GameSettings.setHighScore(90, "ann");
		// Read straight from the preferences file, under the same name and folder the game uses,
		// so the values are checked on disk and not only in memory.
		Preferences saved = new HeadlessPreferences("DuckHunt_V_1.0", prefsPath);
		assertFalse(saved.getBoolean("sound"));
		assertEquals(3f, saved.getFloat("velocity"), 0);
		assertEquals(3, saved.getInteger("totalPlay"));
		assertEquals(7, saved.getInteger("levelState"));
		assertEquals(90, saved.getInteger("1Cscore"));
		assertEquals("ann", saved.getString("1Cname"));
		new Game(duckHunt).create();
		assertFalse(GameSettings.getSoundStatus());
		assertEquals(7, GameSettings.getLevelState());
	}

	@Test
	public void windowCanBeMinimisedRestoredAndClosed() {
		// pause calls Assets.dispose, which frees nothing, so the regions are still there after
		// resume.
		game.pause();
		game.resume();
		frame();
		assertNotEquals(null, game.assets.bgMain);
		game.dispose();
	}
}
