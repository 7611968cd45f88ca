package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.a_2;

public class ConditionalAction extends a_2 {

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
     * Returns true on every call, and calls scheduleIntro only while enabled.
     */
    @Override
    public boolean a(float delta){
        if(enabled){
            owner.scheduleIntro();
        }
        return true;
    }
}
