package com.prilelio.games.wordhouse;

import com.prilelio.games.wordhouse.assets.GameAssets;

public class ImageActor2 extends com.badlogic.gdx.scenes.scene2d.b_2 {

    /**
     * -1 and any value outside 1 to 5 draw nothing.
     */
    private int regionIndex = -1;

    public ImageActor2() {
        regionIndex = -1;
    }

    /**
     * Picks one of five game-pack regions by index and returns before drawing for any other index.
     * The region is stretched to the four values read below.
     */
    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a_2 sprite, float k) {
        com.badlogic.gdx.graphics.g2d.n image = null;

        if (regionIndex == 1) image = GameAssets.instance.getGamePackAssets().k;
        else if (regionIndex == 2) image = GameAssets.instance.getGamePackAssets().l;
        else if (regionIndex == 3) image = GameAssets.instance.getGamePackAssets().m;
        else if (regionIndex == 4) image = GameAssets.instance.getGamePackAssets().n;
        else if (regionIndex == 5) image = GameAssets.instance.getGamePackAssets().o;
        else return;

        float x = B();
        float y = C();
        float width = A();
        float height = o();

        sprite.a(image, x, y, width, height);
    }

    public void setRegionIndex(int index) {
        regionIndex = index;
    }
}
