package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;

/**
 * Timer task bursting at pricePoints[2]. It shares shuffleIndex and its 0 to 5 cycle with the other
 * burst tasks.
 */
class StoreBurst5000Task extends Timer.Task {
    final LevelCompleteScreen board;
    
    StoreBurst5000Task(final LevelCompleteScreen board) {
        this.board = board;
    }
    
    @Override
    public void run() {
        if (!this.board.hidden && this.board.storeOpen) {
            this.board.addBurstEffect(this.board.pricePoints[2].getX(), this.board.pricePoints[2].getY(), (int)this.board.shuffleList.get(this.board.shuffleIndex));
            this.board.shuffleIndex = (this.board.shuffleIndex + 1) % 6;
        }
    }
}
