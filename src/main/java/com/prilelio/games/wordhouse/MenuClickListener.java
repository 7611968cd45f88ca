package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordhouse.assets.GameAssets;

class MenuClickListener extends com.badlogic.gdx.scenes.scene2d.utils.e {
    final ResultScreen screen;

    MenuClickListener(ResultScreen screen) {
        this.screen = screen;
    }

    @Override
    public void b(InputEvent event, float x, float y) {
        // The message is shown before switching to the settings screen. onBackKey only switches.
        screen.game.showMessage(GameAssets.instance.getFontAssets().backMessage);
        ScreenManager.getInstance().showSettingsScreen(false);
    }
}
