/*
 * Timer task that adds a burst effect at the level complete screen's centre. Each run takes the
 * next entry of the screen's shuffleList.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;

class CoinLabelBurstTask extends Timer.Task {

	final LevelCompleteScreen screen;

	CoinLabelBurstTask(LevelCompleteScreen screen) {
		this.screen = screen;
	}
	
	@Override
	public void run() {
		// Runs only while the screen is shown and the store is closed; StoreBurst500Task covers the
		// open store.
		if (!screen.hidden && !screen.storeOpen) {
			// The burst and the index step happen together. Runs skipped while the screen is
			// hidden or the store is open leave the index unchanged.
			screen.addBurstEffect(screen.centerX, screen.centerY, screen.shuffleList.get(screen.shuffleIndex));
			// Wraps after 6, e.g. 5 becomes 0, so shuffleList needs at least six entries.
			screen.shuffleIndex = (screen.shuffleIndex + 1) % 6;
		}
	}
	
}
