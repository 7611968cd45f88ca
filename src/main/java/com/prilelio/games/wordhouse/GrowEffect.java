/*
 * Timed scene2d action that resizes its actor around a fixed centre. begin records the starting
 * bounds and update interpolates towards the targets. setTargetSize must be called before the
 * action starts.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

/**
 * Moves the size from the start values to targetWidth and targetHeight, shifting the position back by half
 * the change so the centre stays fixed.
 */
public class GrowEffect extends TemporalAction {
    private float startX;
    private float startY;
    private float targetHeight;
    private float startHeight;
    private float targetWidth;
    private float startWidth;


    /**
     * The targets are kept across runs, since reset only passes the call on to the superclass.
     */
    public void setTargetSize(float width, float height) {
        this.targetWidth = width;
        this.targetHeight = height;
    }

    @Override
    protected void begin() {
        // The start values are taken when the action first runs, not when it is created. The
        // actor's bounds at that moment become the base for the growth.
        this.startWidth = actor.getWidth();
        this.startHeight = actor.getHeight();
        this.startX = actor.getX();
        this.startY = actor.getY();
    }

    @Override
     protected void update(float percentage) {
        float changeWidth = (this.targetWidth - this.startWidth) * percentage;
        float changeHeight = (this.targetHeight - this.startHeight) * percentage;

        // Example: start width 100, targetWidth 104, percentage 1 gives width 104 with x moved back by
        // 2.
        actor.setBounds(this.startX - changeWidth * 0.5F, this.startY - changeHeight * 0.5F, this.startWidth + changeWidth, this.startHeight + changeHeight);
    }

    @Override
    public void reset() {
        super.reset();
    }
}
