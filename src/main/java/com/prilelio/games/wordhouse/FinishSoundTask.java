package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordhouse.assets.GameAssets;

class FinishSoundTask extends Timer.Task {
    final LevelCompleteScreen owner;

    FinishSoundTask(LevelCompleteScreen owner) {
        this.owner = owner;
    }

    /**
     * Cycles through sounds 0..4 by turnCount until ready. For example, turnCount 7 picks index 2.
     * turnCount must not be negative.
     */
    @Override
    public void run() {
        if (!this.owner.ready) {
            this.owner.game.handleBilling(GameAssets.instance.getSoundAssets().finishSounds[this.owner.turnCount % 5]);
        } else {
            cancel();
        }
    }
}
