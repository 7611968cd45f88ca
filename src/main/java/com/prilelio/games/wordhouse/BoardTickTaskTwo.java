package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;

/**
 * Timer task bursting at burstPoints[2]. It shares effectIndex and its 0 to 5 cycle with the other
 * burst tasks.
 */
class BoardTickTaskTwo extends Timer.Task {
    final WordHouseGameScreen board;
    
    BoardTickTaskTwo(final WordHouseGameScreen board) {
        this.board = board;
    }
    
    @Override
    public void run() {
        if (!this.board.stopped && this.board.burstsActive) {
            this.board.addBurstEffect(this.board.burstPoints[2].getX(), this.board.burstPoints[2].getY(), (int)this.board.effectOrder.get(this.board.effectIndex));
            this.board.effectIndex = (this.board.effectIndex + 1) % 6;
        }
    }
}
