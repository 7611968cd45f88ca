package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;

class ScheduledSoundTask extends Timer.Task {
    final GameScreen2 owner;

    ScheduledSoundTask(GameScreen2 owner) {
        this.owner = owner;
    }

    /**
     * Plays sound 5 until the owner is ready. After that the task cancels itself, which ends any
     * repeats.
     */
    @Override
    public void run() {
        if (!this.owner.ready) {
            this.owner.game.playSound(GameAssets.instance.getMenuAssets().sounds[5]);
        } else {
            cancel();
        }
    }
}
