package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.b_2;

class ImageActor extends b_2 {

    /**
     * Looks up the panel region from the owning panel's provider on every draw, so a changed
     * region shows on the next frame.
     */
    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
        ((com.badlogic.gdx.graphics.g2d.l) batch).a(panel.provider.getPanelRegion(),
                B(), C(),
                A(), o());
    }

    ImageActor(GameMenuPanel gameMenuPanel) {
        super();
        this.panel = gameMenuPanel;
    }

    final GameMenuPanel panel;
}
