/*
 * Draws a vertically scrollable grid of 25 level icons and turns drag and fling gestures into a
 * scroll offset kept in DUCKHUNT.posLvl. The constructor installs this object, behind a
 * GestureDetector, as the only input processor, replacing whatever was set before. pan moves the
 * offset directly while a finger is down. fling stores a velocity that render eases to zero frame
 * by frame once touchUp has cleared isPan. render clamps the offset, draws the locks, overlays the
 * unlocked levels and refreshes MainScreen.levelsRect for hit testing. Gestures count only while
 * UI_STATUS is CHALLENGE_SCREEN.
 */
package com.lorvavo.base;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;
import com.lorvavo.Finalvar.DUCKHUNT;
import com.lorvavo.legacy.Assets;
import com.lorvavo.legacy.GameSettings;
import com.lorvavo.screen.MainScreen;

public class LevelSelection implements GestureDetector.GestureListener, InputProcessor {

	SpriteBatch batcher;
	boolean isPan;
	/**
	 * Halving each of these gives the camera center 320,200, the same center as cam2.
	 */
	float velY, posX = DUCKHUNT.CAMERA_WIDTH, posY = DUCKHUNT.CAMERA_HEIGHT;
	boolean isFling = false;
	ShapeRenderer sr = new ShapeRenderer();
	Vector3 touchPos;
	OrthographicCamera cam = new OrthographicCamera(DUCKHUNT.CAMERA_WIDTH, DUCKHUNT.CAMERA_HEIGHT), cam2;
	String str;
	Assets assets;

	public LevelSelection(SpriteBatch batcher, Assets assets) {

		cam.position.set(posX / 2, posY / 2, 0);
		cam2 = new OrthographicCamera(DUCKHUNT.CAMERA_WIDTH, DUCKHUNT.CAMERA_HEIGHT);
		cam2.position.set(320f, 200f, 0);

		touchPos = new Vector3(0, 0, 0);
		this.batcher = batcher;
		this.assets = assets;

		InputMultiplexer multiplexer = new InputMultiplexer();
		multiplexer.addProcessor(new GestureDetector(this));
		multiplexer.addProcessor(this);
		Gdx.input.setInputProcessor(multiplexer);


	}

	/**
	 * The caller must already have begun the batcher, since this method only draws and flushes.
	 */
	public void render() {

		cam2.update();
		batcher.setProjectionMatrix(cam2.combined);

		cam.position.set(posX / 2, posY / 2, 0);
		cam.update();
		batcher.setProjectionMatrix(cam.combined);

		// fling momentum decays until the list stops scrolling
		if (isFling && !isPan) {
			// Velocity moves 0.01 toward zero each frame. A 500 px/s fling gives velY 5, which
			// takes about 500 frames to stop.
			if (velY > 0)
				velY -= 0.01f;
			else
				velY += 0.01f;
			if (Math.abs(velY) < 0.01f) {
				velY = 0f;
				isFling = false;
			}
			// posLvl is an int, so the result is truncated toward zero; posLvl -100 with velY 5
			// becomes -105.
			DUCKHUNT.posLvl -= velY;
		}

		// Clamp: at 0 the first row sits at y 300, and at -400 the seventh row sits at y 220.
		if (DUCKHUNT.posLvl>0)
			DUCKHUNT.posLvl = 0;
		else if (DUCKHUNT.posLvl<-400)
			DUCKHUNT.posLvl = -400;

		// Columns sit at x 250, 350, 450 and 550, with rows 80 units apart. Level index 9 lands in
		// column 1, row 2, so at offset 0 it is drawn at x 350, y 140.
		for (int row = 0; row < 25; row++) {
			int col = row % 4;

			batcher.draw(assets.lock, (col * 100) + 250, 300 - (DUCKHUNT.posLvl + ((row / 4) * 80)),
					50, 50);
			
		}
		
		// Runs levelState plus one times, drawing the unlocked images over the locks at the same
		// spots. assets.level is read from index 1, and levelsRect needs at least levelState plus
		// one entries.
		for (int row = 0; row <= GameSettings.getLevelState(); row++) {
			int col = row % 4;

			batcher.draw(assets.level[row + 1], (col * 100) + 250, 300 - (DUCKHUNT.posLvl + ((row / 4) * 80)), 50, 50);
				
			MainScreen.levelsRect[row].set((col * 100) + 250, 300 - (DUCKHUNT.posLvl + ((row / 4) * 80)), 50, 50);
		}
		
		Rectangle scissors = new Rectangle();
		Rectangle clipBounds = new Rectangle(250, 100, 450, 250);
		// The clip area is in cam2 world units, and only draws queued before the flush below are
		// cut to it.
		ScissorStack.calculateScissors(cam2, batcher.getTransformMatrix(), clipBounds, scissors);
		ScissorStack.pushScissors(scissors);
		batcher.flush();

		ScissorStack.popScissors();

	}

	/**
	 * For levels 11, 14, 21, 22 and 23 only, draws the time label and then each character of
	 * Update.birdsTime() as a digit sprite 20 units wide. For example, 45 draws num[4] at x 80 and
	 * num[5] at x 100.
	 */
	public void timerChallenges() {	
		switch (DUCKHUNT.LevelNo) {
		case DUCKHUNT.LEVEL11:
		case DUCKHUNT.LEVEL14:
		case DUCKHUNT.LEVEL21:
		case DUCKHUNT.LEVEL22:
		case DUCKHUNT.LEVEL23:
			
			str = String.valueOf(Update.birdsTime());
			batcher.draw(assets.timeTxt,10, 370, 70, 20);
			for (int i = 0; i < str.length(); i++) {
				batcher.draw(assets.num[str.charAt(i) - '0'], 80 + (i * 20), 370, 20, 20);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {

		if (DUCKHUNT.UI_STATUS == DUCKHUNT.CHALLENGE_SCREEN) {
			isFling = true;
			// The stored velocity is a hundredth of the gesture's vertical one and is applied per
			// frame in render. It is negated because render subtracts it, while pan adds deltaY.
			velY = -velocityY / 100f;
		}
		return false;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {

		if (DUCKHUNT.UI_STATUS == DUCKHUNT.CHALLENGE_SCREEN) {
			isPan = true;
			DUCKHUNT.posLvl += deltaY;
		}
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		// Ends the pan on any screen, so a pending fling can start decaying in render.
		isPan = false;

		return false;
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean longPress(float x, float y) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public void pinchStop() {

	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		return false;
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean zoom(float originalDistance, float currentDistance) {
		return false;
	}

	@Override
	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
		return false;
	}

}
