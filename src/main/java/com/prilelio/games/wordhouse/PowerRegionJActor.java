package com.prilelio.games.wordhouse;

/**
 * Draws the sound assets' buttonRegion; the board argument is ignored.
 */
class PowerRegionJActor extends com.badlogic.gdx.scenes.scene2d.b_2 {
    @Override
    public void a(final com.badlogic.gdx.graphics.g2d.a_2 batch, final float parentAlpha) {
        ((com.badlogic.gdx.graphics.g2d.l)batch).a(Assets.GameAssets.instance.getSoundAssets().buttonRegion, this.B(), this.C(), this.A(), this.o());
    }

    PowerRegionJActor(final WordHouseGameScreen board) {
    }
}
