package com.prilelio.games.wordhouse.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.n;

/**
 * Holds the background picker's atlas and sounds. loadAssets must run before assignRegions and
 * before queueDependencies, because only loadAssets sets atlasPath.
 */
public class BackgroundAssets extends AssetHolder {

	public n backOverRegion;

	public n backRegion;

	public n[] backgroundRegions;

	public Sound closeSound;

	public Sound selectionSound;
	
	private String atlasPath;
	
	public BackgroundAssets(AssetManager manager) {
		super(manager);
		// 100 slots, filled from bg0-min to bg99-min in assignRegions. Keep this size and that
		// loop bound equal.
		backgroundRegions = new n[100];
	}

	public void queueDependencies(AssetManager manager) {
		manager.e(atlasPath);
		manager.e("sounds/bgselection.ogg");
		manager.e("sounds/closebutton.ogg");
	}
	
	public void assignRegions() {
		TextureAtlas atlas = (TextureAtlas)manager.get(atlasPath);
		
		if (atlas != null) {
			for (Texture t : atlas.getTextures()) {
				t.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			}
			
			for (int i = 0; i < 100; ++i) {
				backgroundRegions[i] = atlas.b("bg" + i + "-min");
			}
			backRegion = atlas.b("back");
			backOverRegion = atlas.b("backover");
		}

		// These are read even when the atlas is null, so both sounds must be loaded either way.
		selectionSound = manager.get("sounds/bgselection.ogg", Sound.class);
		closeSound = manager.get("sounds/closebutton.ogg", Sound.class);
	}

	public void loadAssets() {
		atlasPath = "bgicons/bgiconspack.atlas";

		manager.load(atlasPath, TextureAtlas.class);
		manager.load("sounds/bgselection.ogg", Sound.class);
		manager.load("sounds/closebutton.ogg", Sound.class);

		manager.finishLoading();
		}
}
