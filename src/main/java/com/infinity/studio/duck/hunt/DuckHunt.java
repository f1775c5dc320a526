/*
 * Launches Game in a desktop window sized by DUCKHUNT.GAME_WIDTH and GAME_HEIGHT and passes itself
 * in so Game can call back into it. When a high score needs a name, the dialog runs on a worker
 * thread, which keeps the render thread free while the player types.
 */
package com.infinity.studio.duck.hunt;

import javax.swing.JOptionPane;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.lorvavo.Finalvar.DUCKHUNT;
import com.lorvavo.base.Game;
import com.lorvavo.legacy.GameSettings;

/**
 * Starts the game in a desktop window and asks for the name that goes with a high score.
 * showAds and showOrLoadInterstital are a stand-in: no ad service is part of this project, and
 * they do nothing.
 */
public class DuckHunt {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setWindowedMode(DUCKHUNT.GAME_WIDTH, DUCKHUNT.GAME_HEIGHT);
		// Ducks, target, banners and the settings panel move by fixed steps per frame.
		config.setForegroundFPS(60);
		new Lwjgl3Application(new Game(new DuckHunt()), config);
	}

	public void showAds(boolean show) {
	}

	public void showOrLoadInterstital() {
	}

	/**
	 * Asks the player's name off the render thread and records the score, taken now, in the high
	 * score table back on the render thread. Names are drawn from the letters a to z, so only those
	 * are kept. A cancelled prompt records nothing.
	 */
	public void scoreName() {
		// Read before the thread starts, so a score that is reset while the dialog is open does
		// not change what gets recorded.
		final int score = DUCKHUNT.SCORE;
		new Thread(() -> {
			String name = askName();
			if (name != null) {
				String letters = name.toLowerCase().replaceAll("[^a-z]", "");
				// GameSettings writes preferences, so the write is handed back to the render
				// thread instead of running on this worker.
				Gdx.app.postRunnable(() -> GameSettings.setHighScore(score, letters));
			}
		}).start();
	}

	/**
	 * JOptionPane returns null when the dialog is cancelled or closed. Tests override this method
	 * to answer without a dialog.
	 */
	protected String askName() {
		return JOptionPane.showInputDialog("New high score! Your name:");
	}
}
