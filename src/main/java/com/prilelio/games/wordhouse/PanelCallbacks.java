package com.prilelio.games.wordhouse;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Supplies the no-network panel's close button image and preview, and receives the panel's hint and
 * reset calls.
 */
public interface PanelCallbacks {

    void onHint();
    TextureRegion getNoNetworkCloseRegion();
    void hideNoNetworkPanel();
    void showNoNetworkPanel();
    TextureRegion getNoNetworkMessageRegion();
}
