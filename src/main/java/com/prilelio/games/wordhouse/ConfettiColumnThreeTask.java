/*
 * Timer task that adds confetti effects 5 and 6 on the level complete screen. Both use the x given
 * by valueThree times slotWidth and the shared y of slotHeight.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;

class ConfettiColumnThreeTask extends Timer.Task {

	final LevelCompleteScreen screen;
	
	ConfettiColumnThreeTask(LevelCompleteScreen screen) {
		this.screen = screen;
	}
	
	/**
	 * Confetti effects 5 and 6 share x = valueThree * slotWidth, e.g. 5 * 20 = 100.
	 */
	@Override
	public void run() {
		screen.addConfettiEffect(5, screen.valueThree * screen.slotWidth, screen.slotHeight);
		screen.addConfettiEffect(6, screen.valueThree * screen.slotWidth, screen.slotHeight);
	}

}
