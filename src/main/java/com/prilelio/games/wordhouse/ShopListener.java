package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordhouse.assets.GameAssets;

class ShopListener extends ClickListener {

	final GameScreen stage;
	
	ShopListener(GameScreen stage) {
		this.stage = stage;
	}

	/**
	 * Always plays the store sound and opens the store, with no coin check.
	 */
	@Override
	public void clicked(InputEvent event, float x, float y) {
		stage.game.playSound(GameAssets.instance.getGamePackAssets().iapSound);
		stage.openStore();
	}
	
}
