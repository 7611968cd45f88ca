package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.e;

class SlowScrollListener extends e {


    @Override
    public void b(InputEvent event, float x, float y) {
        // Passes the touch y to GameScreen.access$000 with hundredsDigit and a step of 100.
        GameScreen.access$000(this.owner, this.owner.hundredsDigit, y, 100);
    }

    SlowScrollListener(GameScreen gameScreen) {
        super();
        this.owner = gameScreen;
    }

    final GameScreen owner;
}
