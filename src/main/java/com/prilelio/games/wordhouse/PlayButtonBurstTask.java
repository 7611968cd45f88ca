/*
 * Timer task for the level complete screen. On each run while the screen is not hidden, it plays
 * the positive click sound and adds three drop effects along playButton's vertical middle. Once
 * hidden is true, it cancels itself instead.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordhouse.assets.GameAssets;

class PlayButtonBurstTask extends Timer.Task {
	
	/**
	 * Every run reads game, playButton and hidden from this screen, so the effect positions follow
	 * playButton's bounds at run time.
	 */
	final LevelCompleteScreen screen;
	
	PlayButtonBurstTask(LevelCompleteScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		// Repeats on every run until hidden is set, then the task cancels itself.
		if (!screen.hidden) {
		    screen.game.playSound(GameAssets.instance.getSuccessAssets().buttonClickPositiveSound);
			// The three effects share one y; their x offsets from getX() are 0.5, 0 and 1 times getWidth().
			screen.addDropEffect(screen.playButton.getX() + 0.5F * screen.playButton.getWidth(), screen.playButton.getY() + 0.5F * screen.playButton.getHeight());
			screen.addDropEffect(screen.playButton.getX(), screen.playButton.getY() + 0.5F * screen.playButton.getHeight());
			screen.addDropEffect(screen.playButton.getX() + screen.playButton.getWidth(), screen.playButton.getY() + 0.5F * screen.playButton.getHeight());
		} else {
			cancel();
		}
	}

}
