package com.prilelio.games.wordhouse;

/**
 * Reads board.currentRegion on every draw, so reassigning it changes the image immediately.
 */
class BoardRegionActor extends com.badlogic.gdx.scenes.scene2d.b_2 {
    final WordHouseGameScreen board;
    
    BoardRegionActor(final WordHouseGameScreen board) {
        this.board = board;
    }
    
    @Override
    public void a(final com.badlogic.gdx.graphics.g2d.a_2 batch, final float parentAlpha) {
        ((com.badlogic.gdx.graphics.g2d.l)batch).a(this.board.currentRegion, this.B(), this.C(), this.A(), this.o());
    }
}
