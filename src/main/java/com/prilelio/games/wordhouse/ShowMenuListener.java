package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.e;
import com.prilelio.games.wordhouse.assets.GameAssets;

class ShowMenuListener extends e {

	final GameScreen2 stage;
	
	ShowMenuListener(GameScreen2 stage) {
		this.stage = stage;
	}

	/**
	 * Plays the click sound from the game pack assets, then opens the pause screen.
	 */
	@Override
	public void b(InputEvent event, float x, float y) {
		stage.game.playEffect(GameAssets.instance.getGamePackAssets().clickSound);
		ScreenManager.getInstance().showPauseScreen();
	}
	
}
