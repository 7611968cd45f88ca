package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.e;

class PurchaseListener extends e {

	final MenuStage menuStage;
	
	PurchaseListener(MenuStage menuStage) {
		this.menuStage = menuStage;
	}

	@Override
	public boolean a(InputEvent event, float x, float y, int pointer, int button) {
		// Acts only when the store is ready and no purchase is busy; true is returned either way.
		if (!menuStage.purchaseManager.isBusy() && menuStage.storeReady) {
			((com.badlogic.gdx.pay.g.a.a_2) menuStage.purchaseManager.handler).c();
		}
		return true;
	}

}
