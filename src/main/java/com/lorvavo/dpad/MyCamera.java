/*
 * Turns a touch held on the on-screen d-pad into a move of the aiming target each frame, and
 * writes the result to DUCKHUNT.ta for the rest of the game to pick up.
 */
package com.lorvavo.dpad;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.lorvavo.Finalvar.DUCKHUNT;
import com.lorvavo.base.Game;
import com.lorvavo.base.Render;
import com.lorvavo.base.Update;

/**
 * Aims the target with the on-screen d-pad. Each update starts from Render.targetPos and leaves
 * the next position in DUCKHUNT.ta: while pointer 0 is held inside Game.depadRect, the target moves
 * DUCKHUNT.velocity world units a frame in the direction pushed from the d-pad's centre.
 */
public class MyCamera {

	OrthographicCamera camera;
	Vector2 centre, step = new Vector2();
	Vector3 touchPos = new Vector3();

	/**
	 * x and y are the target's start, which Render.targetPos already holds; centreX and centreY are
	 * the d-pad's centre in world units.
	 */
	public MyCamera(float x, float y, float centreX, float centreY, Update update) {
		// The camera is used only to unproject touches from screen pixels into world coordinates.
		camera = new OrthographicCamera(DUCKHUNT.CAMERA_WIDTH, DUCKHUNT.CAMERA_HEIGHT);
		camera.position.set(320f, 200f, 0);
		camera.update();
		centre = new Vector2(centreX, centreY);
	}

	/**
	 * time is the play time Update passes; the speed comes from DUCKHUNT.velocity alone.
	 */
	public void update(float time) {
		// Reset every frame, so when nothing is touched the next position equals the current one.
		DUCKHUNT.ta.set(Render.targetPos);
		if (Gdx.input.isTouched()) {
			camera.unproject(touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if (Game.depadRect.contains(touchPos.x, touchPos.y)) {
				// nor() makes the offset unit length, so the speed is the same anywhere on the
				// pad: a touch 40 units right of centre at velocity 3 gives a step of (3, 0). A
				// touch exactly on the centre stays a zero vector, and the target does not move.
				step.set(touchPos.x - centre.x, touchPos.y - centre.y).nor().scl(DUCKHUNT.velocity);
				DUCKHUNT.ta.add(step);
			}
		}
	}
}
