package com.prilelio.games.wordhouse;

import com.prilelio.games.wordhouse.assets.GameAssets;

class Coins5000IconActor extends com.badlogic.gdx.scenes.scene2d.Actor
{
    Coins5000IconActor(StoreDialog stage) {}

    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha)
    {
        float f1 = getX();
        float f2 = getY();
        float f3 = getWidth();
        float f4 = getHeight();
        // Fetched from the shared asset holder on every draw rather than kept in the actor.
        com.badlogic.gdx.graphics.g2d.TextureRegion clouds = GameAssets.instance.getPurchaseDialogAssets().coin5k;
        batch.draw(clouds, f1, f2, f3, f4);
    }
}
