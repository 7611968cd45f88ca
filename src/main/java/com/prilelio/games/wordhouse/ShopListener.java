package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.e;
import com.prilelio.games.wordhouse.assets.GameAssets;

class ShopListener extends e {

	final GameScreen2 stage;
	
	ShopListener(GameScreen2 stage) {
		this.stage = stage;
	}

	/**
	 * Always plays the error sound and starts the hint cues, with no coin check.
	 */
	@Override
	public void b(InputEvent event, float x, float y) {
		stage.game.playEffect(GameAssets.instance.getGamePackAssets().errorSound);
		stage.startHintCues();
	}
	
}
