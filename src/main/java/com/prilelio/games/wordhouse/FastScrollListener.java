package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.e;

/**
 * Passes the touch y to GameScreen.access$000 with tenThousandsDigit and a step of 10000.
 */
class FastScrollListener extends e {


    @Override
    public void b(InputEvent event, float x, float y) {
        GameScreen.access$000(this.owner, this.owner.tenThousandsDigit, y, 10000);
    }

    FastScrollListener(GameScreen owner) {
        super();
        this.owner = owner;
    }

    final GameScreen owner;
}
