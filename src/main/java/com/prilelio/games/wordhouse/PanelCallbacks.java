package com.prilelio.games.wordhouse;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Supplies the pause panel's close button image and preview, and receives the panel's hint and
 * reset calls.
 */
public interface PanelCallbacks {

    void onHint();
    TextureRegion getBackground();
    void onReset();
    void onTogglePause();
    TextureRegion getPreview();
}
