package com.prilelio.games.wordhouse;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.scenes.scene2d.b_2;
import com.prilelio.games.wordhouse.assets.GameAssets;

class PreviewImageActorTwo extends b_2 {
    PreviewImageActorTwo(ResultScreen2 screen) {
        super();
    }

    @Override
    public void a(a_2 batch, float parentAlpha) {
        n region = GameAssets.instance.getIconAssets().previewRegion;
        float x = this.B();
        float y = this.C();
        float width = this.A();
        float height = this.o();
        ((l) batch).a(region, x, y, width, height);
    }
}
