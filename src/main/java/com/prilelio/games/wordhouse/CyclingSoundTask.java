package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;

class CyclingSoundTask extends Timer.Task {
    final GameScreen2 owner;

    CyclingSoundTask(GameScreen2 owner) {
        this.owner = owner;
    }

    /**
     * Cycles through sounds 0..4 by turnCount until ready. For example, turnCount 7 picks index 2.
     * turnCount must not be negative.
     */
    @Override
    public void run() {
        if (!this.owner.ready) {
            this.owner.game.playSound(GameAssets.instance.getMenuAssets().sounds[this.owner.turnCount % 5]);
        } else {
            cancel();
        }
    }
}
