/*
 * Icon actor for the 5,000-coin store row that ignores the dialog argument. draw has no @Override,
 * but it still overrides Actor.draw because the signature matches.
 */
package com.prilelio.games.wordhouse;

import com.prilelio.games.wordhouse.assets.GameAssets;

class Coins5000IconActor extends com.badlogic.gdx.scenes.scene2d.Actor
{
    Coins5000IconActor(StoreDialog stage) {}

    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha)
    {
        // Fetched from the shared asset holder on every draw rather than kept in the actor.
        batch.draw(GameAssets.instance.getPurchaseDialogAssets().coin5k, getX(), getY(), getWidth(), getHeight());
    }
}
