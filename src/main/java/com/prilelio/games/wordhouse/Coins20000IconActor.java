/*
 * Icon actor for the 20,000-coin store row. It ignores the dialog argument and stores nothing, so
 * drawing depends only on its bounds and the loaded assets.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordhouse.assets.GameAssets;

class Coins20000IconActor extends Actor {

	Coins20000IconActor(StoreDialog dialog) {
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Stretches purchase dialog region coin20k over the x, y, width and height read from this actor.
		batch.draw(GameAssets.instance.getPurchaseDialogAssets().coin20k, getX(), getY(), getWidth(), getHeight());
	}

}
