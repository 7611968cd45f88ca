package com.prilelio.games.wordhouse.assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.i.e;

import java.util.Iterator;

/**
 * Purchase dialog regions only. No sounds are queued here.
 */
public class PurchaseDialogAssets extends AssetHolder {
	public n iapButton, iapButtonOver, purchaseStrip1, purchaseStrip2,
			removeAds, coin1k, coin5k, coin10k, coin20k, coin500,
			close, restore, restoreOver, watch, watchOver;

	private String atlasPath;
	/**
	 * Guards load and unload: repeated loadAssets calls queue once, and unloadAssets without a
	 * load does nothing.
	 */
	private boolean loaded;

	public PurchaseDialogAssets(e manager) {
		super(manager);
		loaded = false;
	}

	@Override
	public void loadAssets() {
		// atlasPath is first set here, so bindRegions before the first load runs with a null path.
		if (!loaded) {
			atlasPath = "purchasedialog/purchasedialogpack.atlas";
			manager.b(atlasPath, m.class);

			manager.j();

			loaded = true;
		}
	}

	@Override
	public void unloadAssets(e manager) {
		if (loaded) {
			manager.e(atlasPath);

			// Reset so that a later loadAssets queues the atlas again.
			loaded = false;
		}
	}

	@Override
	public void bindRegions() {
		m atlas = (m) manager.a(atlasPath);
		if (atlas != null) {
			Iterator iterator = atlas.j().iterator();
			while (iterator.hasNext()) {
				Texture texture = (Texture) iterator.next();
				texture.a(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			}

			iapButton = atlas.b("iapbutton");
			iapButtonOver = atlas.b("iapbuttonover");
			atlas.b("purchasebg");
			purchaseStrip1 = atlas.b("purchasestrip1");
			purchaseStrip2 = atlas.b("purchasestrip2");
			atlas.b("purchasetitle");
			removeAds = atlas.b("removeads");
			coin1k = atlas.b("coin1k");
			coin5k = atlas.b("coin5k");
			coin10k = atlas.b("coin10k");
			coin20k = atlas.b("coin20k");
			coin500 = atlas.b("coin500");
			close = atlas.b("close");
			restore = atlas.b("restore");
			restoreOver = atlas.b("restoreover");
			watch = atlas.b("watch");
			watchOver = atlas.b("watchover");

		}
	}
}
