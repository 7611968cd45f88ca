package com.prilelio.games.wordhouse;

/**
 * Draws the letter assets' tileRegion, looked up through the singleton on each draw so reloaded
 * assets are picked up.
 */
class AtlasRegionDActor extends com.badlogic.gdx.scenes.scene2d.b_2 {
    @Override
    public void a(final com.badlogic.gdx.graphics.g2d.a_2 batch, final float parentAlpha) {
        ((com.badlogic.gdx.graphics.g2d.l)batch).a(Assets.GameAssets.instance.getLetterAssets().tileRegion, this.B(), this.C(), this.A(), this.o());
    }

    /**
     * The stage argument is ignored; no reference is kept.
     */
    AtlasRegionDActor(final MenuStage stage) {
    }
}
