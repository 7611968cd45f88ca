package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.Action;

public class ConditionalAction extends Action {

    private boolean enabled = false;

    private GameScreen2 owner;

    /**
     * The flag starts false, so nothing is scheduled until setEnabled(true).
     */
    public ConditionalAction(GameScreen2 screen){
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
        return true;
    }
}
