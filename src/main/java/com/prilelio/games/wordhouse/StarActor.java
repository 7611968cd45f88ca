/*
 * Actor that draws the game pack star stretched over its own bounds, fetching the region from
 * GameAssets on each draw.
 */
package com.prilelio.games.wordhouse;

import com.prilelio.games.wordhouse.assets.GameAssets;

/**
 * Draws the game pack's star; the screen argument is ignored.
 */
class StarActor extends com.badlogic.gdx.scenes.scene2d.Actor {
    @Override
    public void draw(final com.badlogic.gdx.graphics.g2d.Batch batch, final float parentAlpha) {
        batch.draw(GameAssets.instance.getGamePackAssets().star, this.getX(), this.getY(), this.getWidth(), this.getHeight());
    }

    StarActor(final GameScreen screen) {
    }
}
