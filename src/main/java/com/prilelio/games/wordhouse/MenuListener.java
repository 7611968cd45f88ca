package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordhouse.assets.GameAssets;

class MenuListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final ResultScreen2 screen;

    MenuListener(ResultScreen2 screen) {
        this.screen = screen;
    }

    /**
     * The big button sound plays before ScreenManager switches to the current level.
     */
    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.screen.game.submitScore(GameAssets.instance.getIconAssets().playButtonSound);
        ScreenManager.getInstance().showCurrentLevel();
    }
}
