package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

public class PulsingButton extends com.badlogic.gdx.scenes.scene2d.ui.Button {
    private GrowEffect contractEffect;
    private ShrinkEffect expandEffect;

    /**
     * The same two effect objects are reused on every repeat.
     */
    public void startAnimation() {
        DelayAction delayPre = Actions.delay(1.0f);
        TemporalAction contractAction = contractEffect;
        DelayAction delayPost = Actions.delay(1.0f);
        TemporalAction expandAction = expandEffect;
        SequenceAction sequenceAction = Actions.action(SequenceAction.class);
        sequenceAction.addAction(delayPre);
        sequenceAction.addAction(contractAction);
        sequenceAction.addAction(delayPost);
        sequenceAction.addAction(expandAction);
        RepeatAction repeatAction = Actions.action(RepeatAction.class);
        repeatAction.setCount(RepeatAction.FOREVER);
        repeatAction.setAction(sequenceAction);
        addAction(repeatAction);
    }

    public PulsingButton(com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle config, float x, float y, float w, float h) {
        super(config);
        setBounds(x, y, w, h);
        contractEffect = new GrowEffect();
        // The targets are fixed here. For a panel 200 wide, contractEffect goes toward 208 and
        // expandEffect toward 192.
        contractEffect.setScale(w * 1.04f, h * 1.04f);
        contractEffect.setDuration(1.0f);
        expandEffect = new ShrinkEffect();
        expandEffect.setScale(w * 0.96f, h * 0.96f);
        expandEffect.setDuration(1.0f);

    }

}
