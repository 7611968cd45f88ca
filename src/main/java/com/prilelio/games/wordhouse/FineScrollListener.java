package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.e;

class FineScrollListener extends e {


    @Override
    public void b(InputEvent event, float x, float y) {
        // Passes the touch y to GameScreen.access$000 with tensDigit and a step of 10.
        GameScreen.access$000(this.owner, this.owner.tensDigit, y, 10);
    }

    FineScrollListener(GameScreen gameScreen) {
        super();
        this.owner = gameScreen;
    }

    final GameScreen owner;
}
