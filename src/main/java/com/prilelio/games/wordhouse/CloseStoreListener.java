/*
 * Click handler in the store dialog that leaves closing to the dialog's storeCallbacks. It plays
 * no sound and does no other work.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CloseStoreListener extends ClickListener {

	final StoreDialog menuStage;
	
	CloseStoreListener(StoreDialog menuStage) {
		this.menuStage = menuStage;
	}

	/**
	 * Each click closes the store.
	 */
	@Override
	public void clicked(InputEvent event, float x, float y) {
		menuStage.storeCallbacks.closeStore();
	}

}
