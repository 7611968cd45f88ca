/*
 * Timer task for the level complete screen that plays finish sound 5 through playMusic. It stops
 * itself once the screen reports hidden.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordhouse.assets.GameAssets;

class ChestSoundTask extends Timer.Task {
    final LevelCompleteScreen owner;

    ChestSoundTask(LevelCompleteScreen owner) {
        this.owner = owner;
    }

    /**
     * Plays sound 5 until the owner is hidden. After that the task cancels itself, which ends any
     * repeats.
     */
    @Override
    public void run() {
        if (!this.owner.hidden) {
            // Index 5 requires finishSounds to hold at least six entries.
            this.owner.game.playMusic(GameAssets.instance.getSuccessAssets().finishSounds[5]);
        } else {
            cancel();
        }
    }
}
