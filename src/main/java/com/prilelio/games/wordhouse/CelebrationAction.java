/*
 * Scene2d action that calls the owning GameScreen's playCelebration when it acts while enabled.
 * EnableCelebrationRunnable is what switches it on.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.Action;

public class CelebrationAction extends Action {

    private boolean enabled = false;

    private GameScreen owner;

    /**
     * The flag starts false, so nothing is scheduled until setEnabled(true).
     */
    public CelebrationAction(GameScreen screen){
        this.owner = screen;
    }

    public void setEnabled(boolean flag){
        this.enabled = flag;
    }

    /**
     * Returns true on every call, and calls playCelebration only while enabled.
     */
    @Override
    public boolean act(float delta){
        if(enabled){
            owner.playCelebration();
        }
        // Returning true tells scene2d the action is finished, so the actor drops it after this
        // act.
        return true;
    }
}
