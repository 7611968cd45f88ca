/*
 * Icon actor for the 500-coin store row. It stretches its region over its bounds each frame and
 * keeps no reference to the dialog.
 */
package com.prilelio.games.wordhouse;

import com.prilelio.games.wordhouse.assets.GameAssets;

/**
 * Draws the purchase dialog assets' coin500; the stage argument is ignored.
 */
class Coins500IconActor extends com.badlogic.gdx.scenes.scene2d.Actor {
    @Override
    public void draw(final com.badlogic.gdx.graphics.g2d.Batch batch, final float parentAlpha) {
        batch.draw(GameAssets.instance.getPurchaseDialogAssets().coin500, this.getX(), this.getY(), this.getWidth(), this.getHeight());
    }

    Coins500IconActor(final StoreDialog stage) {
    }
}
