/*
 * Timer task that adds confetti effects 1 and 2 on the level complete screen. Both use the x given
 * by valueOne times slotWidth and the shared y of slotHeight.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;

class ConfettiColumnOneTask extends Timer.Task {

	final LevelCompleteScreen screen;
	
	ConfettiColumnOneTask(LevelCompleteScreen screen) {
		this.screen = screen;
	}
	
	/**
	 * Confetti effects 1 and 2 share x = valueOne * slotWidth, e.g. 3 * 40 = 120.
	 */
	@Override
	public void run() {
		screen.addConfettiEffect(1, screen.valueOne * screen.slotWidth, screen.slotHeight);
		screen.addConfettiEffect(2, screen.valueOne * screen.slotWidth, screen.slotHeight);
	}

}
