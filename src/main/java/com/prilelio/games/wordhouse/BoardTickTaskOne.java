package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;

/**
 * Timer task that emits one burst at burstPoints[1] per tick while the board runs with bursts
 * active.
 */
class BoardTickTaskOne extends Timer.Task {
    final WordHouseGameScreen board;
    
    BoardTickTaskOne(final WordHouseGameScreen board) {
        this.board = board;
    }
    
    @Override
    public void run() {
        if (!this.board.stopped && this.board.burstsActive) {
            // effectOrder must hold at least 6 entries, since effectIndex only ever takes values 0
            // to 5.
            this.board.addBurstEffect(this.board.burstPoints[1].getX(), this.board.burstPoints[1].getY(), (int)this.board.effectOrder.get(this.board.effectIndex));
            // effectIndex is shared with the other burst tasks, so each burst from any of them
            // advances the common cycle; for example 5 becomes 0.
            this.board.effectIndex = (this.board.effectIndex + 1) % 6;
        }
    }
}
