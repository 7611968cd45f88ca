package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.h.o;

/**
 * Moves the actor's size from its start values to scaleX and scaleY. The position shifts by half
 * the change, so the centre stays put.
 */
public class ExpandEffect extends o {
    private float startWidth;
    private float startHeight;

    private float scaleY;
    private float startY;
    private float startX;
    private float scaleX;


    public void setScale(float boardWidth, float boardHeight) {
        this.scaleX = boardWidth;
        this.scaleY = boardHeight;
    }

    @Override
    protected void c() {
        this.startWidth = b_4.A();
        this.startHeight = b_4.o();
        this.startX = b_4.B();
        this.startY = b_4.C();
    }

    @Override
    protected void c(float percentage) {
        float changeWidth = (this.startWidth - this.scaleX) * percentage;
        float changeHeight = (this.startHeight - this.scaleY) * percentage;
         // Example: start width 100, scaleX 96, percentage 1 gives width 96 with x moved by 2.
         b_4.b(this.startX + changeWidth * 0.5F, this.startY + changeHeight * 0.5F, this.startWidth - changeWidth, this.startHeight - changeHeight);
    }

    @Override
    public void reset() {
        super.reset();
    }
}
