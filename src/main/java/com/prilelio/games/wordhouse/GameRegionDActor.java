package com.prilelio.games.wordhouse;

/**
 * Draws the game pack's tileRegion; the screen argument is ignored.
 */
class GameRegionDActor extends com.badlogic.gdx.scenes.scene2d.b_2 {
    @Override
    public void a(final com.badlogic.gdx.graphics.g2d.a_2 batch, final float parentAlpha) {
        ((com.badlogic.gdx.graphics.g2d.l)batch).a(Assets.GameAssets.instance.getGamePackAssets().tileRegion, this.B(), this.C(), this.A(), this.o());
    }

    GameRegionDActor(final GameScreen2 screen) {
    }
}
