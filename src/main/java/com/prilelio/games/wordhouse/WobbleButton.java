package com.prilelio.games.wordhouse;

public class WobbleButton extends com.badlogic.gdx.scenes.scene2d.ui.Button {

    float sizeStep;
    float offsetStep;
    float targetX;
    float targetY;
    float originalWidth = -10000f;
    long elapsed;

    public WobbleButton(com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle style) {
        super(style);
        // Starts after GameScreen's slide-in has begun (0.3 s after it parks the button), so the button
        // is not shrunk where it is parked; the task waits while the slide-in's moves run.
        com.badlogic.gdx.utils.Timer.schedule(new WobbleTask(this), 1.5f, 0.1f);
    }

    @Override
    public void setBounds(float x, float y, float width, float height) {
        super.setBounds(x, y, width, height);
        this.targetX = x;
        this.targetY = y;
        // -10000 marks that the rest width has not been recorded yet
        if (originalWidth == -10000) {
            originalWidth = width;
        }
        // Steps are based on the first recorded width. A width of 100 gives a size step of 20 and
        // an offset of 10.
        sizeStep = originalWidth * 0.2f;
        offsetStep = sizeStep * 0.5f;
    }
}
