package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.h.n;
import com.badlogic.gdx.scenes.scene2d.utils.e;
import com.prilelio.games.wordhouse.assets.GameAssets;

class StartLevelListener extends e {
    final WordHouseGameScreen owner;

    StartLevelListener(WordHouseGameScreen wordHouseGameScreen) {
        super();
        this.owner = wordHouseGameScreen;
    }

    /**
     * The clear-effects step is added before the score update, so they run in that order.
     */
    @Override
    public void b(InputEvent evt, float x, float y) {
        // play sound fx
        this.owner.game.playSound(GameAssets.instance.getSoundAssets().startLevelSound);

        n sequenceAction = new n();
        sequenceAction.a(a.a.a_2.a(this.owner.clearEffectsAction()));
        sequenceAction.a(a.a.a_2.a(this.owner.updateScoreAction()));

        // Only one action is added to the screen per click, so all steps stay in a single ordered
        // chain.
        this.owner.a(a.a.a_2.a(sequenceAction));


    }
}
