package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordhouse.assets.GameAssets;

/**
 * Polling task for showPauseScreen. Once the HUD pack is ready it cancels itself, so the pause
 * screen is built and shown once.
 */
class HelpScreenLoadTask extends Timer.Task {
    final ScreenManager owner;

    HelpScreenLoadTask(ScreenManager language) {
        this.owner = language;
    }

    @Override
    public void run() {
        if (GameAssets.instance.getHudAssets().isLoaded()) {
            cancel();
            GameAssets.instance.getHudAssets().bindRegions();
            owner.pauseScreen = new HelpScreen(owner.game, owner.resources);
            owner.game.setScreen(owner.pauseScreen);
        }
    }
}
