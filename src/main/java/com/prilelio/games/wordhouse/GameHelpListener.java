/*
 * Click handler on the game screen's help button. It plays the game pack's menu sound and switches
 * to the help screen through ScreenManager.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordhouse.assets.GameAssets;

class GameHelpListener extends ClickListener {

	final GameScreen stage;
	
	GameHelpListener(GameScreen stage) {
		this.stage = stage;
	}

	/**
	 * Plays the click sound from the game pack assets, then opens the help screen.
	 */
	@Override
	public void clicked(InputEvent event, float x, float y) {
		stage.game.playSound(GameAssets.instance.getGamePackAssets().menuSound);
		// No state on the game screen is changed before leaving it.
		ScreenManager.getInstance().showHelpScreen();
	}
	
}
