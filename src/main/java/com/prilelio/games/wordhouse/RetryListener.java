package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

class RetryListener extends com.badlogic.gdx.scenes.scene2d.utils.e {
    final ResultScreen2 screen;

    RetryListener(ResultScreen2 screen) {
        this.screen = screen;
    }

    /**
     * The right button sound plays, then ScreenManager shows the pause screen.
     */
    @Override
    public void b(InputEvent event, float x, float y) {
        this.screen.game.playSound(GameAssets.instance.getIconAssets().rightButtonSound);
        ScreenManager.getInstance().showPauseScreen();
    }
}
