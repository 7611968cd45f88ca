/*
 * Click handler on the settings screen. It plays the menu sound and moves to the background
 * chooser through the shared ScreenManager.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordhouse.assets.GameAssets;

/**
 * Passes getSettingsAssets().menuButtonSound to playSound, which acts only when sound effects are on. It then
 * always opens the background select screen.
 */
class ChangeBackgroundListener extends ClickListener {
    final SettingsScreen screen;

    ChangeBackgroundListener(SettingsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        screen.game.playSound(GameAssets.instance.getSettingsAssets().menuButtonSound);
        // The chooser's own back listener returns to settings.
        ScreenManager.getInstance().showBackgroundSelectScreen();
    }
}
