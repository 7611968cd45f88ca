/*
 * Reacts to the key button on GameScreen. With enough coins it plays the key sound and enters hint
 * mode; otherwise it sends the player to the store.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordhouse.assets.GameAssets;

class KeyButtonListener extends ClickListener {

	final GameScreen stage;
	
	KeyButtonListener(GameScreen stage) {
		this.stage = stage;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		// Needs at least 75 coins; below that, the store sound plays and the store opens instead.
		if (stage.game.getCoins() >= 75) {
			stage.game.playSound(GameAssets.instance.getGamePackAssets().keyButtonSound);
			stage.enterHintMode();
		} else {
			stage.game.playSound(GameAssets.instance.getGamePackAssets().iapSound);
			stage.openStore();
		}
	}

}
