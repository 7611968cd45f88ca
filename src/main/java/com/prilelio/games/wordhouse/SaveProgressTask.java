package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;

class SaveProgressTask extends Timer.Task {
    final SaveProgressRunnable owner;

    SaveProgressTask(SaveProgressRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.screen.solved) {
            // Read before setLevelSolved, so the level complete screen knows whether this is a repeat solve.
            boolean wasSolved = owner.screen.game.isSolved(owner.screen.levelNumber);
            owner.screen.game.setLevelSolved(owner.screen.levelNumber, true);
            owner.screen.game.setLives(owner.screen.levelNumber);
            ScreenManager.getInstance().showLevelCompleteScreen(owner.screen.levelNumber, wasSolved);
        }
    }
}
