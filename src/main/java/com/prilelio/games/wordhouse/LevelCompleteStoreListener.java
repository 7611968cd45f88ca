/*
 * Handles a tap on the store button of the level-complete screen: it plays the menu button sound
 * through the screen's game, then asks that same screen to open the store.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordhouse.assets.GameAssets;

class LevelCompleteStoreListener extends ClickListener
{
    final LevelCompleteScreen screen;

    LevelCompleteStoreListener(LevelCompleteScreen screen)
    {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent inputevent, float x, float y)
    {
        screen.game.playSound(GameAssets.instance.getSuccessAssets().menuButtonSound);
        screen.openStore();
    }
}
