package com.prilelio.games.wordhouse;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.scenes.scene2d.b_2;

class BoardImageActor extends b_2 {
    final StageScreen board;

    BoardImageActor(StageScreen board) {
        super();
        this.board = board;
    }

    @Override
    public void a(a_2 batch, float parentAlpha) {
        n region = this.board.stageImage;
        float x = this.B();
        float y = this.C();
        float width = this.A();
        float height = this.o();
        ((l) batch).a(region, x, y, width, height);
    }
}
