package com.prilelio.games.wordhouse;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

class HelpPageActor extends Actor {
    final HelpScreen board;

    HelpPageActor(HelpScreen board) {
        super();
        this.board = board;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        TextureRegion region = this.board.pageRegion;
        float x = this.getX();
        float y = this.getY();
        float width = this.getWidth();
        float height = this.getHeight();
        batch.draw(region, x, y, width, height);
    }
}
