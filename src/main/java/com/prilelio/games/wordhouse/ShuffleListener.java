/*
 * Click handler on the game screen that plays the shuffle sound and then calls shuffleLetters.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordhouse.assets.GameAssets;

class ShuffleListener extends ClickListener {

	/**
	 * Kept for its game and for shuffleLetters, both read when the click happens.
	 */
	final GameScreen stage;
	
	ShuffleListener(GameScreen stage) {
		this.stage = stage;
	}

	/**
	 * Plays the shuffle sound from the game pack assets, then calls shuffleLetters on the stage.
	 */
	@Override
	public void clicked(InputEvent event, float x, float y) {
		stage.game.playSound(GameAssets.instance.getGamePackAssets().shuffleSound);
		stage.shuffleLetters();
	}

}
