/*
 * Once startAnimation is called, the button loops forever through four steps of 1 s each: a pause,
 * a GrowEffect toward 104 percent of its constructed size, another pause, and a ShrinkEffect
 * toward 96 percent. One cycle therefore lasts 4 s. Both targets come from the w and h passed to
 * the constructor, so later size changes do not move them.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

public class PulsingButton extends com.badlogic.gdx.scenes.scene2d.ui.Button {
    private GrowEffect growEffect;
    private ShrinkEffect shrinkEffect;

    /**
     * The same two effect objects are reused on every repeat.
     */
    public void startAnimation() {
        DelayAction delayPre = Actions.delay(1.0f);
        DelayAction delayPost = Actions.delay(1.0f);
        SequenceAction sequenceAction = Actions.action(SequenceAction.class);
        sequenceAction.addAction(delayPre);
        sequenceAction.addAction(growEffect);
        sequenceAction.addAction(delayPost);
        sequenceAction.addAction(shrinkEffect);
        RepeatAction repeatAction = Actions.action(RepeatAction.class);
        repeatAction.setCount(RepeatAction.FOREVER);
        repeatAction.setAction(sequenceAction);
        addAction(repeatAction);
    }

    public PulsingButton(com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle config, float x, float y, float w, float h) {
        super(config);
        setBounds(x, y, w, h);
        growEffect = new GrowEffect();
        // The targets are fixed here. For a panel 200 wide, growEffect goes toward 208 and
        // shrinkEffect toward 192.
        growEffect.setTargetSize(w * 1.04f, h * 1.04f);
        growEffect.setDuration(1.0f);
        shrinkEffect = new ShrinkEffect();
        // ShrinkEffect.begin reads the button's size when the step starts, so the shrink begins
        // from wherever the grow step left the button.
        shrinkEffect.setTargetSize(w * 0.96f, h * 0.96f);
        shrinkEffect.setDuration(1.0f);

    }

}
