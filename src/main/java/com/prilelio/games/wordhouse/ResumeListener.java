package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.e;
import com.prilelio.games.wordhouse.assets.GameAssets;

class ResumeListener extends e {

	final GameScreen2 stage;
	
	ResumeListener(GameScreen2 stage) {
		this.stage = stage;
	}

	/**
	 * Plays the resume sound from the game pack assets, then calls startCounting on the stage.
	 */
	@Override
	public void b(InputEvent event, float x, float y) {
		stage.game.playEffect(GameAssets.instance.getGamePackAssets().resumeSound);
		stage.startCounting();
	}

}
