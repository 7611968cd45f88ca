/*
 * Timer task that moves a ShakeButton back and forth by stepSize around its target x. When done,
 * it restores the button to its exact target position and stops.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;

/**
 * Runs every 0.1 s. Steps happen at elapsed 0, 100 and 200; the fourth run snaps to the target and
 * cancels.
 */
class ButtonShakeTask extends Timer.Task {
    final ShakeButton owner;

    ButtonShakeTask(ShakeButton owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.owner.elapsedMs < 300L) {
            // step towards the target x position
            if (this.owner.getX() < this.owner.targetX) {
                // If the button is left of the target it moves right by one step, otherwise it
                // moves left. At exactly the target, it also moves left.
                this.owner.setX(this.owner.getX() + this.owner.stepSize);
            } else {
                this.owner.setX(this.owner.getX() - this.owner.stepSize);
            }
        } else {
            this.cancel();
            // Snapping with setBounds removes any offset left over from the steps.
            this.owner.setBounds(this.owner.targetX, this.owner.targetY, this.owner.getWidth(), this.owner.getHeight());
        }

        // The count goes up even on the cancelling run, which is harmless because shake
        // resets it.
        this.owner.elapsedMs += 100L;
    }
}
