package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SlowScrollListener extends ClickListener {


    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Passes the touch y to GameScreen.changeDigit with hundredsDigit and a step of 100.
        GameScreen.changeDigit(this.owner, this.owner.hundredsDigit, y, 100);
    }

    SlowScrollListener(GameScreen gameScreen) {
        super();
        this.owner = gameScreen;
    }

    final GameScreen owner;
}
