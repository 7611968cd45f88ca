/*
 * Timer task that reveals the level complete screen's buttons. From score and completedLevel, it
 * decides whether stopButton or playButton is shown and sets coinsToCollect to match.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;

class ShowButtonsTask extends Timer.Task {
	
	final LevelCompleteScreen screen;
	
	ShowButtonsTask(LevelCompleteScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		// Repeats on every run until hidden is set, then the task cancels itself.
		if (!screen.hidden) {
			screen.storeButton.setVisible(true);
			// hintButton appears only from level 11 on; at level 10 it stays hidden.
			screen.hintButton.setVisible(screen.game.getCurrentLevel() > 10);
			screen.helpButton.setVisible(true);
			// A positive score on a completed level divisible by 10, including 0, locks input.
			if (screen.score > 0 && screen.completedLevel % 10 == 0) {
				screen.coinsToCollect = true;
				screen.stopButton.setVisible(true);
				screen.playButton.setVisible(false);
			} else {
				screen.coinsToCollect = false;
				screen.stopButton.setVisible(false);
				screen.playButton.setVisible(true);
			}
			screen.menuButton.setVisible(true);
		} else {
			cancel();
		}
	}

}
