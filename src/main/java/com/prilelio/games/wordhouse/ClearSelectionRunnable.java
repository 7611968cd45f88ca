package com.prilelio.games.wordhouse;

class ClearSelectionRunnable implements Runnable {
    final GameScreen2 screen;

    ClearSelectionRunnable(GameScreen2 screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (screen.solved) {
            screen.pendingTiles.clear();
            screen.sceneState.setEnabled(true);
        }
    }
}
