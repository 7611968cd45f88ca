/*
 * Sets the length of the game screen's solvedDelay from solved: 4 s and restarted after a solve,
 * otherwise 0.
 */
package com.prilelio.games.wordhouse;

class SolvedDelayRunnable implements Runnable {
    final GameScreen screen;

    SolvedDelayRunnable(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // Set to 4 after a solve so the pause applies only then.
        if (screen.solved) {
            screen.solvedDelay.setDuration(4f);
            screen.solvedDelay.restart();
        } else {
            // There is no restart in this branch, so the delay's length changes but it is not
            // started again.
            screen.solvedDelay.setDuration(0f);
        }
    }
}
