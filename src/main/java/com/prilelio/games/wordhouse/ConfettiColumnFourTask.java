/*
 * Timer task that adds confetti effects 7 and 8 on the level complete screen. Both use the x given
 * by valueFour times slotWidth and the shared y of slotHeight.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;

class ConfettiColumnFourTask extends Timer.Task {

	final LevelCompleteScreen screen;
	
	ConfettiColumnFourTask(LevelCompleteScreen screen) {
		this.screen = screen;
	}
	
	/**
	 * Confetti effects 7 and 8 share x = valueFour * slotWidth, e.g. 4 * 30 = 120.
	 */
	@Override
	public void run() {
		screen.addConfettiEffect(7, screen.valueFour * screen.slotWidth, screen.slotHeight);
		screen.addConfettiEffect(8, screen.valueFour * screen.slotWidth, screen.slotHeight);
	}

}
