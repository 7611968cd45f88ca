/*
 * Hands progress saving to a libGDX Timer task, scheduled only when the screen is marked solved.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;

class SaveProgressRunnable implements Runnable {
    final GameScreen screen;

    SaveProgressRunnable(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (screen.solved) {
            // Zero delay; the task checks solved again before saving.
            Timer.schedule(new SaveProgressTask(this), 0);
        }
    }
}
