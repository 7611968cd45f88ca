/*
 * Returns from the help screen to the main menu when the back button is clicked, first playing the
 * help pack's close sound through the owning screen's game.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordhouse.assets.GameAssets;

class HelpBackListener extends ClickListener {
    final HelpScreen owner;


    @Override
    public void clicked(InputEvent event, float x, float y) {

        // play sound fx
        this.owner.game.playSound(GameAssets.instance.getGameHelpAssets().closeSound);

        ScreenManager.getInstance().showMainMenuScreen(false);

    }

    HelpBackListener(HelpScreen screen) {
        super();
        this.owner = screen;
    }
}
