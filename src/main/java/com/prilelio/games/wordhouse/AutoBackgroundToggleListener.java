package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordhouse.assets.GameAssets;

 /**
  * Sets the tutorial flag to the opposite of isSoundOn(), then refreshes the buttons so they show
  * the new value.
  */
 class AutoBackgroundToggleListener extends ClickListener {
    final SettingsScreen owner;

    AutoBackgroundToggleListener(SettingsScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.game.submitScore(GameAssets.instance.getFontAssets().menuButtonSound);
        boolean value = owner.game.isSoundOn();
        owner.game.setTutorial(!value);
        owner.refreshButtons();
    }
}
