/*
 * Animates the letter sprites of the shared GameScreen. Sprites and their targets are read by
 * index from letterSprites and letterPositions, so letterPositions needs an entry for every
 * sprite. The task holds no state of its own beyond the screen reference.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;

/**
 * Task that spins each letter sprite once and moves it to its stored position. It
 * cancels itself once the screen is hidden.
 */
class SpinTimerTask extends Timer.Task {
    final GameScreen screen;

    @Override
    public void run() {
        // The hidden flag is checked on every run, so once the screen is hidden no new actions are
        // added and the task cancels itself on its timer.
        if (!this.screen.hidden) {
            for (int i = 0; i < this.screen.letterSprites.length; ++i) {
                // neighbouring letters spin in opposite directions
                if (i % 2 == 0) {
                    final com.badlogic.gdx.scenes.scene2d.Actor sprite = this.screen.letterSprites[i];
                    final com.badlogic.gdx.scenes.scene2d.actions.RotateByAction rotate = com.badlogic.gdx.scenes.scene2d.actions.Actions.action(com.badlogic.gdx.scenes.scene2d.actions.RotateByAction.class);
                    rotate.setAmount(360.0f);
                    rotate.setDuration(0.25f);
                    // Null interpolation makes the turn linear; the sequence starts the move only
                    // after the 0.25-second turn ends, so each sprite settles 0.5 seconds after
                    // the task fires.
                    rotate.setInterpolation(null);
                    sprite.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(rotate, com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(this.screen.letterPositions[i].getX(), this.screen.letterPositions[i].getY(), 0.25f)));
                }
                else {
                    final com.badlogic.gdx.scenes.scene2d.Actor sprite = this.screen.letterSprites[i];
                    final com.badlogic.gdx.scenes.scene2d.actions.RotateByAction rotate = com.badlogic.gdx.scenes.scene2d.actions.Actions.action(com.badlogic.gdx.scenes.scene2d.actions.RotateByAction.class);
                    rotate.setAmount(-360.0f);
                    rotate.setDuration(0.25f);
                    rotate.setInterpolation(null);
                    sprite.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(rotate, com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(this.screen.letterPositions[i].getX(), this.screen.letterPositions[i].getY(), 0.25f)));
                }
            }
        }
        else {
            this.cancel();
        }
    }

    SpinTimerTask(final GameScreen screen) {
        this.screen = screen;
    }
}
