package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.h.n;
import com.badlogic.gdx.scenes.scene2d.utils.e;
import com.prilelio.games.wordhouse.assets.GameAssets;

class ShopClickListener extends e {
    final WordHouseGameScreen owner;

    ShopClickListener(WordHouseGameScreen wordHouseGameScreen) {
        super();
        this.owner = wordHouseGameScreen;
    }

    /**
     * The 1.5f step comes between scattering sparks and the burst. The bonus is added before the
     * sparks are hidden and the board is reset.
     */
    @Override
    public void b(InputEvent evt, float x, float y) {
        // play sound fx
        this.owner.game.playSound(GameAssets.instance.getSoundAssets().shopSound);

        n sequenceAction = new n();
        sequenceAction.a(a.a.a_2.a(this.owner.clearEffectsAction()));
        sequenceAction.a(a.a.a_2.a(this.owner.scatterSparksAction()));
        sequenceAction.a(a.a.a_2.a(a.a.a_2.a(1.5f)));
        sequenceAction.a(a.a.a_2.a(this.owner.burstAction()));
        sequenceAction.a(a.a.a_2.a(this.owner.addBonusAction()));
        sequenceAction.a(a.a.a_2.a(this.owner.hideSparksAction()));
        sequenceAction.a(a.a.a_2.a(this.owner.resetBoardAction()));

        // All seven steps are wrapped in one action, so they run as a single ordered chain.
        this.owner.a(a.a.a_2.a(sequenceAction));


    }
}
