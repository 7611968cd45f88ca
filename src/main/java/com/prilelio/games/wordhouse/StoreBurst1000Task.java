package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;

/**
 * Timer task that emits one burst at pricePoints[1] per tick while the board is shown with its
 * store open.
 */
class StoreBurst1000Task extends Timer.Task {
    final LevelCompleteScreen board;
    
    StoreBurst1000Task(final LevelCompleteScreen board) {
        this.board = board;
    }
    
    @Override
    public void run() {
        if (!this.board.hidden && this.board.storeOpen) {
            // shuffleList must hold at least 6 entries, since shuffleIndex only ever takes values 0
            // to 5.
            this.board.addBurstEffect(this.board.pricePoints[1].getX(), this.board.pricePoints[1].getY(), (int)this.board.shuffleList.get(this.board.shuffleIndex));
            // shuffleIndex is shared with the other burst tasks, so each burst from any of them
            // advances the common cycle; for example 5 becomes 0.
            this.board.shuffleIndex = (this.board.shuffleIndex + 1) % 6;
        }
    }
}
