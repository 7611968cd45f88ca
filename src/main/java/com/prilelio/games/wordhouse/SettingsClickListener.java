package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.e;
import com.prilelio.games.wordhouse.assets.GameAssets;

class SettingsClickListener extends e {
    final ResultScreen2 owner;

    SettingsClickListener(ResultScreen2 resultScreen2) {
        super();
        this.owner = resultScreen2;
    }

    /**
     * Plays the click sound, then returns to the menu screen.
     */
    @Override
    public void b(InputEvent event, float x, float y) {
        this.owner.game.playSound(GameAssets.instance.getIconAssets().clickSound);
        ScreenManager.getInstance().showMenuScreen();
    }
}
