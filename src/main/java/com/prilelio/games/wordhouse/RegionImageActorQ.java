package com.prilelio.games.wordhouse;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.scenes.scene2d.b_2;
import com.prilelio.games.wordhouse.assets.GameAssets;

class RegionImageActorQ extends b_2 {

	RegionImageActorQ(WordHouseGameScreen wordHouseGameScreen) {
	}

	/**
	 * Reads the background region from the sound assets on every draw and stretches it over the x,
	 * y, width and height read here.
	 */
	@Override
	public void a(a_2 batch, float parentAlpha) {
		n region = GameAssets.instance.getSoundAssets().backgroundRegion;
		float x = B();
		float y = C();
		float width = A();
		float height = o();
		((l)batch).a(region, x, y, width, height);
	}

}
