package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordhouse.assets.GameAssets;

/**
 * Click handler for the board button; the click sound always plays first.
 */
class ShareButtonListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final LevelCompleteScreen board;
    
    ShareButtonListener(final LevelCompleteScreen board) {
        this.board = board;
    }
    
    @Override
    public void clicked(final InputEvent inputEvent, final float n, final float n2) {
        this.board.game.submitScore(GameAssets.instance.getSoundAssets().menuButtonSound);
        // Shows the leaderboard when isInterstitialReady reports true, and otherwise toggles
        // pause.
        if (this.board.game.isInterstitialReady()) {
            this.board.game.showLeaderboard();
        }
        else {
            this.board.onTogglePause();
        }
    }
}
