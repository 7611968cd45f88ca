package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;

/**
 * Repeating task that spins each letter sprite once and moves it to its stored position. It
 * cancels itself once the screen is stopped.
 */
class SpinTimerTask extends Timer.Task {
    final GameScreen2 screen;

    @Override
    public void run() {
        if (!this.screen.stopped) {
            // letterPositions must have at least as many entries as letterSprites.
            for (int i = 0; i < this.screen.letterSprites.length; ++i) {
                // neighbouring letters spin in opposite directions
                if (i % 2 == 0) {
                    final com.badlogic.gdx.scenes.scene2d.b_2 sprite = this.screen.letterSprites[i];
                    final com.badlogic.gdx.scenes.scene2d.h.k rotate = a.a.a_2.a(com.badlogic.gdx.scenes.scene2d.h.k.class);
                    // One full turn over 0.25 s, the same duration as the move it is combined
                    // with.
                    rotate.e(360.0f);
                    rotate.b(0.25f);
                    rotate.a((com.badlogic.gdx.math.e) null);
                    sprite.a(a.a.a_2.a(rotate, a.a.a_2.b(this.screen.letterPositions[i].getX(), this.screen.letterPositions[i].getY(), 0.25f)));
                }
                else {
                    final com.badlogic.gdx.scenes.scene2d.b_2 sprite = this.screen.letterSprites[i];
                    final com.badlogic.gdx.scenes.scene2d.h.k rotate = a.a.a_2.a(com.badlogic.gdx.scenes.scene2d.h.k.class);
                    rotate.e(-360.0f);
                    rotate.b(0.25f);
                    rotate.a((com.badlogic.gdx.math.e) null);
                    sprite.a(a.a.a_2.a(rotate, a.a.a_2.b(this.screen.letterPositions[i].getX(), this.screen.letterPositions[i].getY(), 0.25f)));
                }
            }
        }
        else {
            // Stops later ticks instead of repeatedly skipping them.
            this.cancel();
        }
    }

    SpinTimerTask(final GameScreen2 screen) {
        this.screen = screen;
    }
}
