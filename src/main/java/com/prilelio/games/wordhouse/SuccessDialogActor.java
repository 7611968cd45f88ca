/*
 * Actor that fills its bounds with the level-complete screen's dialogBackground texture.
 */
package com.prilelio.games.wordhouse;

/**
 * Reads screen.dialogBackground on every draw, so reassigning it changes the image immediately.
 */
class SuccessDialogActor extends com.badlogic.gdx.scenes.scene2d.Actor {
    final LevelCompleteScreen screen;
    
    SuccessDialogActor(final LevelCompleteScreen screen) {
        this.screen = screen;
    }
    
    @Override
    public void draw(final com.badlogic.gdx.graphics.g2d.Batch batch, final float parentAlpha) {
        // Neither parentAlpha nor the actor's colour is applied; the batch's current colour is
        // used.
        batch.draw(this.screen.dialogBackground, this.getX(), this.getY(), this.getWidth(), this.getHeight());
    }
}
