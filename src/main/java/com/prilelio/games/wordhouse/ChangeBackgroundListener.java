package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordhouse.assets.GameAssets;

/**
 * Passes getFontAssets().menuButtonSound to submitScore, which acts only when signed in. It then always opens
 * the tutorial screen.
 */
class ChangeBackgroundListener extends ClickListener {
    final SettingsScreen screen;

    ChangeBackgroundListener(SettingsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        screen.game.submitScore(GameAssets.instance.getFontAssets().menuButtonSound);
        ScreenManager.getInstance().showTutorialScreen();
    }
}
