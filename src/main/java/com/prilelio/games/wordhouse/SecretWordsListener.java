/*
 * Opening counterpart of SecretWordsCloseListener: a click plays the menu sound and calls
 * showWordList on the game screen.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordhouse.assets.GameAssets;

class SecretWordsListener extends ClickListener {

	final GameScreen stage;
	
	SecretWordsListener(GameScreen stage) {
		this.stage = stage;
	}

	/**
	 * Plays the click sound, then shows the bonus panel on the game stage.
	 */
	@Override
	public void clicked(InputEvent event, float x, float y) {
		// This runs in clicked, so it fires when the press is released over the control.
		stage.game.playSound(GameAssets.instance.getGamePackAssets().menuSound);
		stage.showWordList();
	}

}
