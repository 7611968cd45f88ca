/*
 * Click handler for the settings screen's auto-background switch. It plays the menu sound, flips
 * the game's stored flag, and then has the settings buttons redrawn.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordhouse.assets.GameAssets;

 /**
  * Sets the auto next background flag to the opposite of isAutoNextBackground(), then refreshes the buttons so
  * they show the new value.
  */
 class AutoBackgroundToggleListener extends ClickListener {
    final SettingsScreen owner;

    AutoBackgroundToggleListener(SettingsScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.game.playSound(GameAssets.instance.getSettingsAssets().menuButtonSound);
        owner.game.setAutoNextBackground(!owner.game.isAutoNextBackground());
        // The refresh comes last so the buttons read the flag after it has been flipped.
        owner.refreshButtons();
    }
}
