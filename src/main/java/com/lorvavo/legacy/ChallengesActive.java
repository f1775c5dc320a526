/*
 * Sets the per-level bird targets for the current DUCKHUNT.LevelNo and draws that level's goal
 * text in white with Assets.levelFont onto the shared SpriteBatch. The object keeps the assets and
 * batch it was given. challenges() issues draw calls, so it must run between the batch's begin()
 * and end(). Each call overwrites the yellow, blue and red fields for the current level.
 */
package com.lorvavo.legacy;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.lorvavo.Finalvar.DUCKHUNT;

public class ChallengesActive {
	
	 Assets assets;
	 SpriteBatch batcher;
	 
	 
	 /**
	  * These are the target counts for each colour, written by challenges(). They start at zero
	  * and keep their last values when LevelNo matches no case.
	  */
	 public int yellow = 0;
	 public int red = 0;
	 public int blue = 0;
	 
	 public ChallengesActive(Assets assets,SpriteBatch batcher) {
		 this.assets = assets;
		 this.batcher = batcher;
	 }
	
	/**
	 * Each case assigns all three targets and draws one or two text lines. The first line goes at
	 * y 250 and, for levels with an extra condition, a second at y 220. The x value is picked per
	 * string so that text of different lengths sits roughly centred.
	 */
	public void challenges(){
		assets.levelFont.setColor(Color.WHITE);
		// There is no default branch, so an unlisted level number draws nothing and leaves the
		// three targets as they were.
		switch(DUCKHUNT.LevelNo){
		// Level 1 takes its targets from DUCKHUNT constants rather than literal counts.
		case DUCKHUNT.LEVEL1:
			yellow = DUCKHUNT.YELLOW;
			blue = DUCKHUNT.BLUE;
			red = DUCKHUNT.YELLOW;
			assets.levelFont.draw(batcher, "kill any bird", 340, 250);
			break;
		case DUCKHUNT.LEVEL2:
			yellow = DUCKHUNT.YELLOW;
			blue = 0;
			red = 0;
			assets.levelFont.draw(batcher, "Kill 2 Yellow bird", 330, 250);
			break;
		case DUCKHUNT.LEVEL3:
			yellow = 1;
			blue = 1;
			red = 0;
			assets.levelFont.draw(batcher, "kill 1 Yellow & 1 Blue bird", 280, 250);
			break;
		case DUCKHUNT.LEVEL4:
			yellow = 2;
			blue = 3;
			red = 0;
			assets.levelFont.draw(batcher, "kill 2 Yellow & 3 Blue bird", 280, 250);
			assets.levelFont.draw(batcher, "respectively", 350, 220);
			break;
		case DUCKHUNT.LEVEL5:
			yellow = 3;
			blue = 2;
			red = 0;
			assets.levelFont.draw(batcher, "kill 3 Yellow & 2 Blue", 310, 250);
			assets.levelFont.draw(batcher, "respectively", 350, 220);
			break;
		case DUCKHUNT.LEVEL6:
			yellow = 10;
			blue = 2;
			red = 0;
			assets.levelFont.draw(batcher, "kill 10 Yellow & 2 Blue birds", 270, 250);
			// The no-miss rule, like the miss cap shown for level 13, exists here only as drawn
			// text; this method stores no value for it.
			assets.levelFont.draw(batcher, "without miss", 350, 220);
			break;
		case DUCKHUNT.LEVEL7:			
			yellow = 2;
			blue = 5;
			red = 0;
			assets.levelFont.draw(batcher, "kill 5 Blue & 2 Yellow birds", 270, 250);
			assets.levelFont.draw(batcher, "without miss", 350, 220);
			break;
		case DUCKHUNT.LEVEL8:
			yellow = 0;
			blue = 15;
			red = 0;
			assets.levelFont.draw(batcher, "kill 15 Blue birds", 330, 250);
			break;
		case DUCKHUNT.LEVEL9:
			yellow = 15;
			blue = 0;
			red = 0;
			assets.levelFont.draw(batcher, "kill 15 Yellow birds", 320, 250);
			break;
		case DUCKHUNT.LEVEL10:
			yellow = 1;
			blue = 14;
			red = 0;
			assets.levelFont.draw(batcher, "kill 1 Yellow & 14 Blue birds", 270, 250);
			break;
		// Timed goals, here and in levels 14, 21 and 22, set every colour target to zero. The bird
		// count and time limit appear only in the text.
		case DUCKHUNT.LEVEL11:
			yellow = 0;
			blue = 0;
			red = 0;
			assets.levelFont.draw(batcher, "kill 20 birds total in 30 Sec.", 285, 250);
			break;
		case DUCKHUNT.LEVEL12:
			yellow = 3;
			blue = 3;
			red = 0;
			assets.levelFont.draw(batcher, "kill 3 Yellow & 3 Blue ", 285, 250);
			assets.levelFont.draw(batcher, "without miss ", 330, 220);
			break;
		case DUCKHUNT.LEVEL13:
			yellow = 0;
			blue = 5;
			red = 0;
			assets.levelFont.draw(batcher, "kill 5 Blue with max. miss 2", 270, 250);
			break;
		case DUCKHUNT.LEVEL14:
			yellow = 0;
			blue = 0;
			red = 0;
			assets.levelFont.draw(batcher, "kill 25 birds total in 40 Sec.", 275, 250);
			break;
		case DUCKHUNT.LEVEL15:
			yellow = 10;
			blue = 10;
			red = 0;
			assets.levelFont.draw(batcher, "kill 10 Yellow & 10 Blue birds", 260, 250);
			break;
		case DUCKHUNT.LEVEL16:
			yellow = 15;
			blue = 15;
			red = 0;
			assets.levelFont.draw(batcher, "kill 15 Yellow & 15 Blue birds", 260, 250);
			break;
		case DUCKHUNT.LEVEL17:
			yellow = 20;
			blue = 20;
			red = 0;
			assets.levelFont.draw(batcher, "kill 20 Yellow & 20 Blue birds", 260, 250);
			break;
		case DUCKHUNT.LEVEL18:
			yellow = 3;
			blue = 3;
			red = 0;
			assets.levelFont.draw(batcher, "kill 3 Yellow & 3 Blue birds", 280, 250);
			assets.levelFont.draw(batcher, "without miss", 330, 220);
			break;
		case DUCKHUNT.LEVEL19:
			yellow = 5;
			blue = 5;
			red = 0;
			assets.levelFont.draw(batcher, "kill 5 Yellow & 5 Blue birds", 280, 250);
			assets.levelFont.draw(batcher, "without miss", 335, 220);
			break;
		case DUCKHUNT.LEVEL20:
			yellow = 10;
			blue = 10;
			red = 0;
			assets.levelFont.draw(batcher, "kill 10 Yellow & 10 Blue birds", 265, 250);
			assets.levelFont.draw(batcher, "without miss", 335, 220);
			break;
		case DUCKHUNT.LEVEL21:
			yellow = 0;
			blue = 0;
			red = 0;
			assets.levelFont.draw(batcher, "kill 50 birds total in 180 Sec.", 270, 250);
			break;
		case DUCKHUNT.LEVEL22:
			yellow = 0;
			blue = 0;
			red = 0;
			assets.levelFont.draw(batcher, "kill 10 birds total in 15 Sec.", 270, 250);
			break;
		// Level 23 asks for all three colours, 20 each, and its 300-second limit is carried only
		// in the text.
		case DUCKHUNT.LEVEL23:
			yellow = 20;
			blue = 20;
			red = 20;
			assets.levelFont.draw(batcher, "kill 20 Blue,20 Yellow,20 Red ", 270, 250);
			assets.levelFont.draw(batcher, "      whithin 300 seconds     ", 270, 220);
			break;
		case DUCKHUNT.LEVEL24:
			yellow = 30;
			blue = 0;
			red = 0;
			assets.levelFont.draw(batcher, " kill 30 Yellow without miss  ", 270, 250);
			break;
		case DUCKHUNT.LEVEL25:
			yellow = 0;
			blue = 20;
			red = 20;
			assets.levelFont.draw(batcher, "  kill 20 Red & 20 Blue birds ", 270, 250);
			assets.levelFont.draw(batcher, "without miss", 330, 220);
			break;
		}
	}
}
