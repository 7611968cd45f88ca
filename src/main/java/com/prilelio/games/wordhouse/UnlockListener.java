package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.e;
import com.prilelio.games.wordhouse.assets.GameAssets;

class UnlockListener extends e {

	final GameScreen2 stage;
	
	UnlockListener(GameScreen2 stage) {
		this.stage = stage;
	}

	@Override
	public void b(InputEvent event, float x, float y) {
		// Needs at least 75 coins; below that, the error sound and hint cues play instead.
		if (stage.game.getCoins() >= 75) {
			stage.game.playEffect(GameAssets.instance.getGamePackAssets().unlockSound);
			stage.unlockTiles();
		} else {
			stage.game.playEffect(GameAssets.instance.getGamePackAssets().errorSound);
			stage.startHintCues();
		}
	}

}
