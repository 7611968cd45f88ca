/*
 * Click handler for the settings screen's per-level palette switch. It follows the same order as
 * the auto-background toggle: sound, flip, then refresh.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordhouse.assets.GameAssets;

 /**
  * Sets palette per level to the opposite of isPalettePerLevel(), then refreshes the buttons to show the
  * new value.
  */
 class AutoCellColorToggleListener extends ClickListener {
    final SettingsScreen owner;

    AutoCellColorToggleListener(SettingsScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.game.playSound(GameAssets.instance.getSettingsAssets().menuButtonSound);
        owner.game.setPalettePerLevel(!owner.game.isPalettePerLevel());
        // Runs after the flip so the buttons show the stored value and not the old one.
        owner.refreshButtons();
    }
}
