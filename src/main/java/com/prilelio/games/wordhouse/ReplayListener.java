package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.e;

class ReplayListener extends e {
	
	final MenuStage menuStage;
	
	ReplayListener(MenuStage menuStage) {
		this.menuStage = menuStage;
	}

	/**
	 * Resets the replay panel before showing it, and returns true on every call.
	 */
	@Override
	public boolean a(InputEvent event, float x, float y, int pointer, int button) {
		menuStage.replayPanel.reset();
		menuStage.replayPanel.show();
		return true;
	}

}
