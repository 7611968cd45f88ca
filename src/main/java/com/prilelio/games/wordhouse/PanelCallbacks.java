package com.prilelio.games.wordhouse;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Supplies the no-network panel's close button image and message image, receives the panel's hint
 * call, and shows and hides the panel.
 */
public interface PanelCallbacks {

    void onHint();
    TextureRegion getNoNetworkCloseRegion();
    void hideNoNetworkPanel();
    void showNoNetworkPanel();
    TextureRegion getNoNetworkMessageRegion();
}
