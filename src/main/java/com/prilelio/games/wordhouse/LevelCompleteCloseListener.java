/*
 * Closes the level complete screen when its menu button is clicked. It plays the success pack's
 * devamSound, unloads the success, game and purchase dialog packs, and then goes to the main menu.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordhouse.assets.GameAssets;

class LevelCompleteCloseListener extends ClickListener {
    final LevelCompleteScreen owner;


    @Override
    public void clicked(InputEvent event, float x, float y) {

        // play sound fx
        this.owner.game.playSound(GameAssets.instance.getSuccessAssets().devamSound);
        // The three unload calls run before the screen switch, so all three packs are unloaded
        // by the time the main menu screen appears.
        GameAssets.instance.unloadSuccessAssets();
        GameAssets.instance.unloadGamePackAssets();
        GameAssets.instance.unloadPurchaseDialogAssets();

        ScreenManager.getInstance().showMainMenuScreen(false);

    }

    LevelCompleteCloseListener(LevelCompleteScreen screen) {
        super();
        this.owner = screen;
    }
}
