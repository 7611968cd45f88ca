/*
 * Click listener for the level picker's previous button. It plays no sound and hands the screen
 * given at construction to the static showPreviousLevel every time it is clicked.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Forwards each click to the owning screen's showPreviousLevel, with no checks of its own.
 */
class LevelSelectPrevListener extends ClickListener {
    final LevelSelectScreen screen;

    LevelSelectPrevListener(LevelSelectScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        LevelSelectScreen.showPreviousLevel(screen);
    }
}
