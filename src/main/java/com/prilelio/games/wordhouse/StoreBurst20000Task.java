/*
 * Burst task for pricePoints[4], built the same way as StoreBurst10000Task.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;

/**
 * Timer task bursting at pricePoints[4]. It shares shuffleIndex and its 0 to 5 cycle with the other
 * burst tasks.
 */
class StoreBurst20000Task extends Timer.Task {
    final LevelCompleteScreen screen;
    
    StoreBurst20000Task(final LevelCompleteScreen screen) {
        this.screen = screen;
    }
    
    @Override
    public void run() {
        // hidden must be false and storeOpen true; otherwise the run does nothing and shuffleIndex
        // stays put.
        if (!this.screen.hidden && this.screen.storeOpen) {
            this.screen.addBurstEffect(this.screen.pricePoints[4].getX(), this.screen.pricePoints[4].getY(), this.screen.shuffleList.get(this.screen.shuffleIndex));
            this.screen.shuffleIndex = (this.screen.shuffleIndex + 1) % 6;
        }
    }
}
