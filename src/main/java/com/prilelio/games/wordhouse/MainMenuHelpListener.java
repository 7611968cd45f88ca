/*
 * Handles clicks on the main menu's help button: it reaches the game through the stored screen to
 * play the menu button sound, then leaves the screen change to the ScreenManager singleton.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordhouse.assets.GameAssets;

class MainMenuHelpListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    /**
     * The owning menu, kept only to reach its game for sound playback.
     */
    final MainMenuScreen screen;

    MainMenuHelpListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    /**
     * The right button sound plays, then ScreenManager shows the help screen.
     */
    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.screen.game.playSound(GameAssets.instance.getOpeningAssets().menuButtonSound);
        ScreenManager.getInstance().showHelpScreen();
    }
}
