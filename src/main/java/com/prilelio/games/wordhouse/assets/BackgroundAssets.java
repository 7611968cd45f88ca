package com.prilelio.games.wordhouse.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Holds the background picker's atlas and sounds. loadAssets must run before bindRegions and
 * before unloadAssets, because only loadAssets sets atlasPath.
 */
public class BackgroundAssets extends AssetHolder {

	public TextureRegion backOverRegion;

	public TextureRegion backRegion;

	public TextureRegion[] backgroundRegions;

	public Sound closeSound;

	public Sound selectionSound;
	
	private String atlasPath;
	
	public BackgroundAssets(AssetManager manager) {
		super(manager);
		// 100 slots, filled from bg0-min to bg99-min in bindRegions. Keep this size and that
		// loop bound equal.
		backgroundRegions = new TextureRegion[100];
	}

	public void unloadAssets(AssetManager manager) {
		manager.unload(atlasPath);
		manager.unload("sounds/bgselection.ogg");
		manager.unload("sounds/closebutton.ogg");
	}
	
	public void bindRegions() {
		TextureAtlas atlas = manager.get(atlasPath);
		
		if (atlas != null) {
			for (Texture t : atlas.getTextures()) {
				t.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			}
			
			for (int i = 0; i < 100; ++i) {
				backgroundRegions[i] = atlas.findRegion("bg" + i + "-min");
			}
			backRegion = atlas.findRegion("back");
			backOverRegion = atlas.findRegion("backover");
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
