/*
 * Strip actor behind the 20,000-coin store row. It draws purchaseStrip1, the same region used by
 * the 500-coin and 5,000-coin rows.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordhouse.assets.GameAssets;

class Coins20000StripActor extends Actor {

	Coins20000StripActor(StoreDialog dialog) {
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Stretches purchase dialog region purchaseStrip1 over the x, y, width and height read from this actor.
		batch.draw(GameAssets.instance.getPurchaseDialogAssets().purchaseStrip1, getX(), getY(), getWidth(), getHeight());
	}

}
