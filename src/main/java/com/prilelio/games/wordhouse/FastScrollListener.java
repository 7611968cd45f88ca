package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Passes the touch y to GameScreen.changeDigit with tenThousandsDigit and a step of 10000.
 */
class FastScrollListener extends ClickListener {


    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameScreen.changeDigit(this.owner, this.owner.tenThousandsDigit, y, 10000);
    }

    FastScrollListener(GameScreen owner) {
        super();
        this.owner = owner;
    }

    final GameScreen owner;
}
