/*
 * Runnable that clears the screen's timed effects through the GameScreen it holds.
 */
package com.prilelio.games.wordhouse;

class ResetEffectsRunnable implements Runnable {
    final GameScreen screen;

    ResetEffectsRunnable(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.clearTimedEffects();
    }
}
