/*
 * ClickListener that hands each click on the tens digit to LevelSelectScreen.changeDigit.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class TensDigitListener extends ClickListener {


    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Passes the touch y to LevelSelectScreen.changeDigit with tensDigit and a step of 10.
        LevelSelectScreen.changeDigit(this.owner, this.owner.tensDigit, y, 10);
    }

    /**
     * tensDigit is read from owner at click time, not at construction, so it follows any
     * reassignment on the screen.
     */
    TensDigitListener(LevelSelectScreen screen) {
        super();
        this.owner = screen;
    }

    final LevelSelectScreen owner;
}
