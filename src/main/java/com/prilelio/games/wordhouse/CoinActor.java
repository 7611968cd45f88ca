package com.prilelio.games.wordhouse;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordhouse.assets.GameAssets;

class CoinActor extends Actor {

	CoinActor(LevelCompleteScreen wordHouseGameScreen) {
	}

	/**
	 * Reads the coin region from the success assets on every draw and stretches it over the x,
	 * y, width and height read here.
	 */
	@Override
	public void draw(Batch batch, float parentAlpha) {
		TextureRegion region = GameAssets.instance.getSuccessAssets().coin;
		float x = getX();
		float y = getY();
		float width = getWidth();
		float height = getHeight();
		batch.draw(region, x, y, width, height);
	}

}
