package com.prilelio.games.wordhouse;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordhouse.assets.GameAssets;

class Coins20000StripActor extends Actor {

	Coins20000StripActor(StoreDialog menuStage) {
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Stretches purchase dialog region purchaseStrip1 over the x, y, width and height read from this actor.
		TextureRegion region = GameAssets.instance.getPurchaseDialogAssets().purchaseStrip1;
		float x = getX();
		float y = getY();
		float width = getWidth();
		float height = getHeight();
		batch.draw(region, x, y, width, height);
	}

}
