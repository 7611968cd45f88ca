/*
 * Click handler for the watch-video panel's OK button. It hides the panel first. With a network
 * connection it plays the watch sound and starts a rewarded video; without one it plays the close
 * sound and shows the no-network panel.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class WatchVideoListener extends ClickListener {

    /**
     * The watch-video panel is hidden in both branches. Only without a network does the tap
     * reach callbacks.showNoNetworkPanel.
     */
    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.provider.hideWatchVideoPanel();
        // Connectivity is checked when the click arrives, not when the panel was opened.
        if (owner.game.isNetworkConnected()) {
            owner.game.playSound(
                    owner.provider.getWatchSound());
            owner.game.showRewardedVideo();
        } else {
            owner.game.playSound(
                    owner.provider.getCloseSound());
            owner.callbacks.showNoNetworkPanel();
        }
    }

    WatchVideoListener(WatchVideoPanel parentPanel) {
        super();
        this.owner = parentPanel;
    }

    final WatchVideoPanel owner;
}
