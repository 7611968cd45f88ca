/*
 * Feeds the settings screen's music slider into the game: each change event reads the slider
 * value, scales it to a fraction and passes it to the game's music volume setter.
 */
package com.prilelio.games.wordhouse;

class MusicVolumeSliderListener extends com.badlogic.gdx.scenes.scene2d.utils.ChangeListener {
    final SettingsScreen screen;

    MusicVolumeSliderListener(SettingsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void changed(com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent event, com.badlogic.gdx.scenes.scene2d.Actor actor) {
        com.badlogic.gdx.scenes.scene2d.ui.Slider slider = (com.badlogic.gdx.scenes.scene2d.ui.Slider) actor;
        // While a drag is in progress, intermediate values are skipped; a slider change that is
        // not a drag, or the event fired when the drag ends, applies the value.
        if (!slider.isDragging()) {
            // Maps the 0 to 100 slider back to a 0 to 1 value, so 35 becomes 0.35.
            screen.game.setMusicVolume(slider.getValue() / 100f);
        }
    }
}
