/*
 * Actor on the level complete screen that shows the coin image. It ignores the screen argument and
 * keeps no state, so its position and size come only from the actor's bounds.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordhouse.assets.GameAssets;

class CoinActor extends Actor {

	CoinActor(LevelCompleteScreen screen) {
	}

	/**
	 * Reads the coin region from the success assets on every draw and stretches it over the x,
	 * y, width and height read here.
	 */
	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.draw(GameAssets.instance.getSuccessAssets().coin, getX(), getY(), getWidth(), getHeight());
	}

}
