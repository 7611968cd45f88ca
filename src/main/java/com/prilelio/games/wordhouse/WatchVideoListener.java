package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class WatchVideoListener extends ClickListener {

    /**
     * The overlay is hidden in both branches. Only when no interstitial is ready does the tap
     * reach callbacks.onTogglePause.
     */
    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.provider.hideOverlay();
        if (owner.game.isInterstitialReady()) {
            owner.game.submitScore(
                    owner.provider.getPauseDrawable());
            owner.game.hideAd();
        } else {
            owner.game.submitScore(
                    owner.provider.getPlayDrawable());
            owner.callbacks.onTogglePause();
        }
    }

    WatchVideoListener(WatchVideoPanel parentPanel) {
        super();
        this.owner = parentPanel;
    }

    final WatchVideoPanel owner;
}
