package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.h.c;
import com.badlogic.gdx.scenes.scene2d.h.j;
import com.badlogic.gdx.scenes.scene2d.h.n;
import com.badlogic.gdx.scenes.scene2d.h.o;

public class AnimatedPanel extends com.badlogic.gdx.scenes.scene2d.ui.c {
    private ContractEffect contractEffect;
    private ExpandEffect expandEffect;

    /**
     * The same two effect objects are reused on every repeat.
     */
    public void startAnimation() {
        c delayPre = a.a.a_2.a(1.0f);
        o contractAction = contractEffect;
        c delayPost = a.a.a_2.a(1.0f);
        o expandAction = expandEffect;
        n sequenceAction = a.a.a_2.a(n.class);
        sequenceAction.a(delayPre);
        sequenceAction.a(contractAction);
        sequenceAction.a(delayPost);
        sequenceAction.a(expandAction);
        j repeatAction = a.a.a_2.a(j.class);
        // repeat forever
        repeatAction.a(-1);
        repeatAction.a(sequenceAction);
        a(repeatAction);
    }

    public AnimatedPanel(com.badlogic.gdx.scenes.scene2d.ui.c.a_2 config, float x, float y, float w, float h) {
        super(config);
        b(x, y, w, h);
        contractEffect = new ContractEffect();
        // The targets are fixed here. For a panel 200 wide, contractEffect goes toward 208 and
        // expandEffect toward 192.
        contractEffect.setScale(w * 1.04f, h * 1.04f);
        contractEffect.b(1.0f);
        expandEffect = new ExpandEffect();
        expandEffect.setScale(w * 0.96f, h * 0.96f);
        expandEffect.b(1.0f);

    }

}
