/*
 * Timer task that keeps playing a level-based finish sound through playMusic on the level complete
 * screen. It cancels itself once that screen is hidden.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordhouse.assets.GameAssets;

class FinishSoundTask extends Timer.Task {
    final LevelCompleteScreen owner;

    FinishSoundTask(LevelCompleteScreen owner) {
        this.owner = owner;
    }

    /**
     * Cycles through sounds 0..4 by completedLevel until hidden. For example, completedLevel 7 picks index 2.
     * completedLevel must not be negative.
     */
    @Override
    public void run() {
        if (!this.owner.hidden) {
            this.owner.game.playMusic(GameAssets.instance.getSuccessAssets().finishSounds[this.owner.completedLevel % 5]);
        } else {
            cancel();
        }
    }
}
