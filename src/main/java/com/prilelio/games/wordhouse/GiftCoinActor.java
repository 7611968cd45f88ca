/*
 * Actor showing a gift-coin image chosen by a count from 1 to 5. setCoinCount changes what appears
 * on the next draw, and any other count hides the image without removing the actor.
 */
package com.prilelio.games.wordhouse;

import com.prilelio.games.wordhouse.assets.GameAssets;

public class GiftCoinActor extends com.badlogic.gdx.scenes.scene2d.Actor {

    /**
     * -1 and any value outside 1 to 5 draw nothing.
     */
    private int coinCount = -1;

    public GiftCoinActor() {
        // Repeats the field's initial value, so a new actor draws nothing until a count is set.
        coinCount = -1;
    }

    /**
     * Picks one of five game-pack regions by coin count and returns before drawing for any other count.
     * The region is stretched to the four values read below.
     */
    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
        com.badlogic.gdx.graphics.g2d.TextureRegion image = null;

        if (coinCount == 1) image = GameAssets.instance.getGamePackAssets().giftCoin1;
        else if (coinCount == 2) image = GameAssets.instance.getGamePackAssets().giftCoin2;
        else if (coinCount == 3) image = GameAssets.instance.getGamePackAssets().giftCoin3;
        else if (coinCount == 4) image = GameAssets.instance.getGamePackAssets().giftCoin4;
        else if (coinCount == 5) image = GameAssets.instance.getGamePackAssets().giftCoin5;
        else return;

        batch.draw(image, getX(), getY(), getWidth(), getHeight());
    }

    public void setCoinCount(int count) {
        // There is no range check; for example, 6 or 0 simply makes draw return early.
        coinCount = count;
    }
}
