/*
 * Draws each frame of the game with one SpriteBatch. It shows a loading image first and, once the
 * asset manager reports loading finished, the screen picked by the shared DUCKHUNT.UI_STATUS
 * value. render() is the per-frame entry point and hands work to four helpers: gamePlayScreen()
 * for the play view, callibration() for the sliding settings panel, baseRender() for the shared
 * panel backdrop and drawAnimation() for live and dead ducks. State is shared through static
 * fields of DUCKHUNT, Update and Game and through the static target fields here. The helpers only
 * draw into the batch, so they must run between batcher.begin() and batcher.end() in render().
 */
package com.lorvavo.base;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.lorvavo.Ducks.Ducks;
import com.lorvavo.Finalvar.DUCKHUNT;
import com.lorvavo.legacy.Assets;
import com.lorvavo.legacy.AssetsSound;
import com.lorvavo.legacy.ChallengesActive;
import com.lorvavo.legacy.GameSettings;
import com.lorvavo.legacy.SortingScores;
import com.infinity.studio.duck.hunt.DuckHunt;

import java.util.ArrayList;

/**
 * Keeps timers, slide offsets and touch positions in fields so that animations carry on across
 * render() calls.
 */
public class Render {

	/**
	 * calSlide is the x offset of the calibration panel; starting at -150 keeps the 150-wide panel
	 * fully left of the screen until it slides in.
	 */
	int j,score,l=0,calSlide=-150;
	/**
	 * scaleX grows by 0.01 per frame, capped at 1, to zoom the game-over and time-up banners;
	 * after a reset to 0 it takes 100 frames to reach full size.
	 */
	float delta,deltaTimer,scaleX=0.1f;
	/**
	 * Y positions of the five high-score rows, filled in the constructor as 90, 140, 190, 240 and
	 * 290; index 4 is the top row.
	 */
	public int[] scorePosY;
	public final Vector3 scrollV;
	boolean isTrue = false;
	/**
	 * True when no finger is inside the d-pad area, so the knob is drawn at its rest spot.
	 */
	public boolean notTouch = true;
	/**
	 * count and count1 count whole seconds of the time-up and game-over banners; count is also
	 * read by callibration() for its one-time auto-close, so the two share it. Field i is the
	 * target's rotation angle.
	 */
	int count = 0,count1 = 0,i = 0,k = 0,showTime = 0, UI_Status = DUCKHUNT.MAIN_SCREEN;
	public Vector3 butnPos1;
	SpriteBatch batcher;
	SortingScores scores;             
	Assets assets;
	OrthographicCamera camera;
	ArrayList<Ducks> ducks;
	DuckHunt duckhunt;
	long timer,loadTime;
	LevelSelection select;
	ChallengesActive chalActive;

	/**
	 * butnPos is the d-pad knob position in world units and starts at (85, 89).
	 */
	public Vector3 touchPos, butnPos ; 
	/**
	 * targetPos is copied from DUCKHUNT.ta at the end of each gamePlayScreen() call, and
	 * targetRect follows it with a 5-unit inset.
	 */
	public static Vector2 targetPos;
	public static Rectangle targetRect,drag,dPBtnRect,hitRect;
	public static float tarScale = 1;
	int c = 0;

	/**
	 * Passed to duckhunt.showAds() every frame. The menu, mode and score screens set it true,
	 * while time mode, the challenge screen and help set it false; other screens keep the last
	 * value.
	 */
	boolean isAdd = false;
	/**
	 * Takes the camera, assets and ducks list from update, so the ducks drawn here are the same
	 * list Update changes. LevelSelection and ChallengesActive get this batch, so they draw inside
	 * render()'s begin/end pair.
	 */
	public Render(Update update,DuckHunt duckhunt) {
		batcher = new SpriteBatch();

		scores = new SortingScores();
		this.assets = update.assets;
		this.camera = update.camera;
		this.ducks = update.ducks;
		this.scrollV = new Vector3();
		this.duckhunt = duckhunt;
		this.scorePosY = new int[5];
		timer = System.currentTimeMillis();
		loadTime = System.currentTimeMillis();
		select = new LevelSelection(batcher, assets);
		chalActive = new ChallengesActive(assets,batcher);
		drag = new Rectangle(200,10,440,330);

		touchPos = new Vector3(0, 0, 0);
		butnPos = new Vector3(85,89,0);

		targetPos = new Vector2(300,200);
		// Hit area 105 units square, starting 5 units right of the shoot button's x and at y 0.
		hitRect = new Rectangle(DUCKHUNT.SHOOT_POS.x + 5, 0, 105, 105);
		// A 50-square box inset 5 units from the 60-wide target sprite, so it sits centred on the
		// sprite.
		targetRect = new Rectangle(targetPos.x + 5, targetPos.y + 5, 50, 50);
		// Rows are 50 apart from 90: i=0 gives 90 and i=4 gives 290, the same heights used for the
		// score names.
		for (int i = 0; i < 5; i++) {
			scorePosY[i] = i * 50 + 90;
		}
	}
	
	/**
	 * Draws the loading image every frame, then, if loading is complete, draws the current screen
	 * over it in a second begin/end pass.
	 */
	public void render(){
		AssetsSound.playSound();
		assets.update();
		assets.dispose();
		camera.update();
		batcher.setProjectionMatrix(camera.combined);
		batcher.begin();
		batcher.draw(assets.loadingScreen, 0, 0, DUCKHUNT.CAMERA_WIDTH, DUCKHUNT.CAMERA_HEIGHT);
		batcher.end();

		// AssetManager.update() returns true only when every queued asset is loaded; until then
		// only the loading image appears.
		if (assets.manager.update()) {
			
			// Guard so that game assets are built once, on the first frame after loading
			// completes.
			if(!assets.isGameAssetsInit()){
				assets.initGameAssets();
			}
			batcher.begin();
			duckhunt.showAds(isAdd);
			// Switches on the static DUCKHUNT.UI_STATUS, not on the UI_Status field of this class.
			switch (DUCKHUNT.UI_STATUS) {
			case DUCKHUNT.MAIN_SCREEN:
				Update.birdsFly();
				
				batcher.draw(assets.bgMain, 0, 0,DUCKHUNT.CAMERA_WIDTH, DUCKHUNT.CAMERA_HEIGHT);
				if (!DUCKHUNT.PAUSE) {
					drawAnimation();
				}
				batcher.draw(assets.stand, 500, 0, 25, 300);
				batcher.draw(assets.play, DUCKHUNT.PLAY_POS.x, DUCKHUNT.PLAY_POS.y, 180,80);
				batcher.draw(assets.score, DUCKHUNT.SCORE_POS.x, DUCKHUNT.SCORE_POS.y, 170,80);
				batcher.draw(assets.help, DUCKHUNT.HELP_POS.x, DUCKHUNT.HELP_POS.y, 140,60);
				batcher.draw(assets.logo, 40, 70, 300,300);
				isAdd = true;
				// This screen reads DUCKHUNT.isSoundOn for the icon, while the mode and score
				// screens ask GameSettings.getSoundStatus().
				if(DUCKHUNT.isSoundOn)
				batcher.draw(assets.soundOn, 580,350, 40,40);
				else
				batcher.draw(assets.soundOff, 580,350, 40,40);
					
				
				callibration();
				break;
			case DUCKHUNT.MODE_SCREEN:
				// Empties the shared list so a new round starts with no ducks left over from the
				// menu animation.
				ducks.removeAll(ducks);
				batcher.draw(assets.bgMain, 0, 0,DUCKHUNT.CAMERA_WIDTH, DUCKHUNT.CAMERA_HEIGHT);
				batcher.draw(assets.logo, 40, 70, 300,300);
				batcher.draw(assets.standMode, 400, 0, 200,300);
				batcher.draw(assets.time, DUCKHUNT.TIME_POS.x, DUCKHUNT.TIME_POS.y, 180,80);
				batcher.draw(assets.challenge, DUCKHUNT.CHLNG_POS.x, DUCKHUNT.CHLNG_POS.y, 170,80);
				isAdd = true;
				if(GameSettings.getSoundStatus())
				batcher.draw(assets.soundOn, 580,350, 40,40);
				else
				batcher.draw(assets.soundOff, 580,350, 40,40);
				break;
			case DUCKHUNT.TIME_MODE:
				isAdd = false;
				// Set on every frame of time mode so that the game-over screen can ask for a name
				// once per round.
				DUCKHUNT.showDialog = true;
				gamePlayScreen();
				batcher.draw(assets.timeTxt,10,370,70,20);
				if (DUCKHUNT.showTime > 0) {
					// While time is left but GAMEOVER is nonzero, the game-over banner grows and
					// showTime is held at 60. After count1 passes 4 (five ticks of more than 1000
					// ms, about five seconds) the game switches to the game-over screen, and its
					// counters reset.
					if(DUCKHUNT.GAMEOVER > 0){
						scaleX += 0.01f;
						DUCKHUNT.showTime = 60;
						if(scaleX > 1)
							scaleX = 1;
						batcher.draw(assets.gameOver, 250, 200, 50, 50,220,50,scaleX,scaleX, 0);	
						if ((System.currentTimeMillis() - timer) > 1000) {
							count1++;
							timer = System.currentTimeMillis();
						}
						if (count1 > 4) {
							DUCKHUNT.UI_STATUS = DUCKHUNT.GAMEOVER_SCREEN;
							DUCKHUNT.GAMEOVER = 0;
							count1 = 0;
							scaleX = 0;
						}
						// Clears the ducks on every frame of the banner, so none reappear behind
						// it.
						ducks.removeAll(ducks);
					}else{
						// Draws the time one digit sprite at a time: 45 becomes num[4] at x 80 and
						// num[5] at x 100.
						String string = String.valueOf(DUCKHUNT.showTime);
						for(int k = 0;k<string.length();k++){
							batcher.draw(assets.num[(string.charAt(k))-'0'], 80 + k * 20,370, 20, 20);
						}
					}
				} else {					
					// Time-up banner: it grows only while GAMEOVER is 0 and moves to the game-over
					// screen once count passes 4; scaleX goes back to 0 so the next banner starts
					// small.
					if(DUCKHUNT.GAMEOVER == 0)
						scaleX += 0.01f;
					if(scaleX > 1)
						scaleX = 1;
					batcher.draw(assets.timeUp, 250, 200, 50, 50,220,50,scaleX,scaleX, 0);
					if ((System.currentTimeMillis() - timer) > 1000) {
						count++;
						timer = System.currentTimeMillis();
					}
					if (count > 4) {
						DUCKHUNT.UI_STATUS = DUCKHUNT.GAMEOVER_SCREEN;
						count = 0;
						scaleX = 0;
					}
				}
				break;
			case DUCKHUNT.CHALLENGE_MODE:
				gamePlayScreen();
				// Shows the kill count for each colour as "X" plus the number, next to its duck
				// icon, and the level banner indexed by LevelNo.
				assets.levelFont.setColor(Color.BLACK);
				batcher.draw(assets.yellowDuck, 565,360,30,30);
				batcher.draw(assets.challenges[DUCKHUNT.LevelNo], 245,350,150,25);
				assets.levelFont.draw(batcher,"X"+ String.valueOf(DUCKHUNT.YELLOW_DEAD),600,380);
				batcher.draw(assets.blueDuck, 565,320,30,30);
				assets.levelFont.draw(batcher,"X"+ String.valueOf(DUCKHUNT.BLUE_DEAD),600,340);
				batcher.draw(assets.redDuck, 565,280,30,30);
				assets.levelFont.draw(batcher,"X"+ String.valueOf(DUCKHUNT.RED_DEAD),600,300);
				select.timerChallenges();
				break;
			case DUCKHUNT.CHALLENGE_SCREEN:
				batcher.draw(assets.chlngBG, 0, 0,DUCKHUNT.CAMERA_WIDTH, DUCKHUNT.CAMERA_HEIGHT);
				isAdd = false;
				select.render();
				// Re-applies the camera matrix after select.render(), so the stand, back button
				// and scroll bar use the camera's current state.
				camera.update();
				batcher.setProjectionMatrix(camera.combined);
				batcher.draw(assets.standChlng, 0,0,180,170);
				batcher.draw(assets.back, DUCKHUNT.BACK_POS.x, DUCKHUNT.BACK_POS.y,150,60);
				batcher.draw(assets.scroll, 200,20,420,50);
				break;
			case DUCKHUNT.SCORE_SCREEN:
				batcher.draw(assets.scoreBG, 0, 0,DUCKHUNT.CAMERA_WIDTH, DUCKHUNT.CAMERA_HEIGHT);
				batcher.draw(assets.topScore, 370, 330,150,40);
				batcher.draw(assets.backScore, 40, 0,150,150);
				assets.font.setColor(Color.BLACK);
				
				// highscores[0] goes on scorePosY[4] (y 290), the top row. A score of 1250 draws
				// numSc[1], [2], [5] and [0] at x 500, 525, 550 and 575.
				String nums = String.valueOf(DUCKHUNT.highscores[0]);
				for(int k = 0;k<nums.length();k++){
					batcher.draw(assets.numSc[(nums.charAt(k))-'0'], 500 + k * 25,scorePosY[4], 25, 25);
				}
				
				nums = String.valueOf(DUCKHUNT.highscores[1]);
				for(int k = 0;k<nums.length();k++){
					batcher.draw(assets.numSc[(nums.charAt(k))-'0'], 500 + k * 25,scorePosY[3], 25, 25);
				}
				
				nums = String.valueOf(DUCKHUNT.highscores[2]);
				for(int k = 0;k<nums.length();k++){
					batcher.draw(assets.numSc[(nums.charAt(k))-'0'], 500 + k * 25,scorePosY[2], 25, 25);
				}
				
				nums = String.valueOf(DUCKHUNT.highscores[3]);
				for(int k = 0;k<nums.length();k++){
					batcher.draw(assets.numSc[(nums.charAt(k))-'0'], 500 + k * 25,scorePosY[1], 25, 25);
				}
				
				nums = String.valueOf(DUCKHUNT.highscores[4]);
				for(int k = 0;k<nums.length();k++){
					batcher.draw(assets.numSc[(nums.charAt(k))-'0'], 500 + k * 25,scorePosY[0], 25, 25);
				}
				
				// Subtracting 97 ('a') maps lowercase letters to 0–25. x advances by each glyph's
				// region width, so letters of different widths pack edge to edge on rows 290 down
				// to 90.
				int x = 250;
				String alp = DUCKHUNT.scoreName[0];
					for (int p = 0; p < alp.length(); p++) {
						batcher.draw(assets.alpha[(alp.charAt(p) - 97)], x,290);
						x = x + assets.alpha[(alp.charAt(p) - 97)].getRegionWidth();
					}
				
				x = 250;
				alp = DUCKHUNT.scoreName[1];
					for (int i = 0; i < alp.length(); i++) {
						batcher.draw(assets.alpha[(alp.charAt(i) - 97)], x,240);
						x = x + assets.alpha[(alp.charAt(i) - 97)].getRegionWidth();
					}
				x = 250;
				alp = DUCKHUNT.scoreName[2];
					for (int i = 0; i < alp.length(); i++) {
						batcher.draw(assets.alpha[(alp.charAt(i) - 97)], x,190);
						x = x + assets.alpha[(alp.charAt(i) - 97)].getRegionWidth();
					}
				
				x = 250;
				alp = DUCKHUNT.scoreName[3];
					for (int i = 0; i < alp.length(); i++) {
						batcher.draw(assets.alpha[(alp.charAt(i) - 97)], x,140);
						x = x + assets.alpha[(alp.charAt(i) - 97)].getRegionWidth();
					}
				
				x = 250;
				alp = DUCKHUNT.scoreName[4];
					for (int i = 0; i < alp.length(); i++) {
						batcher.draw(assets.alpha[(alp.charAt(i) - 97)], x,90);
						x = x + assets.alpha[(alp.charAt(i) - 97)].getRegionWidth();
					}
				
				isAdd = true;
				if(GameSettings.getSoundStatus())
				batcher.draw(assets.soundOn, 580,350, 40,40);
				else
				batcher.draw(assets.soundOff, 580,350, 40,40);
				break;
			case DUCKHUNT.PAUSE_SCREEN:

				// Backdrop first, then the kill counts; callibration() also keeps the settings
				// panel usable while paused.
				baseRender();
				String nos = String.valueOf(DUCKHUNT.YELLOW_DEAD);
				String nosB = String.valueOf(DUCKHUNT.BLUE_DEAD);
				String nosR = String.valueOf(DUCKHUNT.RED_DEAD);
				callibration();
				batcher.draw(assets.pauseTxt, 300,310,250, 30);
				batcher.draw(assets.noKill, 350,260,150, 25);
				batcher.draw(assets.yellowDuck, 270,180,60,60);
				batcher.draw(assets.blueDuck, 270,110,60,60);
				batcher.draw(assets.redDuck, 420,180,60,60);
				batcher.draw(assets.resume, 40,100,150,75);
				batcher.draw(assets.quit, 40,10,150,75);
				batcher.draw(assets.charX, 340,200, 20,20);
				batcher.draw(assets.charX, 340,130, 20,20);
				batcher.draw(assets.charX, 490,200, 20,20);
				for(int k = 0;k<nos.length();k++){
					batcher.draw(assets.num[(nos.charAt(k))-'0'], 360 + k * 25, 200, 25,25);
				}
				for(int k = 0;k<nosB.length();k++){
					batcher.draw(assets.num[(nosB.charAt(k))-'0'], 360 + k * 25, 130, 25,25);
				}
				for(int k = 0;k<nosR.length();k++){
					batcher.draw(assets.num[(nosR.charAt(k))-'0'], 510 + k * 25, 200, 25,25);
				}
				break;
				
			case DUCKHUNT.GAMEOVER_SCREEN:
				// Asks for a name only when the score beats the lowest saved entry, highscores[4],
				// and clears showDialog so the prompt fires once until time mode sets it again.
				if(DUCKHUNT.showDialog)
					if(DUCKHUNT.SCORE > DUCKHUNT.highscores[4]){
						duckhunt.scoreName();
						DUCKHUNT.showDialog = false;
					}
				baseRender();
				// The new-high-score badge appears only when the score beats the top entry.
				if(DUCKHUNT.highscores[0] < DUCKHUNT.SCORE)
					batcher.draw(assets.newHScore,220,300,100,60);
				String noScore = String.valueOf(DUCKHUNT.SCORE);
				String noKills =  String.valueOf(DUCKHUNT.YELLOW_DEAD);
				String noKillsB =  String.valueOf(DUCKHUNT.BLUE_DEAD);
				
				batcher.draw(assets.yellowDuck, 270,170, 60,60);
				batcher.draw(assets.charX, 340,170, 15,15);

				for(int k = 0;k<noKills.length();k++){
					batcher.draw(assets.num[(noKills.charAt(k))-'0'], 360 + k * 25, 170, 25,25);
				}
				batcher.draw(assets.blueDuck, 440,170, 60,60);
				batcher.draw(assets.charX, 510,170, 15,15);

				for(int k = 0;k<noKillsB.length();k++){
					batcher.draw(assets.num[(noKillsB.charAt(k))-'0'], 530 + k * 25, 170, 25,25);
				}

				batcher.draw(assets.birdsKilled, 350,270, 120,20);
				batcher.draw(assets.gameOverTxt, 330,320,170, 25);
				batcher.draw(assets.totalScore, 320,110,140, 25);
				for(int k = 0;k<noScore.length();k++){
					batcher.draw(assets.num[(noScore.charAt(k))-'0'], 465 + k * 25, 110,25,25);
				}
				
				
				batcher.draw(assets.replay, 40,100,150,75);
				batcher.draw(assets.menu, 40,10,150,75);
				break;
			case DUCKHUNT.MISSION_COMPLETE:
				// This screen shows DUCKHUNT.YELLOW, BLUE and RED rather than the *_DEAD counters
				// used on the pause screen.
				String yellowKill = String.valueOf(DUCKHUNT.YELLOW);
				String blueKill = String.valueOf(DUCKHUNT.BLUE);
				String redKill = String.valueOf(DUCKHUNT.RED);
				baseRender();
				batcher.draw(assets.complete, 300,310,250, 30);
				batcher.draw(assets.youKilled, 350,260,120, 20);
				batcher.draw(assets.yellowDuck, 270,180,60,60);
				batcher.draw(assets.blueDuck, 270,110,60,60);
				batcher.draw(assets.redDuck, 420,180,60,60);
				batcher.draw(assets.next, 40,100,150,75);
				batcher.draw(assets.menu, 40,10,150,75);
				batcher.draw(assets.charX, 340,200, 20,20);
				batcher.draw(assets.charX, 340,130, 20,20);
				batcher.draw(assets.charX, 490,200, 20,20);
				for(int k = 0;k<yellowKill.length();k++){
					batcher.draw(assets.num[(yellowKill.charAt(k))-'0'], 360 + k * 25, 200, 25,25);
				}
				for(int k = 0;k<blueKill.length();k++){
					batcher.draw(assets.num[(blueKill.charAt(k))-'0'], 360 + k * 25, 130, 25,25);
				}
				for(int k = 0;k<redKill.length();k++){
					batcher.draw(assets.num[(redKill.charAt(k))-'0'], 510 + k * 25, 200, 25,25);
				}
				break;
				
			case DUCKHUNT.MISSION_FAILED:
				baseRender();
				batcher.draw(assets.failed, 300,300,250, 30);
				batcher.draw(assets.failedTxt, 300,100,250, 70);
				batcher.draw(assets.retry, 40,100,150,75);
				batcher.draw(assets.menu, 40,10,150,75);
				chalActive.challenges();
				break;
			case DUCKHUNT.ACTIVE_SCREEN:
				baseRender();
				chalActive.challenges();
				batcher.draw(assets.challenges[DUCKHUNT.LevelNo], 320,310,200, 35);
				batcher.draw(assets.playLevel, 40,100,150,75);
				batcher.draw(assets.back, 40,10,150,75);
				break;
			case DUCKHUNT.HELP_SCREEN:
				isAdd = false;
				batcher.draw(assets.helpScreen, 0, 0,DUCKHUNT.CAMERA_WIDTH, DUCKHUNT.CAMERA_HEIGHT);
				
			default:
				break;
			}
			// Reloads the five scores and names from GameSettings after drawing, so a newly saved
			// entry appears on the next frame.
			for (int i = 0; i < 5; i++) {
				DUCKHUNT.highscores[i] = GameSettings.getHighScore(i);
				DUCKHUNT.scoreName[i] = GameSettings.getScoreName(i);
			}
			
			batcher.end();
		}
	}
	
	/**
	 * Draws the settings icon and slides the panel. calSlide is an int, so adding 2.5 truncates
	 * toward zero: -150 becomes -147, then -144, so it moves 3 per frame and reaches 0 in 50
	 * frames. Closing subtracts 3 until it is back at -150, where drawing stops.
	 */
	private void callibration(){
		batcher.draw(assets.settings, 10,350,50,50);
		if(DUCKHUNT.isSetting){
			calSlide += 2.5;
			batcher.draw(assets.calBase, calSlide,200,150,150);
			if(calSlide > 0)
				calSlide = 0;
			float k = 0;
			// One dot per 0.5 step from 1.5 up to velocity: a velocity of 3 gives four dots at 35,
			// 50, 65 and 80 plus calSlide.
			for(float i = 1.5f;i<=DUCKHUNT.velocity;i+=0.5f,k++){
				batcher.draw(assets.dotVelocity,15 * k + (calSlide + 35),250,10,10);
			}
			batcher.draw(assets.add,calSlide + 10,200,50,50);
			batcher.draw(assets.sub,calSlide + 70,200,50,50);
		}else{
			if(calSlide > -150){
				calSlide -= 3;
				batcher.draw(assets.calBase, calSlide,200,150,150);
				}
		}
		// deltaTimer keeps adding up; the first time it passes 3 seconds while count is 0, the
		// panel closes and count moves to 1.
		deltaTimer += Gdx.graphics.getDeltaTime();
		if(count == 0 && deltaTimer > 3){
			DUCKHUNT.isSetting = false;
			count++;
		}
		
	}
	
	/**
	 * Draws the play view and reads touches: the first finger steers the d-pad knob and a new
	 * second finger calls Update.processTouch().
	 */
	private void gamePlayScreen(){
		batcher.draw(assets.background, 0, 0,DUCKHUNT.CAMERA_WIDTH, DUCKHUNT.CAMERA_HEIGHT);
		
		// draw the birds
		if (!DUCKHUNT.PAUSE) {
			drawAnimation();
		}

		batcher.setColor(Color.WHITE);
		batcher.draw(assets.foreground, 0, 0,DUCKHUNT.CAMERA_WIDTH,370);
		batcher.draw(assets.pauseButton, 310, 10, 30,30);
		assets.font.setColor(Color.BLACK);
		
		if (Gdx.input.isTouched()) {
			 butnPos1 = new Vector3();
			butnPos1.set(Gdx.input.getX(), Gdx.input.getY(), 0);
			// unproject converts screen pixels to camera units and flips y, so the result can be
			// tested against Game.depadRect.
			camera.unproject(butnPos1);
			if (Game.depadRect.contains(butnPos1.x, butnPos1.y)) {
				butnPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
				camera.unproject(butnPos);
				notTouch = false;
				// Clamps the knob point to x 25–145 and y 0–125; the sprite is drawn 32 units left
				// of and below that point.
				if (butnPos.x > 85 + 60)
					butnPos.x = 85 + 60;
				if (butnPos.y > 89 + 36)
					butnPos.y = 89 + 36;
				if (butnPos.x < 25)
					butnPos.x = 25;
				if (butnPos.y < 0)
					butnPos.y = 0;
				batcher.draw(assets.depadButton, butnPos.x - 32,
						butnPos.y - 32);
			} else
				notTouch = true;

			if(Gdx.input.isTouched(1)){
				// multitouch is true only during this one processTouch() call, so that call can
				// tell the touch came from a second finger.
				if (Gdx.input.justTouched()) {
					DUCKHUNT.multitouch = true;
					Update.processTouch();
					DUCKHUNT.multitouch = false;
				} else {
					DUCKHUNT.multitouch = false;
				}
			}
		} else
			notTouch = true;

		// With no finger on the pad, the knob is drawn at its fixed rest position.
		if (notTouch)
			batcher.draw(assets.depadButton, 53, 38);
		// target

		targetRect.set(targetPos.x + 5, targetPos.y + 5, 50, 50);
		batcher.draw(assets.shoot_button, DUCKHUNT.SHOOT_POS.x, DUCKHUNT.SHOOT_POS.y);
		batcher.draw(assets.depad, DUCKHUNT.DEPAD_B_POS.x, DUCKHUNT.DEPAD_B_POS.y);
		// Rotates the 60-square target around its centre (origin 30, 30) by one more degree each
		// frame through the field i.
		batcher.draw(assets.target, targetPos.x, targetPos.y, 30, 30, 60, 60,
				tarScale, tarScale, i++, false);
		// The copy happens after drawing, so the sprite and targetRect shown this frame use the
		// previous position.
		targetPos.set(DUCKHUNT.ta);
		
	}
	
	
	/**
	 * Common backdrop for the pause, game-over, mission and challenge-info screens.
	 */
	private void baseRender(){
		batcher.draw(assets.chlngBG, 0,0,DUCKHUNT.CAMERA_WIDTH, DUCKHUNT.CAMERA_HEIGHT);
		batcher.draw(assets.stand2, 100, 0, 30,200);
		batcher.draw(assets.base, 220,70,400,300);
	}
	
	/**
	 * Advances each duck's own animation clock by the frame time and tints the batch with the
	 * duck's colour. Visible ducks get their flying animation; otherwise ducks marked visDead get
	 * a still dead sprite. All are scaled about the centre (50, 50) of a 100-square frame.
	 */
	public void drawAnimation() {
		for (Ducks sk : ducks) {
			sk.delta += Gdx.graphics.getDeltaTime();
			batcher.setColor(sk.color);
			if (sk.vis) {
				switch (sk.duckType) {
				case DUCKHUNT.DUCK_ONE_ANIM:
					if (sk.flip) {
						batcher.draw(assets.anim_1_flip
								.getKeyFrame(sk.delta), sk.pos.x, sk.pos.y, 50,
								50, 100, 100, sk.duckScale, sk.duckScale, 0);
					} else {
						batcher.draw(assets.anim1
								.getKeyFrame(sk.delta), sk.pos.x, sk.pos.y, 50,
								50, 100, 100, sk.duckScale, sk.duckScale, 0);
					}
					break;
				case DUCKHUNT.DUCK_TWO_ANIM:
					if (sk.flip) {
						batcher.draw(assets.anim_2_flip
								.getKeyFrame(sk.delta), sk.pos.x, sk.pos.y, 50,
								50, 100, 100, sk.duckScale, sk.duckScale, 0);
					} else {
						batcher.draw(assets.anim2
								.getKeyFrame(sk.delta), sk.pos.x, sk.pos.y, 50,
								50, 100, 100, sk.duckScale, sk.duckScale, 0);
					}
					break;
				case DUCKHUNT.DUCK_THREE_ANIM:
					if (sk.flip) {
						batcher.draw(assets.anim_3_flip
								.getKeyFrame(sk.delta), sk.pos.x, sk.pos.y, 50,
								50, 100, 100, sk.duckScale, sk.duckScale, 0);
					} else {
						batcher.draw(assets.anim3
								.getKeyFrame(sk.delta), sk.pos.x, sk.pos.y, 50,
								50, 100, 100, sk.duckScale, sk.duckScale, 0);
					}
					break;
				case DUCKHUNT.DUCK_TIME_ANIM:
					// The time duck's flying frame is drawn only when it is not flipped.
					if (!sk.flip) {
						batcher.draw(assets.anim4
								.getKeyFrame(sk.delta), sk.pos.x, sk.pos.y, 50,
								50, 100, 100, sk.duckScale, sk.duckScale, 0);
					}
					break;
				default:
					break;
				}
			}
			else if (sk.visDead) {
				// Resets the dead duck's colour to white, so later frames draw it untinted.
				sk.color.set(Color.WHITE);
				switch (sk.duckType) {
				case DUCKHUNT.DUCK_ONE_DEAD:
					if (sk.flip) {
						batcher.draw(assets.flip_1_dead, sk.pos.x, sk.pos.y,
								50, 50, 100, 100, sk.duckScale,
								sk.duckScale, 0);
					} else {
						batcher.draw(assets.birdOneDead, sk.pos.x,
								sk.pos.y, 50, 50, 100, 100, sk.duckScale,
								sk.duckScale, 0);
					}
					break;
				case DUCKHUNT.DUCK_TWO_DEAD:
					if (sk.flip) {
						batcher.draw(assets.flip_2_dead, sk.pos.x, sk.pos.y,
								50, 50, 100, 100, sk.duckScale,
								sk.duckScale, 0);
					} else {
						batcher.draw(assets.birdTwoDead, sk.pos.x,
								sk.pos.y, 50, 50, 100, 100, sk.duckScale,
								sk.duckScale, 0);
					}
					break;
				case DUCKHUNT.DUCK_THREE_DEAD:
					if (sk.flip) {
						batcher.draw(assets.flip_3_dead, sk.pos.x, sk.pos.y,
								50, 50, 100, 100, sk.duckScale,
								sk.duckScale, 0);
					} else {
						batcher.draw(assets.birdThreeDead, sk.pos.x,
								sk.pos.y, 50, 50, 100, 100, sk.duckScale,
								sk.duckScale, 0);
					}
					break;
				case DUCKHUNT.DUCK_TIME_DEAD:
						// A dead time duck also shows the extra-time label near the top of the
						// screen.
						batcher.draw(assets.extraTime, 120, 370, 80,26);
						batcher.draw(assets.birdTimeDead, sk.pos.x,
								sk.pos.y, 50, 50, 100, 100, sk.duckScale,
								sk.duckScale, 0);	
					break;
				default:
					break;
				}
			}
		}

	}
	
}
