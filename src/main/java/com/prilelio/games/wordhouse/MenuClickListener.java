package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordhouse.assets.GameAssets;

class MenuClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final SettingsScreen screen;

    MenuClickListener(SettingsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // The close sound plays before switching to the main menu. onBackKey only switches.
        screen.game.playSound(GameAssets.instance.getSettingsAssets().closeSound);
        ScreenManager.getInstance().showMainMenuScreen(false);
    }
}
