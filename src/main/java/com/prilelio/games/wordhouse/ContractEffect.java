package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.h.o;

/**
 * Moves the size from the start values to scaleX and scaleY, shifting the position back by half
 * the change so the centre stays fixed.
 */
public class ContractEffect extends o {
    private float startX;
    private float startY;
    private float scaleY;
    private float startHeight;
    private float scaleX;
    private float startWidth;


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
        float changeWidth = (this.scaleX - this.startWidth) * percentage;
        float changeHeight = (this.scaleY - this.startHeight) * percentage;

        // Example: start width 100, scaleX 104, percentage 1 gives width 104 with x moved back by
        // 2.
        b_4.b(this.startX - changeWidth * 0.5F, this.startY - changeHeight * 0.5F, this.startWidth + changeWidth, this.startHeight + changeHeight);
    }

    @Override
    public void reset() {
        super.reset();
    }
}
