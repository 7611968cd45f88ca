package com.prilelio.games.wordhouse;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordhouse.assets.GameAssets;

class OrnamentTwoActor extends Actor {
    OrnamentTwoActor(MainMenuScreen screen) {
        super();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        TextureRegion region = GameAssets.instance.getOpeningAssets().happyNewYear;
        float x = this.getX();
        float y = this.getY();
        float width = this.getWidth();
        float height = this.getHeight();
        batch.draw(region, x, y, width, height);
    }
}
