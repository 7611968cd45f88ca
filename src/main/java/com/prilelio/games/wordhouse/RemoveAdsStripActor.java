/*
 * Draws one purchase dialog image stretched over the actor's bounds.
 */
package com.prilelio.games.wordhouse;

import com.prilelio.games.wordhouse.assets.GameAssets;

/**
 * Draws the purchase dialog assets' purchaseStrip2; the stage argument is ignored.
 */
class RemoveAdsStripActor extends com.badlogic.gdx.scenes.scene2d.Actor {
    @Override
    public void draw(final com.badlogic.gdx.graphics.g2d.Batch batch, final float parentAlpha) {
        // The region is looked up from GameAssets every frame, so the purchase dialog assets must
        // be loaded for as long as this actor is drawn.
        batch.draw(GameAssets.instance.getPurchaseDialogAssets().purchaseStrip2, this.getX(), this.getY(), this.getWidth(), this.getHeight());
    }

    RemoveAdsStripActor(final StoreDialog stage) {
    }
}
