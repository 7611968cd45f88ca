/*
 * Draws the owning game screen's nextTexture over this actor's whole bounds. The actor keeps no
 * texture of its own, so the screen alone decides what appears.
 */
package com.prilelio.games.wordhouse;

/**
 * Actor whose only job is drawing the GameScreen's nextTexture.
 */
class AnswerBackgroundActor extends com.badlogic.gdx.scenes.scene2d.Actor {
    /**
     * Kept only so draw can read nextTexture on every frame. It must not be null, because draw
     * dereferences it.
     */
    final GameScreen screen;
    
    AnswerBackgroundActor(final GameScreen screen) {
        this.screen = screen;
    }
    
    /**
     * Reads screen.nextTexture on every draw, so assigning a new texture to the screen changes
     * what this actor shows without rebuilding it.
     */
    @Override
    public void draw(final com.badlogic.gdx.graphics.g2d.Batch batch, final float parentAlpha) {
        batch.draw(this.screen.nextTexture, this.getX(), this.getY(), this.getWidth(), this.getHeight());
    }
}
