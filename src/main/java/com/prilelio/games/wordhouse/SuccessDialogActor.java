package com.prilelio.games.wordhouse;

/**
 * Reads board.dialogBackground on every draw, so reassigning it changes the image immediately.
 */
class SuccessDialogActor extends com.badlogic.gdx.scenes.scene2d.Actor {
    final LevelCompleteScreen board;
    
    SuccessDialogActor(final LevelCompleteScreen board) {
        this.board = board;
    }
    
    @Override
    public void draw(final com.badlogic.gdx.graphics.g2d.Batch batch, final float parentAlpha) {
        batch.draw(this.board.dialogBackground, this.getX(), this.getY(), this.getWidth(), this.getHeight());
    }
}
