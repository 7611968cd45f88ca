/*
 * Icon actor for the 1,000-coin store row that stretches its region over its bounds. It has no
 * fields, so the same draw call runs every frame.
 */
package com.prilelio.games.wordhouse;

import com.prilelio.games.wordhouse.assets.GameAssets;

/**
 * Draws the purchase dialog assets' coin1k; the stage argument is ignored.
 */
class Coins1000IconActor extends com.badlogic.gdx.scenes.scene2d.Actor {
    @Override
    public void draw(final com.badlogic.gdx.graphics.g2d.Batch batch, final float parentAlpha) {
        batch.draw(GameAssets.instance.getPurchaseDialogAssets().coin1k, this.getX(), this.getY(), this.getWidth(), this.getHeight());
    }

    Coins1000IconActor(final StoreDialog stage) {
    }
}
