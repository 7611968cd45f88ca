/*
 * Checks on each run whether the help pack has finished loading. When it has, the task binds the
 * help regions, builds a new HelpScreen, stores it in the owner's helpScreen field and makes it
 * the game's screen.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordhouse.assets.GameAssets;

/**
 * Polling task for showHelpScreen. Once the help pack is ready it cancels itself, so the help
 * screen is built and shown once.
 */
class HelpScreenLoadTask extends Timer.Task {
    final ScreenManager owner;

    HelpScreenLoadTask(ScreenManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (GameAssets.instance.getGameHelpAssets().isLoaded()) {
            cancel();
            // Binding must come before the constructor below, which reads the help regions.
            GameAssets.instance.getGameHelpAssets().bindRegions();
            owner.helpScreen = new HelpScreen(owner.game, owner.resources);
            owner.game.setScreen(owner.helpScreen);
        }
    }
}
