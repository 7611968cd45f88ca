/*
 * Timer task that adds confetti effects 3 and 4 on the level complete screen. Both use the x given
 * by valueTwo times slotWidth and the shared y of slotHeight.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;

class ConfettiColumnTwoTask extends Timer.Task {

	final LevelCompleteScreen screen;
	
	ConfettiColumnTwoTask(LevelCompleteScreen screen) {
		this.screen = screen;
	}
	
	/**
	 * Confetti effects 3 and 4 share x = valueTwo * slotWidth, e.g. 2 * 50 = 100.
	 */
	@Override
	public void run() {
		screen.addConfettiEffect(3, screen.valueTwo * screen.slotWidth, screen.slotHeight);
		screen.addConfettiEffect(4, screen.valueTwo * screen.slotWidth, screen.slotHeight);
	}

}
