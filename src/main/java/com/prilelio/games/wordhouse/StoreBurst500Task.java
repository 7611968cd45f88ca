/*
 * Timer task that, while the level-complete screen is visible with its store open, adds a burst at
 * the first price point using the shuffleList entry at shuffleIndex.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;

class StoreBurst500Task extends Timer.Task {

	final LevelCompleteScreen screen;

	StoreBurst500Task(LevelCompleteScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		// Runs only while the store is open and the screen is shown, bursting at the first price point's position.
		if (!screen.hidden && screen.storeOpen) {
			// shuffleList must hold at least six entries, because the index cycles up to 5.
			screen.addBurstEffect(screen.pricePoints[0].getX(), screen.pricePoints[0].getY(), screen.shuffleList.get(screen.shuffleIndex));
			// Wraps after 6, e.g. 5 becomes 0, matching CoinLabelBurstTask's shared index.
			screen.shuffleIndex = (screen.shuffleIndex + 1) % 6;
		}
	}
	
}
