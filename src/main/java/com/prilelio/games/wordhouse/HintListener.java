package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordhouse.assets.GameAssets;

class HintListener extends ClickListener {

	final GameScreen stage;
	
	HintListener(GameScreen stage) {
		this.stage = stage;
	}

	/**
	 * A hint costs 50 coins; with fewer, the store sound plays and the store opens instead.
	 */
	@Override
	public void clicked(InputEvent event, float x, float y) {
		int coins = stage.game.getCoins();
		if (coins >= 50) {
			// Cleared first so candidates from an earlier press are never reused.
			stage.hintCandidates.clear();
			// Only unsolved rows that still have a different letter to reveal qualify for a hint
			for (LetterRow row : stage.rows) {
				if (!row.isSolved()) {
					int[] open = row.getOpenIndices();
					int giftCell = row.getGiftCell();
					// A single open index that is the gift cell leaves nothing to reveal; two
					// or more always qualify.
					if ((open.length > 1) || (open.length == 1 && giftCell != open[0])) {
						stage.hintCandidates.add(row);
					}
				}
			}
			// Coins are deducted only when a candidate exists, so a press with nothing to reveal
			// costs nothing.
			if (stage.hintCandidates.size() > 0) {
				stage.game.setCoins(coins - 50);
				stage.updateCoinLabel();
				SequenceAction sequence = new SequenceAction();
				sequence.addAction(Actions.sequence(stage.createPickAction()));
				sequence.addAction(Actions.sequence(stage.createHintSoundAction()));
				sequence.addAction(Actions.sequence(stage.createSparkleAction()));
				sequence.addAction(Actions.sequence(Actions.delay(1.5f)));
				sequence.addAction(Actions.sequence(stage.createSparkleReset()));
				sequence.addAction(Actions.sequence(stage.createRevealAction()));
				sequence.addAction(Actions.sequence(stage.createHintAction()));
				sequence.addAction(Actions.sequence(stage.createSolvedCheckAction()));
				sequence.addAction(Actions.sequence(stage.createClearAction()));
				sequence.addAction(Actions.sequence(stage.createHintTimerAction()));
				sequence.addAction(Actions.sequence(stage.celebrationAction));
				sequence.addAction(Actions.sequence(stage.solvedDelay));
				sequence.addAction(Actions.sequence(stage.createResetAction()));
				sequence.addAction(Actions.sequence(stage.createSaveAction()));
				// The steps are added in this fixed order, and the whole sequence is handed to the
				// action runner once.
				stage.actionRunner.addAction(Actions.sequence(sequence));
			}
		} else {
			stage.game.playSound(GameAssets.instance.getGamePackAssets().iapSound);
			stage.openStore();
		}
	}

}
