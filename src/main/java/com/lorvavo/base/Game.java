/*
 * Acts as the libGDX application entry point. create builds a 640 by 400 camera, the assets, the
 * update and render objects and the main screen, then loads saved preferences. Each frame clears
 * the screen and calls render, update and screen update in that order. create must run before any
 * other callback, since the fields stay null until then; pause disposes the assets and resume
 * calls assets.update.
 */
package com.lorvavo.base;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.lorvavo.Finalvar.DUCKHUNT;
import com.lorvavo.legacy.Assets;
import com.lorvavo.legacy.AssetsSound;
import com.lorvavo.legacy.GameSettings;
import com.lorvavo.screen.MainScreen;
import com.infinity.studio.duck.hunt.DuckHunt;

public class Game implements ApplicationListener {
	Assets assets;
	Render render;
	Update update;
	AssetsSound soundAssets;
	MainScreen screen;
	OrthographicCamera camera;
	public static Rectangle depadRect;
	public static Polygon dPol, hitPol;
	DuckHunt duckHunt;

	public Game(DuckHunt duckHunt) {
		this.duckHunt = duckHunt;
	}

	@Override
	public void create() {

		camera = new OrthographicCamera(DUCKHUNT.CAMERA_WIDTH, DUCKHUNT.CAMERA_HEIGHT);
		// Centering at half the width and half the height makes world point 0,0 the bottom left
		// corner.
		camera.position.set(320f, 200f, 0);

		assets = new Assets();
		soundAssets = new AssetsSound();
		update = new Update(camera, assets);
		// Render is handed the Update instance, so update must be built first.
		render = new Render(update, duckHunt);

		depadRect = new Rectangle(0, 0, 200, 180);

		screen = new MainScreen(camera, duckHunt);
		GameSettings.loadPrefs();

	}

	@Override
	public void dispose() {

		AssetsSound.dispose();
		assets.manager.clear();
		render.batcher.dispose();
	}

	@Override
	public void pause() {

		assets.dispose();
	}

	@Override
	public void render() {

		Gdx.gl.glClearColor(0f, 0f, 0f, 0f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		render.render();
		update.update();
		screen.update();

	}

	@Override
	public void resume() {
		assets.update();

	}

	@Override
	public void resize(int width, int height) {

	}

}
