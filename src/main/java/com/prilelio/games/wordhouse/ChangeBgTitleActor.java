/*
 * Title image actor for the settings screen's background option. It keeps no reference to the
 * screen and no state of its own.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordhouse.assets.GameAssets;

 /**
  * Draws the changeBgTitle region from the settings assets, stretched to the actor's bounds on every
  * frame.
  */
 class ChangeBgTitleActor extends Actor {

    ChangeBgTitleActor(SettingsScreen screen) {
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {

        batch.draw(GameAssets.instance.getSettingsAssets().changeBgTitle, getX(), getY(), getWidth(), getHeight());
    }
}
