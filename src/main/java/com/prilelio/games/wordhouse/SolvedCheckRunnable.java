/*
 * Refreshes the screen's shared solved flag from allRowsSolved; SaveProgressRunnable and
 * SaveProgressTask later read that flag.
 */
package com.prilelio.games.wordhouse;

class SolvedCheckRunnable implements Runnable {
    final GameScreen screen;

    SolvedCheckRunnable(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.solved = screen.allRowsSolved();
    }
}
