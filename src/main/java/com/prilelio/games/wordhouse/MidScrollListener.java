package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.e;

class MidScrollListener extends e {


    @Override
    public void b(InputEvent event, float x, float y) {
        // Passes the touch y to GameScreen.access$000 with thousandsDigit and a step of 1000.
        GameScreen.access$000(this.owner, this.owner.thousandsDigit, y, 1000);
    }

    MidScrollListener(GameScreen gameScreen) {
        super();
        this.owner = gameScreen;
    }

    final GameScreen owner;
}
