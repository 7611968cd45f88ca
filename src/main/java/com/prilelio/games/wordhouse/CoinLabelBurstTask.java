package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;

class CoinLabelBurstTask extends Timer.Task {

	final LevelCompleteScreen screen;

	CoinLabelBurstTask(LevelCompleteScreen screen) {
		this.screen = screen;
	}
	
	@Override
	public void run() {
		// Runs only while not ready and not animating; StoreBurst500Task covers the animating
		// case.
		if (!screen.ready && !screen.animating) {
			screen.addBurstEffect(screen.centerX, screen.centerY, (Integer)screen.shuffleList.get(screen.shuffleIndex));
			// Wraps after 6, e.g. 5 becomes 0, so shuffleList needs at least six entries.
			screen.shuffleIndex = (screen.shuffleIndex + 1) % 6;
		}
	}
	
}
