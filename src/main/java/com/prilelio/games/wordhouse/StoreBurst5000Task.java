package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;

/**
 * Timer task bursting at letterSlots[2]. It shares shuffleIndex and its 0 to 5 cycle with the other
 * burst tasks.
 */
class StoreBurst5000Task extends Timer.Task {
    final LevelCompleteScreen board;
    
    StoreBurst5000Task(final LevelCompleteScreen board) {
        this.board = board;
    }
    
    @Override
    public void run() {
        if (!this.board.ready && this.board.animating) {
            this.board.addBurstEffect(this.board.letterSlots[2].getX(), this.board.letterSlots[2].getY(), (int)this.board.shuffleList.get(this.board.shuffleIndex));
            this.board.shuffleIndex = (this.board.shuffleIndex + 1) % 6;
        }
    }
}
