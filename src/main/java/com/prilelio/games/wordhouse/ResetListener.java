package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordhouse.assets.GameAssets;

class ResetListener extends ClickListener {

	final GameScreen2 stage;
	
	ResetListener(GameScreen2 stage) {
		this.stage = stage;
	}

	/**
	 * Plays the click sound, then shows the bonus panel on the game stage.
	 */
	@Override
	public void clicked(InputEvent event, float x, float y) {
		stage.game.submitScore(GameAssets.instance.getGamePackAssets().menuSound);
		stage.showWordList();
	}

}
