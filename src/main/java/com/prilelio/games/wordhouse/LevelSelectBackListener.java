package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordhouse.assets.GameAssets;

/**
 * Passes getUiAssets().closeSound to submitScore, which acts only when signed in. It then always opens the
 * settings screen with false.
 */
class LevelSelectBackListener extends ClickListener {
    final LevelSelectScreen screen;

    @Override
    public void clicked(InputEvent event, float x, float y) {
        screen.game.submitScore(GameAssets.instance.getUiAssets().closeSound);
        ScreenManager.getInstance().showSettingsScreen(false);
    }

    LevelSelectBackListener(LevelSelectScreen screen) {
        this.screen = screen;
    }
}
