/*
 * Scene2d actor that stretches the screen's wheelBackground region over its own position and size
 * every frame.
 */
package com.prilelio.games.wordhouse;

/**
 * Draws wheelBackground over the actor's bounds.
 */
class WheelBackgroundActor extends com.badlogic.gdx.scenes.scene2d.Actor {
    /**
     * Read on each draw, so whatever wheelBackground holds then is painted.
     */
    final GameScreen screen;
    
    WheelBackgroundActor(final GameScreen screen) {
        this.screen = screen;
    }
    
    @Override
    public void draw(final com.badlogic.gdx.graphics.g2d.Batch batch, final float parentAlpha) {
        batch.draw(this.screen.wheelBackground, this.getX(), this.getY(), this.getWidth(), this.getHeight());
    }
}
