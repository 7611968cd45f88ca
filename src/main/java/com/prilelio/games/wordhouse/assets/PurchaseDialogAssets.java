/*
 * Loads the purchase dialog's texture atlas on demand and binds its buttons, strips and coin pack
 * images into public fields. A loaded flag makes loadAssets and unloadAssets act once per cycle,
 * so repeated calls neither queue the atlas twice nor unload it when it is not held. bindRegions
 * reads atlasPath, which only loadAssets sets.
 */
package com.prilelio.games.wordhouse.assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.assets.AssetManager;

import java.util.Iterator;

public class PurchaseDialogAssets extends AssetHolder {
	public TextureRegion iapButton, iapButtonOver, purchaseStrip1, purchaseStrip2,
			removeAds, coin1k, coin5k, coin10k, coin20k, coin500,
			close, restore, restoreOver, watch, watchOver;

	private String atlasPath;
	/**
	 * True from a completed loadAssets until the next unloadAssets; starts false in the
	 * constructor.
	 */
	private boolean loaded;

	public PurchaseDialogAssets(AssetManager manager) {
		super(manager);
		loaded = false;
	}

	@Override
	public void loadAssets() {
		if (!loaded) {
			atlasPath = "purchasedialog/purchasedialogpack.atlas";
			manager.load(atlasPath, TextureAtlas.class);

			// Blocks until the atlas is ready, so the flag is set only once the manager holds it.
			manager.finishLoading();

			loaded = true;
		}
	}

	@Override
	public void unloadAssets(AssetManager manager) {
		if (loaded) {
			// Uses the path stored by loadAssets; the flag check means this line runs only after a
			// load has set it.
			manager.unload(atlasPath);

			loaded = false;
		}
	}

	@Override
	public void bindRegions() {
		TextureAtlas atlas = manager.get(atlasPath);
		if (atlas != null) {
			Iterator<Texture> iterator = atlas.getTextures().iterator();
			while (iterator.hasNext()) {
				Texture texture = iterator.next();
				// Linear filtering smooths the dialog images when they are drawn scaled.
				texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			}

			iapButton = atlas.findRegion("iapbutton");
			iapButtonOver = atlas.findRegion("iapbuttonover");
			atlas.findRegion("purchasebg");
			purchaseStrip1 = atlas.findRegion("purchasestrip1");
			purchaseStrip2 = atlas.findRegion("purchasestrip2");
			atlas.findRegion("purchasetitle");
			removeAds = atlas.findRegion("removeads");
			coin1k = atlas.findRegion("coin1k");
			coin5k = atlas.findRegion("coin5k");
			coin10k = atlas.findRegion("coin10k");
			coin20k = atlas.findRegion("coin20k");
			coin500 = atlas.findRegion("coin500");
			close = atlas.findRegion("close");
			restore = atlas.findRegion("restore");
			restoreOver = atlas.findRegion("restoreover");
			watch = atlas.findRegion("watch");
			watchOver = atlas.findRegion("watchover");

		}
	}
}
