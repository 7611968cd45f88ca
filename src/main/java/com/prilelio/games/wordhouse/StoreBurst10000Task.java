/*
 * Each run adds one burst at pricePoints[3] using the shuffleList entry at shuffleIndex, then
 * advances the index. This happens only while the screen is not hidden and storeOpen is true.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;

/**
 * Timer task bursting at pricePoints[3]. It shares shuffleIndex and its 0 to 5 cycle with the other
 * burst tasks.
 */
class StoreBurst10000Task extends Timer.Task {
    final LevelCompleteScreen screen;
    
    StoreBurst10000Task(final LevelCompleteScreen screen) {
        this.screen = screen;
    }
    
    @Override
    public void run() {
        // The task never cancels itself; while the screen is hidden or the store is closed, the
        // run simply does nothing.
        if (!this.screen.hidden && this.screen.storeOpen) {
            this.screen.addBurstEffect(this.screen.pricePoints[3].getX(), this.screen.pricePoints[3].getY(), this.screen.shuffleList.get(this.screen.shuffleIndex));
            this.screen.shuffleIndex = (this.screen.shuffleIndex + 1) % 6;
        }
    }
}
