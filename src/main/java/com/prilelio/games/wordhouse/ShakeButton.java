/*
 * Button that a ButtonShakeTask shakes. shake restarts that task on a 0.1 s timer, and setBounds
 * records the resting position and a step size in package-visible fields.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.utils.Timer;

public class ShakeButton extends Button {
    private Timer.Task slideTask;
    float targetX;
    float targetY;
    float stepSize;
    /**
     * Reset to 0 by every call to shake.
     */
    long elapsedMs;
    private float startStep;

    public ShakeButton(Button.ButtonStyle style) {
        super(style);
        this.slideTask = new ButtonShakeTask(this);
    }

    /**
     * The task is cancelled before it is rescheduled, so a repeated call restarts the shake
     * instead of running two timers.
     */
    public void shake() {
        this.elapsedMs = 0L;
        this.slideTask.cancel();
        Timer.schedule(this.slideTask, 0.0F, 0.1F);
    }

    /**
     * Only setBounds updates targetX and targetY; moving the button with setPosition leaves them
     * as they were.
     */
    @Override
    public void setBounds(float x, float y, float width, float height) {
        super.setBounds(x, y, width, height);
        this.targetX = x;
        this.targetY = y;
        this.startStep = width;
        // Each step is a tenth of the width, e.g. width 200 gives steps of 20.
        this.stepSize = this.startStep * 0.1F;
    }
}
