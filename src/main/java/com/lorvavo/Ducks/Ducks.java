/*
 * Models one flying duck. The constructor picks a random scale, flight path and base heights. Each
 * update call, unless the game is paused, moves the duck 1.5 units sideways in the direction set
 * by flip, while a sine of a growing phase sets its height. Once vis is false, it instead drops
 * 3.5 units per call.
 */
package com.lorvavo.Ducks;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.lorvavo.Finalvar.DUCKHUNT;

public class Ducks {

	public Vector2 pos;
	public int duckType, blueduck, duckRndm, duckFlyRndm, duckX;
	public float duckScale, rndmPos, rndmPos1, rndmPos2, l, delta;
	public boolean flip, vis = true, visDead = true;
	public Rectangle bounds;
	public Color color;
	public int j = 0;
	public Polygon birdPol;

	public Ducks(float x, float y, boolean flip, int duckType) {
		pos = new Vector2(x, y);
		this.flip = flip;
		this.duckType = duckType;
		blueduck = 0;

		color = new Color(Color.WHITE);
		duckRndm = MathUtils.random(1, 3);
		duckFlyRndm = MathUtils.random(2, 4);
		duckScale = MathUtils.random(0.5f, 1f);
		bounds = new Rectangle(pos.x, pos.y + 40, 100, 30);
		rndmPos = MathUtils.random(105f, 200f);
		rndmPos1 = MathUtils.random(20f, 60f);
		rndmPos2 = MathUtils.random(210f, 250f);

	}

	public void update() {

		// A duck of type DUCK_TIME_ANIM always takes the first path, which replaces its random
		// pick.
		if (duckType == DUCKHUNT.DUCK_TIME_ANIM)
			duckFlyRndm = DUCKHUNT.DUCK_ONE_ANIM;
		if (!DUCKHUNT.PAUSE) {
			l += MathUtils.random(0.4f, 1);
			if (vis) {
				bounds.set(pos.x + 20, pos.y + 45, 85 * duckScale, 20
						* duckScale);
				if (flip)
					pos.x += 1.5;
				else
					pos.x -= 1.5f;

				switch (duckFlyRndm) {
				case DUCKHUNT.DUCK_ONE_ANIM:
					// Example: with rndmPos 150, y swings between 50 and 250, while the phase
					// grows by 0.4 to 1 per call.
					pos.y = (float) (100 * Math.sin(l * 0.03) + rndmPos);
					break;
				case DUCKHUNT.DUCK_TWO_ANIM:
					pos.y = (float) (200 * Math.sin(l * 0.005) + rndmPos1);
					break;
				case DUCKHUNT.DUCK_THREE_ANIM:
					pos.y = (pos.y);
					break;
				case DUCKHUNT.DUCK_TIME_ANIM:
					pos.y = (float) (-150 * Math.sin(l * 0.005) + rndmPos2);
					break;

				}

			} else
				pos.y -= 3.5f;
		}
	}

}
