/*
 * Actor that draws the watch-video message image across its bounds inside a WatchVideoPanel.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.Actor;

class WatchMessageActor extends Actor {

    /**
     * Looks up the watch message region from the owning panel's provider on every draw, so a changed
     * region shows on the next frame.
     */
    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
        // Uses the batch's current colour and ignores parentAlpha.
        batch.draw(panel.provider.getWatchMessageRegion(),
                getX(), getY(),
                getWidth(), getHeight());
    }

    WatchMessageActor(WatchVideoPanel panel) {
        super();
        this.panel = panel;
    }

    final WatchVideoPanel panel;
}
