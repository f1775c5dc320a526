/*
 * Holds the game's shared constants and its global mutable state as static fields, which the other
 * classes read and write directly instead of passing them around. The constants fix a 640 by 400
 * world, numeric screen ids for UI_STATUS, button positions, level numbers 1 to 25 and flight path
 * ids. The mutable fields carry state such as pause, score, scroll offset and counters across
 * screens. Because everything is static, the values last for the life of the process and any class
 * can change them at any time.
 */
package com.lorvavo.Finalvar;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

public class DUCKHUNT {
	public static final float CAMERA_WIDTH = 640;
	public static final float CAMERA_HEIGHT = 400;
	public static final int GAME_WIDTH = 640;
	public static final int GAME_HEIGHT = 400;

	/**
	 * Screen ids run from 100 to 112 and are compared against UI_STATUS, so they must stay
	 * distinct.
	 */
	public static final int MAIN_SCREEN = 100;
	public static final int MODE_SCREEN = 101;
	public static final int TIME_MODE = 102;
	public static final int CHALLENGE_MODE = 103;
	public static final int CHALLENGE_SCREEN = 104;
	public static final int SCORE_SCREEN = 105;
	public static final int GAME_PLAY = 106;
	public static final int PAUSE_SCREEN = 107;
	public static final int GAMEOVER_SCREEN = 108;
	public static final int MISSION_COMPLETE = 109;
	public static final int MISSION_FAILED = 110;
	public static final int ACTIVE_SCREEN = 111;
	public static final int HELP_SCREEN = 112;

	/**
	 * final fixes only the reference; any code that holds these shared vectors can still change
	 * their x and y.
	 */
	public static final Vector2 SHOOT_POS = new Vector2(530, 15);
	public static final Vector2 DEPAD_B_POS = new Vector2(10, -5);
	public static final Vector2 dPadB = new Vector2(53, 54);

	public static final Vector2 PLAY_POS = new Vector2(417, 215);
	public static final Vector2 SCORE_POS = new Vector2(440, 115);
	public static final Vector2 HELP_POS = new Vector2(420, 25);

	public static final Vector2 TIME_POS = new Vector2(450, 120);
	public static final Vector2 CHLNG_POS = new Vector2(430, 20);
	public static final Vector2 BACK_POS = new Vector2(30, 20);

	public static Vector2 timeTxtPos = new Vector2();
	public static Vector2 ta;
	/**
	 * Picked once when the class loads, as an integer from 1 to 3 inclusive.
	 */
	public static int duck = MathUtils.random(1, 3);

	public static boolean ANIM_FLIP = false;
	public static int SCORE = 0;
	public static int GAMEOVER = 0;

	public static boolean multitouch = false;
	public static int birdType = 0;

	public static int showTime = 60;
	public static int UI_STATUS = MAIN_SCREEN;

	public static int LevelNo = 1;
	public static String Level;
	public static int TimeChlng;

	public static int levelState = 0;
	/**
	 * Vertical scroll offset of the level grid, which LevelSelection.render keeps between -400 and
	 * 0. As an int, it truncates the float steps added by pan and fling toward zero.
	 */
	public static int posLvl = 0;
	public static final int LEVEL1 = 1;
	public static final int LEVEL2 = 2;
	public static final int LEVEL3 = 3;
	public static final int LEVEL4 = 4;
	public static final int LEVEL5 = 5;
	public static final int LEVEL6 = 6;
	public static final int LEVEL7 = 7;
	public static final int LEVEL8 = 8;
	public static final int LEVEL9 = 9;
	public static final int LEVEL10 = 10;
	public static final int LEVEL11 = 11;
	public static final int LEVEL12 = 12;
	public static final int LEVEL13 = 13;
	public static final int LEVEL14 = 14;
	public static final int LEVEL15 = 15;
	public static final int LEVEL16 = 16;
	public static final int LEVEL17 = 17;
	public static final int LEVEL18 = 18;
	public static final int LEVEL19 = 19;
	public static final int LEVEL20 = 20;
	public static final int LEVEL21 = 21;
	public static final int LEVEL22 = 22;
	public static final int LEVEL23 = 23;
	public static final int LEVEL24 = 24;
	public static final int LEVEL25 = 25;

	/**
	 * The ANIM and DEAD constants share the values 1 to 4, so a switch can use only one name per
	 * value. Ducks.update switches on the ANIM names to choose a flight path.
	 */
	public static final int DUCK_ONE_ANIM = 1;
	public static final int DUCK_ONE_DEAD = 1;
	public static final int DUCK_TWO_ANIM = 2;
	public static final int DUCK_TWO_DEAD = 2;
	public static final int DUCK_THREE_ANIM = 3;
	public static final int DUCK_THREE_DEAD = 3;
	public static final int DUCK_TIME_ANIM = 4;
	public static final int DUCK_TIME_DEAD = 4;

	public static int BLUE_DEAD = 0;
	public static int RED_DEAD = 0;
	public static int YELLOW_DEAD = 0;
	public static int BLUE = 0;
	public static int RED = 0;
	public static int YELLOW = 0;

	public static String sc = "";
	/**
	 * Five slots, matched by index with scoreName.
	 */
	public static int[] highscores = { 0, 0, 0, 0, 0 };
	public static String[] scoreName = { "", "", "", "", "" };

	/**
	 * While this is true, Ducks.update leaves every duck where it is.
	 */
	public static boolean PAUSE = false;
	public static float velocity = 2.5f;
	public static boolean isAddBirds = true;
	public static boolean scoreSort = true;

	public static int count = 0;
	public static int missYellow = 0;
	public static int missBlue = 0;
	public static int missRed = 0;
	public static int totalPlayed = 0;
	public static boolean isSoundOn = true;

	public static String SPEED = "";
	public static boolean showDialog = false;
	public static boolean isSetting = true;

}
