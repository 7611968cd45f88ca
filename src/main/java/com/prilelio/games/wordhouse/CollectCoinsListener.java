/*
 * Click handler for collecting coins on the level complete screen. It plays the coin sound, then
 * queues one ordered chain of the screen's actions: clear effects, scatter sparks, pause, burst,
 * add the bonus, hide the sparks, and reset the board.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordhouse.assets.GameAssets;

class CollectCoinsListener extends ClickListener {
    final LevelCompleteScreen owner;

    CollectCoinsListener(LevelCompleteScreen screen) {
        super();
        this.owner = screen;
    }

    /**
     * The 1.5f step comes between scattering sparks and the burst. The bonus is added before the
     * sparks are hidden and the board is reset.
     */
    @Override
    public void clicked(InputEvent evt, float x, float y) {
        // play sound fx
        this.owner.game.playSound(GameAssets.instance.getSuccessAssets().coinSound);

        // A new chain is built on every click. Repeated clicks therefore add separate chains, and
        // they run side by side on the screen.
        SequenceAction sequenceAction = new SequenceAction();
        // Each step is wrapped in its own sequence, and SequenceAction starts the next step only
        // after the previous one finishes.
        sequenceAction.addAction(Actions.sequence(this.owner.clearEffectsAction()));
        sequenceAction.addAction(Actions.sequence(this.owner.scatterSparksAction()));
        sequenceAction.addAction(Actions.sequence(Actions.delay(1.5f)));
        sequenceAction.addAction(Actions.sequence(this.owner.burstAction()));
        sequenceAction.addAction(Actions.sequence(this.owner.addBonusAction()));
        sequenceAction.addAction(Actions.sequence(this.owner.hideSparksAction()));
        sequenceAction.addAction(Actions.sequence(this.owner.resetBoardAction()));

        // All seven steps are wrapped in one action, so they run as a single ordered chain.
        this.owner.addAction(Actions.sequence(sequenceAction));


    }
}
