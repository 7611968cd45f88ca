/*
 * Size tween that PulsingButton uses for its shrink step. The target is set once with
 * setTargetSize, and begin captures the start bounds each time the action starts, including on
 * every repeat.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

/**
 * Moves the actor's size from its start values to targetWidth and targetHeight. The position shifts by half
 * the change, so the centre stays put.
 */
public class ShrinkEffect extends TemporalAction {
    private float startWidth;
    private float startHeight;

    private float targetHeight;
    private float startY;
    private float startX;
    private float targetWidth;


    public void setTargetSize(float width, float height) {
        this.targetWidth = width;
        this.targetHeight = height;
    }

    @Override
    protected void begin() {
        this.startWidth = actor.getWidth();
        this.startHeight = actor.getHeight();
        this.startX = actor.getX();
        this.startY = actor.getY();
    }

    @Override
    protected void update(float percentage) {
        // The change is start minus target, so a target larger than the start gives a negative
        // change and the actor grows instead, still about its centre.
        float changeWidth = (this.startWidth - this.targetWidth) * percentage;
        float changeHeight = (this.startHeight - this.targetHeight) * percentage;
         // Example: start width 100, targetWidth 96, percentage 1 gives width 96 with x moved by 2.
         actor.setBounds(this.startX + changeWidth * 0.5F, this.startY + changeHeight * 0.5F, this.startWidth - changeWidth, this.startHeight - changeHeight);
    }

    @Override
    public void reset() {
        // This only delegates to super. The private target fields are not cleared, so a reused
        // action keeps its target.
        super.reset();
    }
}
