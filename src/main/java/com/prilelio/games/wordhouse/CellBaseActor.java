/*
 * Actor that paints the game pack's cell base image over its bounds. It reads the region from
 * GameAssets each frame and holds no state.
 */
package com.prilelio.games.wordhouse;

import com.prilelio.games.wordhouse.assets.GameAssets;

/**
 * Draws the game pack's cellBase; the screen argument is ignored.
 */
class CellBaseActor extends com.badlogic.gdx.scenes.scene2d.Actor {
    @Override
    public void draw(final com.badlogic.gdx.graphics.g2d.Batch batch, final float parentAlpha) {
        batch.draw(GameAssets.instance.getGamePackAssets().cellBase, this.getX(), this.getY(), this.getWidth(), this.getHeight());
    }

    CellBaseActor(final GameScreen screen) {
    }
}
