/*
 * Handles clicks on the main menu's second button, the one whose label shows the found-word count:
 * it plays the menu button sound through the stored screen's game and then has ScreenManager show
 * the word list screen.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordhouse.assets.GameAssets;

class MainMenuWordListListener extends ClickListener {
    /**
     * The owning menu, used only to reach its game for the sound.
     */
    final MainMenuScreen owner;

    MainMenuWordListListener(MainMenuScreen screen) {
        super();
        this.owner = screen;
    }

    /**
     * Plays the click sound first, then switches to the word list screen. The screen change does not
     * wait for the sound.
     */
    @Override
    public void clicked(InputEvent event, float x, float y) {
        // sound button pressed
        this.owner.game.playSound(GameAssets.instance.getOpeningAssets().menuButtonSound);
        // go to the word list screen
        ScreenManager.getInstance().showWordListScreen();

    }
}
