package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordhouse.assets.GameAssets;

class QuitLevelListener extends ClickListener {

	QuitLevelListener(GameScreen gameScreen2) {
	}

	/**
	 * Clears the pack, letter and sound assets before the settings screen is shown.
	 */
	@Override
	public void clicked(InputEvent event, float x, float y) {
		GameAssets.instance.unloadGamePackAssets();
		GameAssets.instance.unloadPurchaseDialogAssets();
		GameAssets.instance.unloadSuccessAssets();
		ScreenManager.getInstance().showMainMenuScreen(true);
	}
	
}
