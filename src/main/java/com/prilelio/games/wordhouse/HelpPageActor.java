/*
 * Draws the help screen's current pageRegion stretched to this actor's bounds, so a change to
 * HelpScreen.pageRegion shows on the next frame.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

class HelpPageActor extends Actor {
    final HelpScreen screen;

    HelpPageActor(HelpScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(this.screen.pageRegion, this.getX(), this.getY(), this.getWidth(), this.getHeight());
    }
}
