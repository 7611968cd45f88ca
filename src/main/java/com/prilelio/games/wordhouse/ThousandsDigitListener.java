/*
 * ClickListener that passes clicks on the thousands digit, with the touch y, to
 * LevelSelectScreen.changeDigit.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ThousandsDigitListener extends ClickListener {


    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Passes the touch y to LevelSelectScreen.changeDigit with thousandsDigit and a step of 1000.
        LevelSelectScreen.changeDigit(this.owner, this.owner.thousandsDigit, y, 1000);
    }

    /**
     * The screen is kept, and thousandsDigit is read from it on each click rather than captured
     * here.
     */
    ThousandsDigitListener(LevelSelectScreen screen) {
        super();
        this.owner = screen;
    }

    final LevelSelectScreen owner;
}
