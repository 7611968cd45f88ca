/*
 * Toggles sound effects from the settings screen through the game's sfx flag and volume, updating
 * the owner's musicButtonStyle and musicSlider fields, which must exist before a click.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.prilelio.games.wordhouse.assets.GameAssets;

 /**
  * Click handler on the settings screen. It flips the sound effects flag and, with it, the effects
  * volume, the music button icon and the slider.
  */
 class SoundToggleListener extends ClickListener {
    final SettingsScreen owner;

    SoundToggleListener(SettingsScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.game.playSound(GameAssets.instance.getSettingsAssets().menuButtonSound);
        if (owner.game.isSfxOn()) {
            owner.game.setSfxOn(false);
            owner.game.setSfxVolume(0f);
            // Only the up image is replaced in either branch, so the pressed image stays whatever
            // the style already held.
            owner.musicButtonStyle.up = new TextureRegionDrawable(new TextureRegion(GameAssets.instance.getSettingsAssets().musicOff));
            owner.musicSlider.setValue(0f);
        } else {
            // Switching on restores fixed values, volume 0.5 and slider 50, rather than the
            // previous setting.
            owner.game.setSfxOn(true);
            owner.game.setSfxVolume(.5f);
            owner.musicButtonStyle.up = new TextureRegionDrawable(new TextureRegion(GameAssets.instance.getSettingsAssets().musicOn));
            owner.musicSlider.setValue(50);
        }
    }
}
