package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;

class TileMoveTask extends Timer.Task {
    final Tile tile;

    TileMoveTask(Tile tile) {
        this.tile = tile;
    }

    @Override
    public void run() {
        // With 0.1 s repeats and elapsed += 100, steps apply at elapsed 0, 100 and 200. The run at
        // 300 cancels and restores targetX and targetY.
        if (tile.elapsed < 300) {
            if (tile.B() < tile.targetX) {
                tile.e(tile.B() + tile.step);
                tile.f(tile.C() - tile.step);
            } else {
                tile.e(tile.B() - tile.step);
                tile.f(tile.C() + tile.step);
            }
        } else {
            cancel();
            tile.b(tile.targetX, tile.targetY, tile.A(), tile.o());
        }
        tile.elapsed += 100;
    }
}
