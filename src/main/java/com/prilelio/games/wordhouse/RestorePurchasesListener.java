/*
 * Store dialog handler that asks the game's payment object to restore purchases as soon as the
 * control is pressed.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RestorePurchasesListener extends ClickListener {

	/**
	 * Read only for its game, which supplies both the network check and payment.
	 */
	final StoreDialog menuStage;
	
	RestorePurchasesListener(StoreDialog menuStage) {
		this.menuStage = menuStage;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		// Restores purchases only with network; true is returned either way.
		if (menuStage.game.isNetworkConnected()) {
			menuStage.game.payment.purchaseRestore();
		}
		return true;
	}

}
