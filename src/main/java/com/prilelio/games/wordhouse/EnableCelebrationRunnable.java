/*
 * Runnable that clears the GameScreen's pending tiles and switches on its celebration action once
 * the screen is solved. Otherwise it does nothing.
 */
package com.prilelio.games.wordhouse;

class EnableCelebrationRunnable implements Runnable {
    final GameScreen screen;

    EnableCelebrationRunnable(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (screen.solved) {
            screen.pendingTiles.clear();
            screen.celebrationAction.setEnabled(true);
        }
    }
}
