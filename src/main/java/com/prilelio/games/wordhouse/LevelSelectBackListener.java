/*
 * Returns from level selection to the main menu when its button is clicked. The screen reference
 * serves only to reach the game for sound; the switch itself goes through the ScreenManager
 * singleton, so it does not depend on this screen's state.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordhouse.assets.GameAssets;

/**
 * Passes getGameSelectionAssets().closeSound to playSound, which acts only when sound effects are on. It then
 * always opens the main menu screen with false.
 */
class LevelSelectBackListener extends ClickListener {
    final LevelSelectScreen screen;

    @Override
    public void clicked(InputEvent event, float x, float y) {
        screen.game.playSound(GameAssets.instance.getGameSelectionAssets().closeSound);
        ScreenManager.getInstance().showMainMenuScreen(false);
    }

    LevelSelectBackListener(LevelSelectScreen screen) {
        this.screen = screen;
    }
}
