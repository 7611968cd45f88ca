/*
 * Follows the same pattern as the other store burst tasks, at pricePoints[1]: one burst per run
 * using the current shuffleList entry.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;

/**
 * Timer task that emits one burst at pricePoints[1] per tick while the screen is shown with its
 * store open.
 */
class StoreBurst1000Task extends Timer.Task {
    final LevelCompleteScreen screen;
    
    StoreBurst1000Task(final LevelCompleteScreen screen) {
        this.screen = screen;
    }
    
    @Override
    public void run() {
        // Unlike ShowButtonsTask, this task does not cancel when hidden. Runs while hidden or with
        // the store closed do nothing and leave shuffleIndex unchanged.
        if (!this.screen.hidden && this.screen.storeOpen) {
            // shuffleList must hold at least 6 entries, since shuffleIndex only ever takes values 0
            // to 5.
            this.screen.addBurstEffect(this.screen.pricePoints[1].getX(), this.screen.pricePoints[1].getY(), this.screen.shuffleList.get(this.screen.shuffleIndex));
            // shuffleIndex is shared with the other burst tasks, so each burst from any of them
            // advances the common cycle; for example 5 becomes 0.
            this.screen.shuffleIndex = (this.screen.shuffleIndex + 1) % 6;
        }
    }
}
