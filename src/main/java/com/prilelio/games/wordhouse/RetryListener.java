package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordhouse.assets.GameAssets;

class RetryListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final ResultScreen2 screen;

    RetryListener(ResultScreen2 screen) {
        this.screen = screen;
    }

    /**
     * The right button sound plays, then ScreenManager shows the pause screen.
     */
    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.screen.game.submitScore(GameAssets.instance.getIconAssets().menuButtonSound);
        ScreenManager.getInstance().showPauseScreen();
    }
}
