/*
 * Background strip actor for the 10,000-coin row of the store dialog, sharing purchaseStrip2 with
 * the 1,000-coin row. Its position and size come only from the bounds it is given.
 */
package com.prilelio.games.wordhouse;

import com.prilelio.games.wordhouse.assets.GameAssets;

/**
 * Draws the purchase dialog assets' purchaseStrip2, looked up through the singleton on each draw so reloaded
 * assets are picked up.
 */
class Coins10000StripActor extends com.badlogic.gdx.scenes.scene2d.Actor {
    @Override
    public void draw(final com.badlogic.gdx.graphics.g2d.Batch batch, final float parentAlpha) {
        batch.draw(GameAssets.instance.getPurchaseDialogAssets().purchaseStrip2, this.getX(), this.getY(), this.getWidth(), this.getHeight());
    }

    /**
     * The stage argument is ignored; no reference is kept.
     */
    Coins10000StripActor(final StoreDialog stage) {
    }
}
