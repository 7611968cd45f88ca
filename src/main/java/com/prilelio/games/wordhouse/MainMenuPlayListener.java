/*
 * Handles clicks on the main menu's centred pulsing button; unlike the four bottom buttons it
 * plays the separate play button sound, then has the ScreenManager singleton open the current
 * level.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordhouse.assets.GameAssets;

class MainMenuPlayListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final MainMenuScreen screen;

    MainMenuPlayListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    /**
     * The big button sound plays before ScreenManager switches to the current level.
     */
    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.screen.game.playSound(GameAssets.instance.getOpeningAssets().playButtonSound);
        ScreenManager.getInstance().showCurrentLevel();
    }
}
