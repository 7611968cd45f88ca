package com.prilelio.games.wordhouse;

/**
 * Draws the letter assets' frameRegion; the stage argument is ignored.
 */
class AtlasRegionCActorD extends com.badlogic.gdx.scenes.scene2d.b_2 {
    @Override
    public void a(final com.badlogic.gdx.graphics.g2d.a_2 batch, final float parentAlpha) {
        ((com.badlogic.gdx.graphics.g2d.l)batch).a(Assets.GameAssets.instance.getLetterAssets().frameRegion, this.B(), this.C(), this.A(), this.o());
    }

    AtlasRegionCActorD(final MenuStage stage) {
    }
}
