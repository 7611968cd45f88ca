/*
 * Click handler for leaving a level: it frees three asset groups and then asks ScreenManager for
 * the main menu.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordhouse.assets.GameAssets;

class QuitLevelListener extends ClickListener {

	/**
	 * The game screen argument is not stored; all the work goes through the GameAssets and
	 * ScreenManager singletons.
	 */
	QuitLevelListener(GameScreen gameScreen) {
	}

	/**
	 * Clears the pack, purchase dialog and success assets before the main menu screen is shown.
	 */
	@Override
	public void clicked(InputEvent event, float x, float y) {
		GameAssets.instance.unloadGamePackAssets();
		GameAssets.instance.unloadPurchaseDialogAssets();
		GameAssets.instance.unloadSuccessAssets();
		ScreenManager.getInstance().showMainMenuScreen(true);
	}
	
}
