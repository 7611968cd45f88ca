package com.prilelio.games.wordhouse;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.prilelio.games.wordhouse.assets.GameAssets;

 /**
  * Click handler that uses isOnline() to decide whether to switch sound off or on. It updates the
  * music volume and the sound button images to match.
  */
 class MusicToggleListener extends ClickListener {
    final SettingsScreen owner;

    MusicToggleListener(SettingsScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.game.submitScore(GameAssets.instance.getFontAssets().menuButtonSound);
        if (owner.game.isOnline()) {
            owner.game.setSound(false);
            owner.game.setMusicVolume(0f);
            // Both drawables are replaced with the matching pair, so neither keeps the old icon.
            owner.soundButtonStyle.up = new TextureRegionDrawable(new TextureRegion(GameAssets.instance.getFontAssets().soundOff));
            owner.soundButtonStyle.down = new TextureRegionDrawable(new TextureRegion(GameAssets.instance.getFontAssets().soundOffOver));
            owner.soundSlider.setValue(0f);
        } else {
            owner.game.setSound(true);
            // Switching on always restores a fixed 0.5 music volume, not any earlier level.
            owner.game.setMusicVolume(0.5f);
            owner.soundButtonStyle.up = new TextureRegionDrawable(new TextureRegion(GameAssets.instance.getFontAssets().soundOn));
            owner.soundButtonStyle.down = new TextureRegionDrawable(new TextureRegion(GameAssets.instance.getFontAssets().soundOnOver));
            owner.soundSlider.setValue(50);
        }
    }
}
