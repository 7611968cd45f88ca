/*
 * Actor that draws the purchase dialog's removeAds image inside the store dialog.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordhouse.assets.GameAssets;

class RemoveAdsIconActor extends Actor {

	/**
	 * The dialog is not kept; the image is fetched from GameAssets on every draw.
	 */
	RemoveAdsIconActor(StoreDialog dialog) {
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Stretches purchase dialog region removeAds over the x, y, width and height read from this actor.
		batch.draw(GameAssets.instance.getPurchaseDialogAssets().removeAds, getX(), getY(), getWidth(), getHeight());
	}

}
