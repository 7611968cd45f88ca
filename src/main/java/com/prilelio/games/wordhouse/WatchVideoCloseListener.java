/*
 * Close control for the watch-video panel: on touch down it calls the panel's callbacks.onHint,
 * then asks the provider to hide the panel.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

class WatchVideoCloseListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {

    final WatchVideoPanel owner;

    WatchVideoCloseListener(WatchVideoPanel owner) {
        this.owner = owner;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Plays the close sound, then hides this panel. Returning true consumes the touch.
        owner.callbacks.onHint();
        // Hiding follows onHint, so the callback runs while the panel is still shown.
        owner.provider.hideWatchVideoPanel();
        return true;

    }
}
