/*
 * Click handler for the level complete screen: it plays a click sound, then queues clearing
 * effects and opening the next level as one action sequence on that screen.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordhouse.assets.GameAssets;

class StartLevelListener extends ClickListener {
    /**
     * The screen whose game, actions and addAction the click uses.
     */
    final LevelCompleteScreen owner;

    StartLevelListener(LevelCompleteScreen screen) {
        super();
        this.owner = screen;
    }

    /**
     * The clear-effects step is added before the next-level step, so they run in that order.
     */
    @Override
    public void clicked(InputEvent evt, float x, float y) {
        // play sound fx
        this.owner.game.playSound(GameAssets.instance.getSuccessAssets().buttonClickPositiveSound);

        // Each click builds a new sequence from fresh actions supplied by the screen.
        SequenceAction sequenceAction = new SequenceAction();
        sequenceAction.addAction(Actions.sequence(this.owner.clearEffectsAction()));
        sequenceAction.addAction(Actions.sequence(this.owner.openNextLevelAction()));

        this.owner.addAction(Actions.sequence(sequenceAction));


    }
}
