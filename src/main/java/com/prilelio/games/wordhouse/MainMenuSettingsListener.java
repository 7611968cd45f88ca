/*
 * Handles clicks on the main menu's settings button: through the stored screen it reaches the game
 * to play the shared menu button sound, then the ScreenManager singleton shows the settings
 * screen.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordhouse.assets.GameAssets;

class MainMenuSettingsListener extends ClickListener {
    /**
     * The owning menu, used only to reach its game.
     */
    final MainMenuScreen owner;

    MainMenuSettingsListener(MainMenuScreen screen) {
        super();
        this.owner = screen;
    }

    /**
     * Plays the click sound first, then opens the settings screen regardless of where the main
     * menu screen came from.
     */
    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.owner.game.playSound(GameAssets.instance.getOpeningAssets().menuButtonSound);
        ScreenManager.getInstance().showSettingsScreen();
    }
}
