package com.prilelio.games.wordhouse;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.scenes.scene2d.b_2;
import com.prilelio.games.wordhouse.assets.GameAssets;

class RegionImageActorE extends b_2 {

	RegionImageActorE(MenuStage menuStage) {
	}

	@Override
	public void a(a_2 batch, float parentAlpha) {
		// Stretches letter region e over the x, y, width and height read from this actor.
		n region = GameAssets.instance.getLetterAssets().e;
		float x = B();
		float y = C();
		float width = A();
		float height = o();
		((l)batch).a(region, x, y, width, height);
	}

}
