package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;

/**
 * Timer task bursting at pricePoints[3]. It shares shuffleIndex and its 0 to 5 cycle with the other
 * burst tasks.
 */
class StoreBurst10000Task extends Timer.Task {
    final LevelCompleteScreen board;
    
    StoreBurst10000Task(final LevelCompleteScreen board) {
        this.board = board;
    }
    
    @Override
    public void run() {
        if (!this.board.hidden && this.board.storeOpen) {
            this.board.addBurstEffect(this.board.pricePoints[3].getX(), this.board.pricePoints[3].getY(), (int)this.board.shuffleList.get(this.board.shuffleIndex));
            this.board.shuffleIndex = (this.board.shuffleIndex + 1) % 6;
        }
    }
}
