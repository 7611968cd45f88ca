/*
 * Actor that paints the success screen's button panel image over its own bounds. It fetches the
 * region from the shared GameAssets on every draw.
 */
package com.prilelio.games.wordhouse;

import com.prilelio.games.wordhouse.assets.GameAssets;

/**
 * Draws the success assets' buttonsPanel; the screen argument is ignored.
 */
class ButtonsPanelActor extends com.badlogic.gdx.scenes.scene2d.Actor {
    @Override
    public void draw(final com.badlogic.gdx.graphics.g2d.Batch batch, final float parentAlpha) {
        batch.draw(GameAssets.instance.getSuccessAssets().buttonsPanel, this.getX(), this.getY(), this.getWidth(), this.getHeight());
    }

    ButtonsPanelActor(final LevelCompleteScreen screen) {
    }
}
