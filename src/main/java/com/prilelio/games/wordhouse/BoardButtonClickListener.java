package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * Click handler for the board button; the click sound always plays first.
 */
class BoardButtonClickListener extends com.badlogic.gdx.scenes.scene2d.utils.e {
    final WordHouseGameScreen board;
    
    BoardButtonClickListener(final WordHouseGameScreen board) {
        this.board = board;
    }
    
    @Override
    public void b(final InputEvent inputEvent, final float n, final float n2) {
        this.board.game.playSound(Assets.GameAssets.instance.getSoundAssets().clickSound);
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
