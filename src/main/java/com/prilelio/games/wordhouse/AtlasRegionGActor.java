package com.prilelio.games.wordhouse;

class AtlasRegionGActor extends com.badlogic.gdx.scenes.scene2d.b_2
{
    AtlasRegionGActor(MenuStage stage) {}

    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha)
    {
        float f1 = B();
        float f2 = C();
        float f3 = A();
        float f4 = o();
        // Fetched from the shared asset holder on every draw rather than kept in the actor.
        com.badlogic.gdx.graphics.g2d.n clouds = GameAssets.Holder.instance.getLetterAssets().letterRegion;
        ((com.badlogic.gdx.graphics.g2d.l)batch).a(clouds, f1, f2, f3, f4);
    }
}
