package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class MidScrollListener extends ClickListener {


    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Passes the touch y to GameScreen.changeDigit with thousandsDigit and a step of 1000.
        GameScreen.changeDigit(this.owner, this.owner.thousandsDigit, y, 1000);
    }

    MidScrollListener(GameScreen gameScreen) {
        super();
        this.owner = gameScreen;
    }

    final GameScreen owner;
}
