package com.prilelio.games.wordhouse;

/**
 * Draws tileBackground, passing getHeight() for both trailing arguments where sibling actors pass
 * getWidth() then getHeight().
 */
class ScreenSecondaryRegionActor extends com.badlogic.gdx.scenes.scene2d.Actor {
    final GameScreen2 screen;
    
    ScreenSecondaryRegionActor(final GameScreen2 screen) {
        this.screen = screen;
    }
    
    @Override
    public void draw(final com.badlogic.gdx.graphics.g2d.Batch batch, final float parentAlpha) {
        ((com.badlogic.gdx.graphics.g2d.SpriteBatch)batch).draw(this.screen.tileBackground, this.getX(), this.getY(), this.getHeight(), this.getHeight());
    }
}
