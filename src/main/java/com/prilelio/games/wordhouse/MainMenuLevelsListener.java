/*
 * Handles clicks on the main menu's left button: the stored screen gives access to the game for
 * the shared menu button sound, and the ScreenManager singleton performs the switch to level
 * selection.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordhouse.assets.GameAssets;

class MainMenuLevelsListener extends ClickListener {
    final MainMenuScreen owner;

    MainMenuLevelsListener(MainMenuScreen screen) {
        super();
        this.owner = screen;
    }

    /**
     * Plays the click sound, then opens the level select screen.
     */
    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.owner.game.playSound(GameAssets.instance.getOpeningAssets().menuButtonSound);
        ScreenManager.getInstance().showLevelSelectScreen();
    }
}
