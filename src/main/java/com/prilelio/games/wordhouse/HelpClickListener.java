package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.e;
import com.prilelio.games.wordhouse.assets.GameAssets;

class HelpClickListener extends e {
    final ResultScreen2 owner;

    HelpClickListener(ResultScreen2 resultScreen2) {
        super();
        this.owner = resultScreen2;
    }

    /**
     * Plays the click sound first, then switches to the help screen. The screen change does not
     * wait for the sound.
     */
    @Override
    public void b(InputEvent event, float x, float y) {
        // sound button pressed
        this.owner.game.playSound(GameAssets.instance.getIconAssets().clickSound);
        // go to the help screen
        ScreenManager.getInstance().showHelpScreen();

    }
}
