/*
 * Draws the no-network message image over its whole bounds, taking the region from the owning
 * panel's callbacks rather than holding one of its own.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

 /**
  * Asks the panel callbacks for the no-network message region on every draw, so the message follows
  * any change.
  */
 class NoNetworkMessageActor extends Actor {
    final NoNetworkPanel panel;

    NoNetworkMessageActor(NoNetworkPanel panel) {
        this.panel = panel;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(panel.callbacks.getNoNetworkMessageRegion(), getX(), getY(), getWidth(), getHeight());
    }
}
