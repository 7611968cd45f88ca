/*
 * Strip actor behind the 500-coin store row. Like the 5,000-coin and 20,000-coin rows, it draws
 * purchaseStrip1 over whatever bounds the actor is given.
 */
package com.prilelio.games.wordhouse;

import com.prilelio.games.wordhouse.assets.GameAssets;

/**
 * Draws the purchase dialog assets' purchaseStrip1; the stage argument is ignored.
 */
class Coins500StripActor extends com.badlogic.gdx.scenes.scene2d.Actor {
    @Override
    public void draw(final com.badlogic.gdx.graphics.g2d.Batch batch, final float parentAlpha) {
        batch.draw(GameAssets.instance.getPurchaseDialogAssets().purchaseStrip1, this.getX(), this.getY(), this.getWidth(), this.getHeight());
    }

    Coins500StripActor(final StoreDialog stage) {
    }
}
