package com.prilelio.games.wordhouse;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordhouse.assets.GameAssets;

class Coins10000IconActor extends Actor {

	Coins10000IconActor(StoreDialog menuStage) {
	}

	/**
	 * Stretches purchase dialog region coin10k over the x, y, width and height read from this actor.
	 */
	@Override
	public void draw(Batch batch, float parentAlpha) {
		TextureRegion region = GameAssets.instance.getPurchaseDialogAssets().coin10k;
		float x = getX();
		float y = getY();
		float width = getWidth();
		float height = getHeight();
		batch.draw(region, x, y, width, height);
	}

}
