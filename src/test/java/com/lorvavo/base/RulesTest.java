/*
 * Tests the rules behind play, one at a time, usually by setting kill counts or clocks directly
 * and running a frame. They cover level goals of each kind, the points and effects of each duck
 * type, the speed limits, the fact that level state only rises, and where a new score lands in the
 * five-place table.
 */
package com.lorvavo.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.lorvavo.Ducks.Ducks;
import com.lorvavo.Finalvar.DUCKHUNT;
import com.lorvavo.legacy.GameSettings;

/** The rules the jobs rest on: level goals, ducks, speed limits, level progress and the score table. */
public class RulesTest extends GameHarness {

	void playTimedGame() {
		DUCKHUNT.UI_STATUS = DUCKHUNT.TIME_MODE;
		// Starts the clock now, so the timed game has its full time.
		Update.time1 = System.currentTimeMillis();
		frame();
	}

	@Test
	public void countLevelCompletesOnItsCountAndUnlocksOnlyTheNextLevel() {
		playLevel(8);
		// Level 8 needs 15 blue ducks: at 14 it keeps running, and at 15 it completes and saves
		// level state 8.
		DUCKHUNT.BLUE_DEAD = 14;
		frame();
		assertEquals(DUCKHUNT.CHALLENGE_MODE, DUCKHUNT.UI_STATUS);
		DUCKHUNT.BLUE_DEAD = 15;
		frames(2);
		assertEquals(DUCKHUNT.MISSION_COMPLETE, DUCKHUNT.UI_STATUS);
		assertEquals(8, GameSettings.getLevelState());
	}

	@Test
	public void respectivelyLevelFailsOutOfOrder() {
		playLevel(4);
		// Level 4 wants the yellow ducks first and the blue ones after, so a blue duck shot before
		// the second yellow fails it. Setting both counts at once completes it.
		shootDown(DUCKHUNT.DUCK_ONE_ANIM);
		shootDown(DUCKHUNT.DUCK_TWO_ANIM);
		assertEquals(DUCKHUNT.MISSION_FAILED, DUCKHUNT.UI_STATUS);
		playLevel(4);
		DUCKHUNT.YELLOW_DEAD = 2;
		DUCKHUNT.BLUE_DEAD = 3;
		frame();
		assertEquals(DUCKHUNT.MISSION_COMPLETE, DUCKHUNT.UI_STATUS);
	}

	@Test
	public void withoutMissLevelFailsWhenADuckEscapes() {
		playLevel(6);
		// Left unshot, this duck leaves the screen within the 600 frames, and that fails level 6.
		Ducks duck = new Ducks(630, 200, true, DUCKHUNT.DUCK_TWO_ANIM);
		Update.ducks.add(duck);
		framesUntil(() -> DUCKHUNT.UI_STATUS != DUCKHUNT.CHALLENGE_MODE);
		assertEquals(DUCKHUNT.MISSION_FAILED, DUCKHUNT.UI_STATUS);
	}

	@Test
	public void timedLevelsCheckSecondsAndTotal() {
		playLevel(11);
		// A count of 31 fails level 11 at once. A count of 25 with 20 birds completes it, and the
		// next tap resets count to 0.
		DUCKHUNT.count = 31;
		frame();
		assertEquals(DUCKHUNT.MISSION_FAILED, DUCKHUNT.UI_STATUS);

		DUCKHUNT.count = 25;
		playLevel(11);
		Update.totalBird = 20;
		frame();
		assertEquals(DUCKHUNT.MISSION_COMPLETE, DUCKHUNT.UI_STATUS);
		tap(100, 140);
		assertEquals(0, DUCKHUNT.count);

		playLevel(21);
		// Level 21 keeps running at 15 birds and completes at 50.
		Update.totalBird = 15;
		frame();
		assertEquals(DUCKHUNT.CHALLENGE_MODE, DUCKHUNT.UI_STATUS);
		Update.totalBird = 50;
		frame();
		assertEquals(DUCKHUNT.MISSION_COMPLETE, DUCKHUNT.UI_STATUS);
	}

	@Test
	public void blueDuckNeedsTwoHits() {
		playTimedGame();
		Ducks duck = duckUnderTarget(DUCKHUNT.DUCK_TWO_ANIM);
		fire();
		// The blue duck is still visible after the first hit, and once down it scores 20.
		assertTrue(duck.vis);
		fire();
		assertFalse(duck.vis);
		framesUntil(() -> !Update.ducks.contains(duck));
		assertEquals(20, DUCKHUNT.SCORE);
		assertEquals(1, DUCKHUNT.BLUE_DEAD);
	}

	@Test
	public void timeDuckAddsFiveSeconds() {
		playTimedGame();
		DUCKHUNT.showTime = 30;
		duckUnderTarget(DUCKHUNT.DUCK_TIME_ANIM);
		fire();
		// The time duck adds 5 seconds (30 becomes 35) and scores no points.
		assertEquals(35, DUCKHUNT.showTime);
		assertEquals(0, DUCKHUNT.SCORE);
	}

	@Test
	public void redDuckEndsTheTimedGame() {
		playTimedGame();
		shootDown(DUCKHUNT.DUCK_THREE_ANIM);
		// A red duck sets GAMEOVER, which goes back to 0 once the game-over screen shows.
		assertEquals(1, DUCKHUNT.GAMEOVER);
		for (int i = 0; i < 6; i++) {
			game.render.timer = 0;
			frame();
		}
		assertEquals(DUCKHUNT.GAMEOVER_SCREEN, DUCKHUNT.UI_STATUS);
		assertEquals(0, DUCKHUNT.GAMEOVER);
	}

	@Test
	public void leftoversOfAnotherGameAreCleared() {
		playLevel(15);
		shootDown(DUCKHUNT.DUCK_THREE_ANIM);
		assertEquals(DUCKHUNT.MISSION_FAILED, DUCKHUNT.UI_STATUS);
		tap(100, 40);
		// A totalPlayed of 5 skips the help screen, so the tap goes straight into the timed game.
		DUCKHUNT.totalPlayed = 5;
		tap(540, 160);
		frames(3);
		assertEquals(DUCKHUNT.TIME_MODE, DUCKHUNT.UI_STATUS);
		assertEquals(0, DUCKHUNT.GAMEOVER);

		shootDown(DUCKHUNT.DUCK_ONE_ANIM);
		DUCKHUNT.UI_STATUS = DUCKHUNT.MODE_SCREEN;
		tap(515, 60);
		// Opening the level grid clears the birds counted during the timed game.
		assertEquals(0, Update.totalBird);
	}

	@Test
	public void speedStaysWithinTheLimitsOfMenuAndPause() {
		for (int i = 0; i < 5; i++)
			tap(35, 225);
		// Five steps of 0.5 from 2.5 would reach 5, but the speed stops at 4; going down, it stops
		// at 1.5.
		assertEquals(4f, DUCKHUNT.velocity, 0);
		tap(95, 225);
		assertEquals(3.5f, DUCKHUNT.velocity, 0);
		for (int i = 0; i < 5; i++)
			tap(95, 225);
		assertEquals(1.5f, DUCKHUNT.velocity, 0);

		DUCKHUNT.UI_STATUS = DUCKHUNT.PAUSE_SCREEN;
		for (int i = 0; i < 6; i++)
			tap(35, 225);
		// The pause screen's controls keep the same upper limit and save it.
		assertEquals(4f, DUCKHUNT.velocity, 0);
		assertEquals(4f, GameSettings.getVelocity(), 0);
	}

	@Test
	public void levelStateOnlyRises() {
		GameSettings.setLevelState(5);
		GameSettings.setLevelState(3);
		assertEquals(5, GameSettings.getLevelState());
	}

	@Test
	public void scoreTableKeepsItsOrderForEveryPlace() {
		int[] table = { 50, 40, 30, 20, 10 };
		int[][] expected = { { 55, 50, 40, 30, 20 }, { 50, 45, 40, 30, 20 }, { 50, 40, 35, 30, 20 },
				{ 50, 40, 30, 25, 20 }, { 50, 40, 30, 20, 15 } };
		for (int place = 0; place < 5; place++) {
			for (int i = 0; i < 5; i++) {
				prefs.putInteger(GameSettings.scores[i], table[i]);
				prefs.putString(GameSettings.names[i], "n" + table[i]);
			}
			// Each row of expected holds the new score at its own place, 5 above the entry it
			// displaces. For place 2, a score of 35 goes into 50, 40, 30, 20, 10 and gives 50, 40,
			// 35, 30, 20.
			int score = expected[place][place];
			GameSettings.setHighScore(score, "new");
			for (int i = 0; i < 5; i++) {
				assertEquals("new score " + score, expected[place][i], GameSettings.getHighScore(i));
				assertEquals(i == place ? "new" : "n" + expected[place][i], GameSettings.getScoreName(i));
			}
		}
		// A score of 5 is below every entry, so the table is left unchanged.
		GameSettings.setHighScore(5, "low");
		assertEquals(15, GameSettings.getHighScore(4));
		assertEquals("new", GameSettings.getScoreName(4));
	}
}
