package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.e;
import com.prilelio.games.wordhouse.assets.GameAssets;

class StartGameListener extends e {

	StartGameListener(GameScreen2 gameScreen2) {
	}

	/**
	 * Clears the pack, letter and sound assets before the settings screen is shown.
	 */
	@Override
	public void b(InputEvent event, float x, float y) {
		GameAssets.instance.clearPackAssets();
		GameAssets.instance.clearLetterAssets();
		GameAssets.instance.clearSoundAssets();
		ScreenManager.getInstance().showSettingsScreen(true);
	}
	
}
