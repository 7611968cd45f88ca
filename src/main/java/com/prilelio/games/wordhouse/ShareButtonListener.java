package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordhouse.assets.GameAssets;

/**
 * Click handler for the share button; the click sound always plays first.
 */
class ShareButtonListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final LevelCompleteScreen board;
    
    ShareButtonListener(final LevelCompleteScreen board) {
        this.board = board;
    }
    
    @Override
    public void clicked(final InputEvent inputEvent, final float n, final float n2) {
        this.board.game.playSound(GameAssets.instance.getSuccessAssets().menuButtonSound);
        // Shares the game when isNetworkConnected reports true, and otherwise shows the
        // no-network panel.
        if (this.board.game.isNetworkConnected()) {
            this.board.game.shareGame();
        }
        else {
            this.board.showNoNetworkPanel();
        }
    }
}
