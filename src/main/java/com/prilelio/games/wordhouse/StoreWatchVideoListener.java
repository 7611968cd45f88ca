/*
 * Handles a press on the store's watch-video button by closing the store and showing the
 * watch-video panel.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class StoreWatchVideoListener extends ClickListener {
	
	final StoreDialog menuStage;
	
	StoreWatchVideoListener(StoreDialog menuStage) {
		this.menuStage = menuStage;
	}

	/**
	 * Closes the store and opens the watch-video dialog, and returns true on every call.
	 */
	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		// Acting in touchDown rather than clicked makes it fire on press, even if the pointer then
		// leaves the button.
		menuStage.storeCallbacks.closeStore();
		menuStage.resourceProvider.showWatchVideoPanel();
		return true;
	}

}
