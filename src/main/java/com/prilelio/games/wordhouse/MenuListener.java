package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

class MenuListener extends com.badlogic.gdx.scenes.scene2d.utils.e {
    final ResultScreen2 screen;

    MenuListener(ResultScreen2 screen) {
        this.screen = screen;
    }

    /**
     * The big button sound plays before ScreenManager switches to the current level.
     */
    @Override
    public void b(InputEvent event, float x, float y) {
        this.screen.game.playSound(GameAssets.instance.getIconAssets().bigButtonSound);
        ScreenManager.getInstance().showCurrentLevel();
    }
}
