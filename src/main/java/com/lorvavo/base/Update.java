/*
 * Runs the per-frame game logic of a duck-shooting game: it keeps the aiming target on screen,
 * moves each duck, removes ducks that leave the screen and counts them as kills or misses, handles
 * fire touches, and pulses the target while it is over a duck. Ducks are then spawned either by a
 * countdown (time mode) or by the current level (challenge mode), whose goals decide mission
 * complete or failed. State is shared through static fields (the duck list, the camera, the touch
 * vector, the spawn clocks) and through the global counters in DUCKHUNT. The static processTouch
 * and birdsFly rely on a constructed Update having set camera and ducks first.
 */
package com.lorvavo.base;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.lorvavo.Ducks.Ducks;
import com.lorvavo.Finalvar.DUCKHUNT;
import com.lorvavo.dpad.MyCamera;
import com.lorvavo.legacy.Assets;
import com.lorvavo.legacy.AssetsSound;
import com.lorvavo.legacy.GameSettings;

import java.util.ArrayList;
import java.util.Iterator;

public class Update 
{
	/**
	 * Set by the constructor; processTouch uses it to turn screen touches into world coordinates,
	 * so a touch must not be processed before an Update exists.
	 */
	static OrthographicCamera camera;
	/**
	 * Live ducks, read and changed by the spawners, processTouch and checkCollision; each
	 * constructor call replaces it with a new empty list.
	 */
	static ArrayList<Ducks> ducks;
	/**
	 * Ducks removed after being shot down, across all types; timed levels compare it with their
	 * target, and missionComp and missionFailed reset it.
	 */
	public static int totalBird;
	MyCamera cam;
	Iterator<Ducks> iter;
	/**
	 * Accumulated frame time in seconds, the clock that time and time3 are compared against to
	 * space out spawns; the constructor does not reset it.
	 */
	static float delta;
	/**
	 * delta1 sums all frame time for the camera; time holds the value of delta at the last spawn
	 * in timeMode or addBirds.
	 */
	float delta1, time, time2, dlta;
	/**
	 * Reused for every touch so no vector is allocated per shot.
	 */
	public static Vector3 hitButnPos;
	/**
	 * Wall-clock millisecond marks: time1 for the time-mode countdown, timer for birdsTime.
	 */
	static long time1 = System.currentTimeMillis();
	static long timer = System.currentTimeMillis();
	int ctr = 0, duckSize = 0, noBirds;
	Assets assets;
	int c = 0, x = 5, duckX;
	/**
	 * Value of delta at the last birdsFly spawn.
	 */
	static float time3 ;
	public Update(OrthographicCamera camera,Assets assets)
	{
		Update.camera=camera;
		this.assets = assets;
		cam= new MyCamera(300, 200, 100, 100,this);
		ducks = new ArrayList<Ducks>();
		hitButnPos= new Vector3();
		// Starting time about five seconds behind makes delta - time exceed any spawn interval on
		// the first frame, so the first duck appears at once; time3 is set four seconds behind for
		// the same effect against birdsFly's three-second gap.
		time = Gdx.graphics.getDeltaTime()-5;
		time2 = Gdx.graphics.getDeltaTime();
		time3 = Gdx.graphics.getDeltaTime() -4;	
	}

	public void update()
	{
		// missionComp sets MISSION_COMPLETE during a frame, so the save happens on a later frame,
		// after every level case has written levelState, including those that write it after
		// calling missionComp.
		if(DUCKHUNT.UI_STATUS == DUCKHUNT.MISSION_COMPLETE )
		{
			GameSettings.setLevelState(DUCKHUNT.levelState);
		}
		
		DUCKHUNT.ta=new Vector2(300, 60);
		// Grows even while paused; tarUpdate passes half of it to the camera.
		delta1 += Gdx.graphics.getDeltaTime();
		// keep the target inside the play area
		if (Render.targetPos.x > 580) Render.targetPos.x = 580;
		if (Render.targetPos.x < 0) Render.targetPos.x = 0;
		if (Render.targetPos.y > 340) Render.targetPos.y = 340;
		if (Render.targetPos.y < 0) Render.targetPos.y = 0;

		// An explicit iterator is needed because ducks are removed while walking the list;
		// removing through the list itself would break the loop.
		iter =ducks.iterator();
		while (iter.hasNext()) 
		{
			Ducks duck = iter.next();
			duck.update();
			// a duck that left vertically has been shot down
			if(duck.pos.y < 0 || duck.pos.y > 450)
			{
				iter.remove();
				// Yellow kills give 10 points and blue 20; red kills add no score; each dead type
				// raises totalBird. A duck of any other type leaving vertically is removed without
				// being counted.
				switch(duck.duckType)
				{
				case DUCKHUNT.DUCK_ONE_DEAD:DUCKHUNT.YELLOW_DEAD++; DUCKHUNT.YELLOW++; DUCKHUNT.SCORE += 10;totalBird++; break;
				case DUCKHUNT.DUCK_TWO_DEAD:totalBird++;DUCKHUNT.BLUE_DEAD++;DUCKHUNT.BLUE++;DUCKHUNT.SCORE += 20; break;
				case DUCKHUNT.DUCK_THREE_DEAD:DUCKHUNT.RED_DEAD++;DUCKHUNT.RED++;totalBird++;break;
				}
			}
			// a duck that left horizontally escaped
			if (duck.pos.x < -95 || duck.pos.x  > DUCKHUNT.CAMERA_WIDTH)
			{
				iter.remove();
				// Only live (animated) types count as escapes; a dead duck leaving sideways is
				// dropped silently.
				if(duck.duckType == DUCKHUNT.DUCK_THREE_ANIM) DUCKHUNT.missRed++;
				if(duck.duckType == DUCKHUNT.DUCK_TWO_ANIM) DUCKHUNT.missBlue++;
				if(duck.duckType == DUCKHUNT.DUCK_ONE_ANIM) DUCKHUNT.missYellow++;
			}
		}
		// justTouched is true only on the frame a touch begins, so one press fires once;
		// multitouch is cleared afterwards so the next shot reads the first pointer.
		if (Gdx.input.justTouched())
		{
			processTouch();
		    DUCKHUNT.multitouch = false;
		}

		
		// Runs after the duck list has been pruned, so the target reacts only to ducks still on
		// screen.
		tarUpdate();
 		checkCollision();

		if (DUCKHUNT.UI_STATUS == DUCKHUNT.TIME_MODE)
			timeMode();

		if(DUCKHUNT.UI_STATUS == DUCKHUNT.CHALLENGE_MODE)
			 levelSet();
		
	}

	/**
	 * Counts showTime down once per wall-clock second and spawns a duck once at least 1.2 s of
	 * frame time has built up since the last spawn, as long as more than 4 seconds remain. Above
	 * 40 seconds only types 1 to 2 appear; after that the left edge gives 1 to 3 and the right
	 * edge 1 to 4. While paused neither clock advances, but time1 stays old, so the first frame
	 * after a long pause ticks the countdown once at once.
	 */
	private void timeMode() {
		
		if (!DUCKHUNT.PAUSE)
		{
			// 1 spawns just off the left edge at x = -90 with the flag true, 2 spawns at x = 638
			// with the flag false, each at a random height of 100 to 300.
			int random = MathUtils.random(1, 2);
			delta += Gdx.graphics.getDeltaTime();

			if (System.currentTimeMillis() - time1 > 1000) {
				DUCKHUNT.showTime--;
				ctr++;
				time1 = System.currentTimeMillis();
			}
			if (DUCKHUNT.showTime > 4) {
				if (delta - time > 1.2) {

					if (DUCKHUNT.showTime > 40) {
						switch (random) {
						case 1:
							ducks.add(new Ducks(-90, MathUtils.random(100, 300), true, MathUtils.random(1, 2)));
							break;
						case 2:
							ducks.add(new Ducks(638, MathUtils.random(100,300), false, MathUtils.random(1, 2)));
							break;
						}
					} 
					else 
					{
						switch (random) {
						case 1:
							ducks.add(new Ducks(-90, MathUtils.random(100, 300), true, MathUtils.random(1, 3)));
							break;
						case 2:
							ducks.add(new Ducks(638,MathUtils.random(100, 300), false,MathUtils.random(1, 4)));
							break;
						}
					}
					time = delta;
				}
			}
		}
	}
		
		/**
		 * interval is the minimum gap in seconds between spawns. It shares the static delta with
		 * timeMode and birdsFly, so calling more than one in a frame adds the frame time more than
		 * once.
		 */
		public void addBirds(float interval)
		{
			if (!DUCKHUNT.PAUSE)
			{
				int random = MathUtils.random(1, 2);
				delta += Gdx.graphics.getDeltaTime();
				// With interval 3 a duck appears once 3 s of accumulated frame time have passed
				// since the last spawn; only one duck is added per call, however much time has
				// built up.
				if (delta - time > interval) {
					// Relies on the level constants being ordered: earlier levels get types 1 to 2
					// only, and LEVEL11 onward adds type 3 on both sides.
					if( DUCKHUNT.LevelNo < DUCKHUNT.LEVEL11)
					{  
					switch (random) 
					{
					case 1:
						ducks.add(new Ducks(-90, MathUtils.random(100, 300), true, MathUtils.random(1, 2)));
						break;
					case 2:
						ducks.add(new Ducks(638, MathUtils.random(100, 300), false, MathUtils.random(1, 2)));
						break;
					}
				  }
					else
					{
						switch (random) 
						{
						case 1:
							ducks.add(new Ducks(-90, MathUtils.random(100, 300), true, MathUtils.random(1, 3)));
							break;
						case 2:
							ducks.add(new Ducks(638, MathUtils.random(100, 300), false, MathUtils.random(1, 3)));
							break;
						}
						
					}
					time = delta;
				}
			}
			
		}
		/**
		 * Runs every frame in challenge mode: each case sets the level label, spawns through
		 * addBirds with its own interval and tests the kill and miss counters against the goal.
		 * Because missionComp and missionFailed zero the counters, whichever test fires first
		 * decides the outcome and the second test then sees zeros. For example, in level 4 with
		 * yellow 2 and blue 3, the failure test (2 < 2, 2 > 2) is false and the level completes; a
		 * blue kill while yellow is still 0 fails it.
		 */
		public void levelSet()
		{
			switch(DUCKHUNT.LevelNo)
			{
			case DUCKHUNT.LEVEL1:
				DUCKHUNT.Level = "level 1";
				addBirds(3);
				if(DUCKHUNT.YELLOW_DEAD == 1 || DUCKHUNT.BLUE_DEAD == 1 )
				{
					DUCKHUNT.levelState = 1;
					missionComp();
				}
				break;	
			case DUCKHUNT.LEVEL2:
				DUCKHUNT.Level = "level 2";
				addBirds(3);
				if(DUCKHUNT.YELLOW_DEAD == 2)
				{
					DUCKHUNT.levelState = 2;
					missionComp();
				}
				if(DUCKHUNT.BLUE_DEAD == 1)
				{
				     missionFailed();
				}
				break;
			case DUCKHUNT.LEVEL3:
				DUCKHUNT.Level = "level 3";
				addBirds(3);
				if(DUCKHUNT.YELLOW_DEAD == 1 && DUCKHUNT.BLUE_DEAD == 1)
				{
					DUCKHUNT.levelState = 3;
					missionComp();
				}
				if(DUCKHUNT.YELLOW_DEAD > 1 || DUCKHUNT.BLUE_DEAD > 1)
				{	missionFailed();	}
				break;
			case DUCKHUNT.LEVEL4:
				DUCKHUNT.Level = "level 4";
				addBirds(3);
				if(((DUCKHUNT.YELLOW_DEAD < 2 && DUCKHUNT.BLUE_DEAD == 1) ||(DUCKHUNT.YELLOW_DEAD > 2)))
					missionFailed();
				if(DUCKHUNT.BLUE_DEAD == 3 && DUCKHUNT.YELLOW_DEAD == 2)
				{
					DUCKHUNT.levelState = 4;
					missionComp();
				}
				break;
			case DUCKHUNT.LEVEL5:
				DUCKHUNT.Level = "level 5";
				addBirds(3);
				if((DUCKHUNT.YELLOW_DEAD < 3 && DUCKHUNT.BLUE_DEAD == 1) || DUCKHUNT.YELLOW_DEAD > 3)
					missionFailed();
				if(DUCKHUNT.BLUE_DEAD == 2 && DUCKHUNT.YELLOW_DEAD == 3)
				{
					DUCKHUNT.levelState = 5;
					missionComp();
				}
				break;			
			case DUCKHUNT.LEVEL6:
				DUCKHUNT.Level = "level 6";
				addBirds(3);
				if((DUCKHUNT.missBlue > 0 && DUCKHUNT.BLUE_DEAD < 2) || DUCKHUNT.YELLOW_DEAD > 10 || DUCKHUNT.BLUE_DEAD > 2)
					missionFailed();
				if(DUCKHUNT.BLUE_DEAD == 2 && DUCKHUNT.YELLOW_DEAD == 10)
				{
					missionComp();
					DUCKHUNT.levelState = 6;
				}
				break;
		
			case DUCKHUNT.LEVEL7:
				DUCKHUNT.Level = "level 7";
				addBirds(3);
				if((DUCKHUNT.missYellow > 0 && DUCKHUNT.YELLOW_DEAD < 2) || DUCKHUNT.BLUE_DEAD > 5 || DUCKHUNT.YELLOW_DEAD > 2)
					missionFailed();
				if(DUCKHUNT.BLUE_DEAD == 5 && DUCKHUNT.YELLOW_DEAD == 2)
				{
					missionComp();
					DUCKHUNT.levelState = 7;
				}
				break;
			
			case DUCKHUNT.LEVEL8:
				DUCKHUNT.Level = "level 8";
				addBirds(3);
				if(DUCKHUNT.YELLOW_DEAD == 1)
				{
					missionFailed();
				}
				if(DUCKHUNT.BLUE_DEAD == 15)
				{
					missionComp();
					DUCKHUNT.levelState = 8;
				}
				break;
				
			case DUCKHUNT.LEVEL9:
				DUCKHUNT.Level = "level 9";
				addBirds(3);
				if( DUCKHUNT.BLUE_DEAD == 1)
				{
					missionFailed();
				}
				if(DUCKHUNT.YELLOW_DEAD == 15)
				{
					missionComp();
					DUCKHUNT.levelState = 9;
				}
				break;
	
			case DUCKHUNT.LEVEL10:
				DUCKHUNT.Level = "level 10";
				addBirds(3);
				if(DUCKHUNT.BLUE_DEAD > 14 || DUCKHUNT.YELLOW_DEAD > 1 || DUCKHUNT.RED_DEAD > 0 )
				{
					missionFailed();
				}
				if(DUCKHUNT.BLUE_DEAD == 14 && DUCKHUNT.YELLOW_DEAD == 1)
				{
					ducks.removeAll(ducks);
					missionComp();
					DUCKHUNT.levelState = 10;
				}
				break;
		
			case DUCKHUNT.LEVEL11:
				DUCKHUNT.Level = "level 11";
				addBirds(1);
				// birdsTime ticks DUCKHUNT.count at most once per call, and only when polled, so
				// this level needs 20 shot ducks by the time the count passes 30; it may be polled
				// twice in one frame.
				if( totalBird == 20  && birdsTime() <= 30){
					missionComp();
					DUCKHUNT.levelState = 11;
					}
				else if(birdsTime() > 30)
				missionFailed();
				break;
			case DUCKHUNT.LEVEL12:
				DUCKHUNT.Level = "level 12";
				addBirds(3);
				if((DUCKHUNT.missBlue > 0 && DUCKHUNT.BLUE_DEAD < 3)||(DUCKHUNT.missYellow > 0 && DUCKHUNT.YELLOW_DEAD < 3) || DUCKHUNT.BLUE_DEAD > 3 || DUCKHUNT.YELLOW_DEAD > 3 || DUCKHUNT.RED_DEAD == 1)
					missionFailed();
				if((DUCKHUNT.BLUE_DEAD == 3) && (DUCKHUNT.YELLOW_DEAD == 3))
				{
					missionComp();
					DUCKHUNT.levelState = 12;
				}
				break;
			case DUCKHUNT.LEVEL13:
				DUCKHUNT.Level = "level 13";
				addBirds(3);
				// Failing here needs two blue escapes, not one.
				if(DUCKHUNT.missBlue > 1 || DUCKHUNT.YELLOW_DEAD == 1 || DUCKHUNT.RED_DEAD == 1)
				{ missionFailed(); }
				
				if(DUCKHUNT.BLUE_DEAD == 5)
				{
					missionComp();
					DUCKHUNT.levelState = 13;
				}
				break;
				
			case DUCKHUNT.LEVEL14:
				DUCKHUNT.Level = "level 14";
				addBirds(3);
				if( totalBird == 25  && birdsTime() <= 40){
					ducks.removeAll(ducks);
					missionComp();
					DUCKHUNT.levelState = 14;
					}
				else if(birdsTime() > 40)
				missionFailed();
				break;
					
			case DUCKHUNT.LEVEL15:
				DUCKHUNT.Level = "level 15";
				addBirds(3);
				if(DUCKHUNT.BLUE_DEAD == 10 && DUCKHUNT.YELLOW_DEAD == 10){
					missionComp();
					DUCKHUNT.levelState = 15;
				}
				if(DUCKHUNT.BLUE_DEAD > 10 || DUCKHUNT.YELLOW_DEAD > 10 || DUCKHUNT.RED_DEAD == 1){
				missionFailed();
				}
				break;
				
			case DUCKHUNT.LEVEL16:
				DUCKHUNT.Level = "level 16";
				addBirds(3);
				if(DUCKHUNT.BLUE_DEAD == 15 && DUCKHUNT.YELLOW_DEAD == 15)
				{
					missionComp();
					DUCKHUNT.levelState = 16;
				}
				if(DUCKHUNT.BLUE_DEAD > 15 || DUCKHUNT.YELLOW_DEAD > 15 || DUCKHUNT.RED_DEAD == 1)
					missionFailed();
				break;
				
			case DUCKHUNT.LEVEL17:
				DUCKHUNT.Level = "level 17";
				addBirds(3);
				if(DUCKHUNT.BLUE_DEAD == 20 && DUCKHUNT.YELLOW_DEAD == 20)
				{
					missionComp();
					DUCKHUNT.levelState = 17;
				}
				if(DUCKHUNT.BLUE_DEAD > 20 || DUCKHUNT.YELLOW_DEAD > 20 || DUCKHUNT.RED_DEAD == 1)
					missionFailed();
				break;
			case DUCKHUNT.LEVEL18:
				DUCKHUNT.Level = "level 18";
				addBirds(3);
				if((DUCKHUNT.missBlue > 0 && DUCKHUNT.BLUE_DEAD < 3)||(DUCKHUNT.missYellow > 0 && DUCKHUNT.YELLOW_DEAD < 3) || DUCKHUNT.BLUE_DEAD > 3 || DUCKHUNT.YELLOW_DEAD > 3 || DUCKHUNT.RED_DEAD == 1)
					missionFailed();
				if(DUCKHUNT.BLUE_DEAD == 3 && DUCKHUNT.YELLOW_DEAD == 3)
				{
					missionComp();
					DUCKHUNT.levelState = 18;
				}
				break;
			case DUCKHUNT.LEVEL19:
				DUCKHUNT.Level = "level 19";
				addBirds(3);
				if((DUCKHUNT.missBlue > 0 && DUCKHUNT.BLUE_DEAD < 5)||(DUCKHUNT.missYellow > 0 && DUCKHUNT.YELLOW_DEAD < 5) || DUCKHUNT.BLUE_DEAD >5 || DUCKHUNT.YELLOW_DEAD > 5 || DUCKHUNT.RED_DEAD == 1)
					missionFailed();
				if(DUCKHUNT.BLUE_DEAD == 5 && DUCKHUNT.YELLOW_DEAD == 5)
				{
					missionComp();
					DUCKHUNT.levelState = 19;
				}
				break;
			case DUCKHUNT.LEVEL20:
				DUCKHUNT.Level = "level 20";
				addBirds(2.5f);
				if((DUCKHUNT.missBlue > 0 && DUCKHUNT.BLUE_DEAD < 10)||(DUCKHUNT.missYellow > 0 && DUCKHUNT.YELLOW_DEAD < 10) || DUCKHUNT.BLUE_DEAD >10 || DUCKHUNT.YELLOW_DEAD > 10 || DUCKHUNT.RED_DEAD == 1)
					missionFailed();
				if(DUCKHUNT.BLUE_DEAD == 10 && DUCKHUNT.YELLOW_DEAD == 10)
				{
					missionComp();
					DUCKHUNT.levelState = 20;
				}
				break;
				
			case DUCKHUNT.LEVEL21 :
				addBirds(2.5f);
				DUCKHUNT.Level = "level 21";	
				
				// Same timed pattern as level 11: 50 shot ducks before the count passes 180.
				if(birdsTime() <= 180 && totalBird == 50 )
				{
					missionComp();
					DUCKHUNT.levelState = 21;
				}
				else if(birdsTime() > 180)
					missionFailed();

				break;
				
			case DUCKHUNT.LEVEL22:
				DUCKHUNT.Level = "level 22";
				addBirds(1);
				if(birdsTime() <=15 && totalBird == 10)
				{
					missionComp();
					DUCKHUNT.levelState = 22;
				}
				else if(birdsTime() > 15)
					missionFailed();
			    break;
			
			case DUCKHUNT.LEVEL23:
				DUCKHUNT.Level = "level 23";
				addBirds(2.5f);
					// Requires exactly 20 kills of each colour within 300 counted seconds; going
					// past 20 of any colour fails.
					if(birdsTime() <= 300 && DUCKHUNT.BLUE_DEAD == 20 && DUCKHUNT.RED_DEAD == 20 && DUCKHUNT.YELLOW_DEAD == 20)
					{
				       missionComp();
				       DUCKHUNT.levelState = 23;
				    }
					else if(birdsTime() > 300 || DUCKHUNT.BLUE_DEAD >20 || DUCKHUNT.RED_DEAD > 20 || DUCKHUNT.YELLOW_DEAD > 20 )
					missionFailed();
				break;
			
			case DUCKHUNT.LEVEL24:
				DUCKHUNT.Level = "level 24";
				addBirds(2.5f);
					if(DUCKHUNT.missYellow > 0 || DUCKHUNT.BLUE_DEAD == 1 || DUCKHUNT.RED_DEAD == 1)
						missionFailed();
					if(DUCKHUNT.YELLOW_DEAD == 30)
					{
						DUCKHUNT.levelState = 24;
						missionComp();
					}
				break;
			case DUCKHUNT.LEVEL25:
				addBirds(2);
				if((DUCKHUNT.missBlue > 0 && DUCKHUNT.BLUE_DEAD < 20)|| (DUCKHUNT.missRed > 0 && DUCKHUNT.RED_DEAD < 20) || DUCKHUNT.YELLOW_DEAD == 1 || DUCKHUNT.RED_DEAD > 20 || DUCKHUNT.BLUE_DEAD > 20 )
					missionFailed();
				if(DUCKHUNT.RED_DEAD == 20 && DUCKHUNT.BLUE_DEAD == 20)
					missionComp();
				break;
			}
		}
		/**
		 * Empties the duck list and zeros every kill, miss and total counter so the next level
		 * starts clean; switching UI_STATUS stops update calling levelSet, and levelState is left
		 * for update to save on the next frame.
		 */
		private void missionComp() {
			ducks.removeAll(ducks);
			DUCKHUNT.YELLOW_DEAD = 0;
			DUCKHUNT.BLUE_DEAD = 0;
			DUCKHUNT.RED_DEAD = 0;
			DUCKHUNT.missBlue = 0;
			DUCKHUNT.missRed = 0;
			DUCKHUNT.missYellow = 0;
			totalBird = 0;
			DUCKHUNT.UI_STATUS = DUCKHUNT.MISSION_COMPLETE;
		}

		/**
		 * Same reset as missionComp but sets MISSION_FAILED, so update saves nothing.
		 */
		private void missionFailed()
		{
			ducks.removeAll(ducks);
			DUCKHUNT.YELLOW_DEAD = 0;
			DUCKHUNT.BLUE_DEAD = 0;
			totalBird = 0;
			DUCKHUNT.RED_DEAD = 0;
			DUCKHUNT.missBlue = 0;
			DUCKHUNT.missRed = 0;
			DUCKHUNT.missYellow = 0;
			DUCKHUNT.UI_STATUS = DUCKHUNT.MISSION_FAILED;
		}

		/**
		 * Moves the target camera using half of the accumulated frame time in delta1.
		 */
		private void tarUpdate() 
		{

			cam.update(delta1 / 2.0f);

		}

	// pulses the target scale while it is over a duck, otherwise grows it back to full size
	public void checkCollision() {
		// i counts ducks checked before the first overlap; with no overlap, including an empty
		// list, it ends equal to the size and the target grows back.
		duckSize = ducks.size();

		int i = 0;
		for (Ducks duck : ducks) {
			if (Render.targetRect.overlaps(duck.bounds)) {
				// c acts as a direction flag: starting at scale 1.0 the target shrinks by 0.03 per
				// frame until it reaches 0.5, then c = 1 grows it until it passes 0.9, where c = 0
				// starts shrinking again.
				if (Render.tarScale > 0.5 && c == 0) {
					Render.tarScale -= 0.03;
				} else {
					c = 1;
					Render.tarScale += 0.03;
					if (Render.tarScale > 0.9) c = 0;
				}
				break;
			} else
				i++;
		}

		if (i >= duckSize && Render.tarScale < 1) {
			// Can slightly overshoot 1, since 0.03 is added whenever the scale is below 1.
			Render.tarScale += 0.03;
		}
		duckSize = 0;
	}

	/**
	 * Fires only when the touch lands inside hitRect; every duck overlapping targetRect is then
	 * hit, so one shot can take several ducks because the loop never breaks. A blue duck needs two
	 * hits: the first tints it red, the second kills it. A killed duck has its bounds moved to a 5
	 * by 5 box near the origin so later overlap checks miss it, and is hidden through vis. Hits
	 * are applied in any UI state, though the click sound plays only in the two play modes.
	 */
	public static void processTouch()
	{
		// with multitouch the fire touch is the second pointer
		if(DUCKHUNT.multitouch)
			camera.unproject(hitButnPos.set(Gdx.input.getX(1), Gdx.input.getY(1), 0));
		else
			camera.unproject(hitButnPos.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		if(Render.hitRect.contains(hitButnPos.x, hitButnPos.y))
		{
			if(DUCKHUNT.UI_STATUS == DUCKHUNT.TIME_MODE || DUCKHUNT.UI_STATUS == DUCKHUNT.CHALLENGE_MODE)
			AssetsSound.gunClick();
			for (Ducks duck : ducks) 
			{    
				if(duck.bounds.overlaps(Render.targetRect))
				{		
					switch(duck.duckType)
					{
					case DUCKHUNT.DUCK_TWO_ANIM: duck.blueduck++;
										  duck.color.set(Color.RED);
										  duck.color.a = 50;
										  if(duck.blueduck==2){
										   AssetsSound.duckDead();
										   duck.bounds.set(5, 5, 5, 5);
										   duck.vis=false;
										  }
										  break;
					case DUCKHUNT.DUCK_THREE_ANIM: AssetsSound.duckDead();
										  DUCKHUNT.GAMEOVER++;
										  duck.bounds.set(5, 5, 5, 5);
										  duck.vis=false;
										  break;
					case DUCKHUNT.DUCK_ONE_ANIM: AssetsSound.duckDead();
											duck.bounds.set(5, 5, 5, 5);
											duck.vis=false;
											break;
					// A time duck adds 5 seconds to the countdown and records where it was hit so
					// the bonus text can be drawn there.
					case DUCKHUNT.DUCK_TIME_ANIM:   DUCKHUNT.timeTxtPos.set(duck.pos);
											DUCKHUNT.showTime += 5;
											AssetsSound.duckTime();
											duck.bounds.set(5, 5, 5, 5);
											duck.vis=false;
											break;
					}	
				}
			}						
		}	
		
	}
	/**
	 * Spawns a type 1 or 2 duck from the right edge once more than 3 seconds of frame time have
	 * passed since the last one, sharing the static delta clock.
	 */
	public static void birdsFly()
	{
		delta += Gdx.graphics.getDeltaTime();
			if(delta - time3 > 3){
				ducks.add(new Ducks(638,MathUtils.random(100,300),false,MathUtils.random(1,2)));
				time3 = delta;
			}
	}
		

	/**
	 * Adds at most one to DUCKHUNT.count per call, when over a second of wall-clock time has
	 * passed since the last tick; if it is not called for 5 s, the next call still adds only one.
	 */
	public static int birdsTime()
	{
		if(System.currentTimeMillis() - timer > 1000){
		DUCKHUNT.count++;
		timer = System.currentTimeMillis();
	  }
	   return DUCKHUNT.count;
	}
}
