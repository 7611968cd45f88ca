package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.e;
import com.prilelio.games.wordhouse.assets.GameAssets;

class ExitClickListener extends e {
    final StageScreen owner;


    @Override
    public void b(InputEvent event, float x, float y) {

        // play sound fx
        this.owner.game.playSound(GameAssets.instance.getHudAssets().clickSound);

        ScreenManager.getInstance().showSettingsScreen(false);

    }

    ExitClickListener(StageScreen board) {
        super();
        this.owner = board;
    }
}
