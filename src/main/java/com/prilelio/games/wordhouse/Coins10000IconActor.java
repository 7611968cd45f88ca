/*
 * Icon actor for the 10,000-coin entry in the store dialog. It ignores the dialog argument and
 * keeps no state.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordhouse.assets.GameAssets;

class Coins10000IconActor extends Actor {

	Coins10000IconActor(StoreDialog dialog) {
	}

	/**
	 * Stretches purchase dialog region coin10k over the x, y, width and height read from this actor.
	 */
	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.draw(GameAssets.instance.getPurchaseDialogAssets().coin10k, getX(), getY(), getWidth(), getHeight());
	}

}
