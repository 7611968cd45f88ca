/*
 * Level complete handler that either shares the game or shows the no-network panel, based on the
 * network check made at click time.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordhouse.assets.GameAssets;

/**
 * Click handler for the share button; the click sound always plays first.
 */
class ShareButtonListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    /**
     * Supplies the game for the sound, the network check and sharing, and the panel for the
     * offline case.
     */
    final LevelCompleteScreen screen;
    
    ShareButtonListener(final LevelCompleteScreen screen) {
        this.screen = screen;
    }
    
    @Override
    public void clicked(final InputEvent event, final float x, final float y) {
        this.screen.game.playSound(GameAssets.instance.getSuccessAssets().menuButtonSound);
        // Shares the game when isNetworkConnected reports true, and otherwise shows the
        // no-network panel.
        if (this.screen.game.isNetworkConnected()) {
            this.screen.game.shareGame();
        }
        else {
            this.screen.showNoNetworkPanel();
        }
    }
}
