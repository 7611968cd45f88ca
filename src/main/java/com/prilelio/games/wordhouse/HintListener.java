package com.prilelio.games.wordhouse;

import a.a.a_2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.h.n;
import com.badlogic.gdx.scenes.scene2d.utils.e;
import com.prilelio.games.wordhouse.assets.GameAssets;

class HintListener extends e {

	final GameScreen2 stage;
	
	HintListener(GameScreen2 stage) {
		this.stage = stage;
	}

	/**
	 * A hint costs 50 coins; with fewer, only the error sound and hint cues play.
	 */
	@Override
	public void b(InputEvent event, float x, float y) {
		int coins = stage.game.getCoins();
		if (coins >= 50) {
			// Cleared first so candidates from an earlier press are never reused.
			stage.hintCandidates.clear();
			// Only unsolved rows that still have a different letter to reveal qualify for a hint
			for (LetterRow tile : stage.tiles) {
				if (!tile.isSolved()) {
					int[] open = tile.getOpenIndices();
					int selected = tile.getSelectedIndex();
					// A single open index that is already selected leaves nothing to reveal; two
					// or more always qualify.
					if ((open.length > 1) || (open.length == 1 && selected != open[0])) {
						stage.hintCandidates.add(tile);
					}
				}
			}
			// Coins are deducted only when a candidate exists, so a press with nothing to reveal
			// costs nothing.
			if (stage.hintCandidates.size() > 0) {
				stage.game.setCoins(coins - 50);
				stage.updateCoinLabel();
				n sequence = new n();
				sequence.a(a_2.a(stage.createPickAction()));
				sequence.a(a_2.a(stage.createMenuAction()));
				sequence.a(a_2.a(stage.createSparkleAction()));
				sequence.a(a_2.a(a_2.a(1.5f)));
				sequence.a(a_2.a(stage.createSparkleReset()));
				sequence.a(a_2.a(stage.createTileAction()));
				sequence.a(a_2.a(stage.createHintAction()));
				sequence.a(a_2.a(stage.createShowAction()));
				sequence.a(a_2.a(stage.createClearAction()));
				sequence.a(a_2.a(stage.createHintTimerAction()));
				sequence.a(a_2.a(stage.sceneState));
				sequence.a(a_2.a(stage.hintTimer));
				sequence.a(a_2.a(stage.createResetAction()));
				sequence.a(a_2.a(stage.createSaveAction()));
				// The steps are added in this fixed order, and the whole sequence is handed to the
				// overlay once.
				stage.overlay.a(a_2.a(sequence));
			}
		} else {
			stage.game.playEffect(GameAssets.instance.getGamePackAssets().errorSound);
			stage.startHintCues();
		}
	}

}
