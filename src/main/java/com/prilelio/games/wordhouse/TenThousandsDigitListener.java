/*
 * ClickListener that forwards every click on the ten-thousands digit to the static
 * LevelSelectScreen.changeDigit.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Passes the touch y to LevelSelectScreen.changeDigit with tenThousandsDigit and a step of 10000.
 */
class TenThousandsDigitListener extends ClickListener {


    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Only the click's y is passed on; x is ignored.
        LevelSelectScreen.changeDigit(this.owner, this.owner.tenThousandsDigit, y, 10000);
    }

    TenThousandsDigitListener(LevelSelectScreen owner) {
        super();
        this.owner = owner;
    }

    final LevelSelectScreen owner;
}
