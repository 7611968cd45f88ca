/*
 * Forwards a click on the hundreds digit of LevelSelectScreen to the shared changeDigit helper.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class HundredsDigitListener extends ClickListener {


    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Passes the touch y to LevelSelectScreen.changeDigit with hundredsDigit and a step of 100.
        LevelSelectScreen.changeDigit(this.owner, this.owner.hundredsDigit, y, 100);
    }

    HundredsDigitListener(LevelSelectScreen screen) {
        super();
        this.owner = screen;
    }

    /**
     * Set once in the constructor, and it supplies both the screen and its hundredsDigit to
     * changeDigit.
     */
    final LevelSelectScreen owner;
}
