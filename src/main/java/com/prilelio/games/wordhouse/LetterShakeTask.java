/*
 * Shakes a Tile diagonally around its target position while a libGDX Timer runs it repeatedly.
 * Once its elapsed counter reaches 300, the tile snaps back to targetX and targetY.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;

class LetterShakeTask extends Timer.Task {
    final Tile tile;

    LetterShakeTask(Tile tile) {
        this.tile = tile;
    }

    @Override
    public void run() {
        // With 0.1 s repeats and elapsed += 100, steps apply at elapsed 0, 100 and 200. The run at
        // 300 cancels and restores targetX and targetY.
        if (tile.elapsed < 300) {
            // Left of targetX the tile moves right and down by step; otherwise it moves left and
            // up. This swings it back and forth across targetX.
            if (tile.getX() < tile.targetX) {
                tile.setX(tile.getX() + tile.step);
                tile.setY(tile.getY() - tile.step);
            } else {
                tile.setX(tile.getX() - tile.step);
                tile.setY(tile.getY() + tile.step);
            }
        } else {
            cancel();
            tile.setBounds(tile.targetX, tile.targetY, tile.getWidth(), tile.getHeight());
        }
        tile.elapsed += 100;
    }
}
