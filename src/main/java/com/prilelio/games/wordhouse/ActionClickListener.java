package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

class ActionClickListener extends com.badlogic.gdx.scenes.scene2d.utils.e {

    final GameMenuPanel owner;

    ActionClickListener(GameMenuPanel owner) {
        this.owner = owner;
    }

    @Override
    public boolean a(InputEvent event, float x, float y, int pointer, int button) {
        // The target takes the source's action before the source executes it. Returning true
        // consumes the touch.
        owner.actionTarget.apply(owner.actionSource.getAction());
        owner.actionSource.execute();
        return true;

    }
}
