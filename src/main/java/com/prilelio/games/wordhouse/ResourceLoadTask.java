package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordhouse.assets.GameAssets;

/**
 * Polling task for showPauseScreen. Once the HUD pack is ready it cancels itself, so the pause
 * screen is built and shown once.
 */
class ResourceLoadTask extends Timer.Task {
    final ScreenManager owner;

    ResourceLoadTask(ScreenManager language) {
        this.owner = language;
    }

    @Override
    public void run() {
        if (GameAssets.instance.getHudAssets().a()) {
            cancel();
            GameAssets.instance.getHudAssets().b();
            owner.pauseScreen = new PauseScreen(owner.game, owner.resources);
            owner.game.a(owner.pauseScreen);
        }
    }
}
