package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.e;

class SettingsListener extends e {

	final MenuStage menuStage;
	
	SettingsListener(MenuStage menuStage) {
		this.menuStage = menuStage;
	}

	/**
	 * Each click toggles the settings panel, so a second click reverts it.
	 */
	@Override
	public void b(InputEvent event, float x, float y) {
		menuStage.settingsPanel.toggle();
	}

}
