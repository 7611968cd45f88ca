/*
 * Draws the same happyNewYear region as OrnamentThreeActor, filling whatever x, y, width and
 * height the actor has been given; the constructor ignores its screen.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordhouse.assets.GameAssets;

class OrnamentTwoActor extends Actor {
    OrnamentTwoActor(MainMenuScreen screen) {
        super();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(GameAssets.instance.getOpeningAssets().happyNewYear, this.getX(), this.getY(), this.getWidth(), this.getHeight());
    }
}
