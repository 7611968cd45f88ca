/*
 * Handles taps on NoNetworkPanel's close button, routing them to the callbacks object the panel
 * holds rather than acting on the panel directly.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Fires on touch down rather than on click. It calls onHint, then hideNoNetworkPanel, and returning true
 * claims the touch.
 */
class NoNetworkCloseListener extends ClickListener {
    final NoNetworkPanel owner;

    NoNetworkCloseListener(NoNetworkPanel owner) {
        this.owner = owner;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // The hint callback runs before the panel is hidden, in this fixed order.
        owner.callbacks.onHint();
        owner.callbacks.hideNoNetworkPanel();
        return true;
    }
}
