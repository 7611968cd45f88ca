/*
 * Toggles background music from the settings screen, reading and writing the game's music state
 * and the owner's soundButtonStyle and soundSlider fields, so the owner must have created both
 * before a click arrives.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.prilelio.games.wordhouse.assets.GameAssets;

 /**
  * Click handler that uses isMusicOn() to decide whether to switch music off or on. It updates the
  * music volume and the sound button images to match.
  */
 class MusicToggleListener extends ClickListener {
    final SettingsScreen owner;

    MusicToggleListener(SettingsScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // The click sound is requested before either branch, ahead of any state change.
        owner.game.playSound(GameAssets.instance.getSettingsAssets().menuButtonSound);
        if (owner.game.isMusicOn()) {
            owner.game.setMusicOn(false);
            owner.game.setMusicVolume(0f);
            owner.soundButtonStyle.up = new TextureRegionDrawable(new TextureRegion(GameAssets.instance.getSettingsAssets().soundOff));
            owner.soundButtonStyle.down = new TextureRegionDrawable(new TextureRegion(GameAssets.instance.getSettingsAssets().soundOffOver));
            owner.soundSlider.setValue(0f);
        } else {
            // Switching on restores a fixed volume of 0.5 and slider value 50, not whatever level
            // was in use before switching off.
            owner.game.setMusicOn(true);
            owner.game.setMusicVolume(0.5f);
            owner.soundButtonStyle.up = new TextureRegionDrawable(new TextureRegion(GameAssets.instance.getSettingsAssets().soundOn));
            owner.soundButtonStyle.down = new TextureRegionDrawable(new TextureRegion(GameAssets.instance.getSettingsAssets().soundOnOver));
            owner.soundSlider.setValue(50);
        }
    }
}
