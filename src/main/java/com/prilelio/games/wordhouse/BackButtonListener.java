/*
 * Handles taps on the word list screen's close button: it plays the close sound through the owning
 * screen's game, then asks the ScreenManager singleton to show the main menu screen.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordhouse.assets.GameAssets;

/**
 * Listener for the close button of the word list screen.
 */
class BackButtonListener extends ClickListener {
    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.game.playSound(GameAssets.instance.getWordListAssets().closeSound);
        ScreenManager.getInstance().showMainMenuScreen(false);
    }

    BackButtonListener(WordListScreen wordListScreen) {
        super();
        this.owner = wordListScreen;
    }

    final WordListScreen owner;
}
