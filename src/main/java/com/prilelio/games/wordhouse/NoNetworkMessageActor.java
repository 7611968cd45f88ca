package com.prilelio.games.wordhouse;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

 /**
  * Asks the panel callbacks for the no-network message region on every draw, so the message follows
  * any change.
  */
 class NoNetworkMessageActor extends Actor {
    final NoNetworkPanel panel;

    NoNetworkMessageActor(NoNetworkPanel pausePanel) {
        this.panel = pausePanel;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        TextureRegion preview = panel.callbacks.getNoNetworkMessageRegion();
        batch.draw(preview, getX(), getY(), getWidth(), getHeight());
    }
}
