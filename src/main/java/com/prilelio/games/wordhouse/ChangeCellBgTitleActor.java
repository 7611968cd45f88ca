/*
 * Title image actor for the settings screen's cell colour option. It is built like the background
 * title actor and holds no reference to the screen.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordhouse.assets.GameAssets;

 /**
  * Draws the changeCellBgTitle region from the settings assets, stretched to the actor's bounds on every frame.
  */
 class ChangeCellBgTitleActor extends Actor {
    ChangeCellBgTitleActor(SettingsScreen screen) {
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {

        batch.draw(GameAssets.instance.getSettingsAssets().changeCellBgTitle, getX(), getY(), getWidth(), getHeight());
    }
}
