package com.prilelio.games.wordhouse;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordhouse.assets.GameAssets;

 /**
  * Draws the changeCellBgTitle region from the settings assets, stretched to the actor's bounds on every frame.
  */
 class ChangeCellBgTitleActor extends Actor {
    ChangeCellBgTitleActor(SettingsScreen resultScreen) {
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {

        TextureRegion region = GameAssets.instance.getSettingsAssets().changeCellBgTitle;
        batch.draw(region, getX(), getY(), getWidth(), getHeight());
    }
}
