/*
 * Timer task that gives a WobbleButton one shrink-and-grow pulse and then cancels itself, reading
 * and writing the button's step sizes, rest position, rest width and elapsed counter.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;

class WobbleTask extends Timer.Task {
    final WobbleButton wobbleButton;

    WobbleTask(WobbleButton wobbleButton) {
        this.wobbleButton = wobbleButton;
    }

    @Override
    public void run() {
        // only wobble while no other action runs: shrink, grow back, then restore
        if (wobbleButton.getActions().size == 0) {
            // At the 0.1-second period, elapsed 0 to 300 shrinks four times and 400 to 700 grows
            // four times: a 100-wide button has sizeStep 20 and goes 100, 80, 60, 40, 20 and back,
            // each move shifting by half a step to keep the centre still.
            if (wobbleButton.elapsed < 400) {
                wobbleButton.setBounds(wobbleButton.getX() + wobbleButton.offsetStep,
                        wobbleButton.getY() + wobbleButton.offsetStep,
                        wobbleButton.getWidth() - wobbleButton.sizeStep,
                        wobbleButton.getHeight() - wobbleButton.sizeStep);
            } else if (wobbleButton.elapsed < 800) {
                wobbleButton.setBounds(wobbleButton.getX() - wobbleButton.offsetStep,
                        wobbleButton.getY() - wobbleButton.offsetStep,
                        wobbleButton.getWidth() + wobbleButton.sizeStep,
                        wobbleButton.getHeight() + wobbleButton.sizeStep);
            } else {
                // WobbleButton.setBounds overwrites targetX and targetY on every call, so this
                // restore uses the position left by the last grow, and it makes the button square
                // with originalWidth on both sides.
                cancel();
                wobbleButton.setBounds(wobbleButton.targetX,
                        wobbleButton.targetY,
                        wobbleButton.originalWidth,
                        wobbleButton.originalWidth);
            }
            // elapsed only advances on ticks with no running actions, so busy ticks delay the
            // pulse rather than shorten it.
            wobbleButton.elapsed += 100;
        }
    }
}
