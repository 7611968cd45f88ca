package com.prilelio.games.wordhouse;

/**
 * Draws tileBackground, passing o() for both trailing arguments where sibling actors pass A() then
 * o().
 */
class ScreenSecondaryRegionActor extends com.badlogic.gdx.scenes.scene2d.b_2 {
    final GameScreen2 screen;
    
    ScreenSecondaryRegionActor(final GameScreen2 screen) {
        this.screen = screen;
    }
    
    @Override
    public void a(final com.badlogic.gdx.graphics.g2d.a_2 batch, final float parentAlpha) {
        ((com.badlogic.gdx.graphics.g2d.l)batch).a(this.screen.tileBackground, this.B(), this.C(), this.o(), this.o());
    }
}
