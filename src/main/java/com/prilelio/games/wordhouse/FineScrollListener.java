package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class FineScrollListener extends ClickListener {


    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Passes the touch y to GameScreen.changeDigit with tensDigit and a step of 10.
        GameScreen.changeDigit(this.owner, this.owner.tensDigit, y, 10);
    }

    FineScrollListener(GameScreen gameScreen) {
        super();
        this.owner = gameScreen;
    }

    final GameScreen owner;
}
