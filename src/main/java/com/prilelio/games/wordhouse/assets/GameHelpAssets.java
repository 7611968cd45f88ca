/*
 * Loads the help screen's texture atlas and three click sounds into the shared AssetManager, then
 * stores references to them in public fields for drawing and playback. loadAssets sets atlasPath,
 * queues every path and blocks in finishLoading, so it must run before bindRegions, which looks up
 * the same paths. unloadAssets releases those paths again. Because the manager counts references
 * per path, a sound also queued by another holder stays loaded until each holder has unloaded it.
 */
package com.prilelio.games.wordhouse.assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;

import java.util.Iterator;

public class GameHelpAssets extends AssetHolder {
	public TextureRegion back, backOver;
	public TextureRegion left, leftOver;
	public TextureRegion right, rightOver;
	
	public TextureRegion helpText1, helpText2, helpText3, helpText4, helpText5, helpText6, helpBg;

	public Sound negativeClickSound, positiveClickSound, closeSound;
	
	/**
	 * Set in loadAssets and reused by bindRegions and unloadAssets, so it is null until the first
	 * load.
	 */
	private String atlasPath;
	
	public GameHelpAssets(AssetManager manager) {
		super(manager);
	}

	@Override
	public void loadAssets() {
		atlasPath = "gamehelp/gamehelppack.atlas";
		manager.load(atlasPath, TextureAtlas.class);
		
		manager.load("sounds/buttonclicknegative.ogg", Sound.class);
		manager.load("sounds/buttonclickpositive.ogg", Sound.class);
		manager.load("sounds/closebutton.ogg", Sound.class);
		
		manager.finishLoading();
	}

	@Override
	public void unloadAssets(AssetManager manager) {
		// Releases each path queued in loadAssets, one unload per load, so the manager's count for
		// a shared sound drops by exactly one.
		manager.unload(atlasPath);

		manager.unload("sounds/buttonclicknegative.ogg");
		manager.unload("sounds/buttonclickpositive.ogg");
		manager.unload("sounds/closebutton.ogg");
	}

	@Override
	public void bindRegions() {
		TextureAtlas atlas = manager.get(atlasPath);
		if (atlas != null) {
			Iterator<Texture> iterator = atlas.getTextures().iterator();
			while (iterator.hasNext()) {
				Texture texture = iterator.next();
				// Linear filtering for both minification and magnification smooths the regions
				// when they are drawn scaled; every region below is cut from these textures.
				texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			}
			
			// findRegion returns null for a name not in the atlas, so a renamed region leaves its
			// field null instead of failing here.
			back = atlas.findRegion("back0");
			backOver = atlas.findRegion("back0over");

			left = atlas.findRegion("left");
			leftOver = atlas.findRegion("leftover");

			right = atlas.findRegion("right");
			rightOver = atlas.findRegion("rightover");
			
			helpText1 = atlas.findRegion("helptext1");
			helpText2 = atlas.findRegion("helptext2");
			helpText3 = atlas.findRegion("helptext3");
			helpText4 = atlas.findRegion("helptext4");
			helpText5 = atlas.findRegion("helptext5");
			helpText6 = atlas.findRegion("helptext6");
			helpBg = atlas.findRegion("helpbg");
			
			negativeClickSound = manager.get("sounds/buttonclicknegative.ogg", Sound.class);
			positiveClickSound = manager.get("sounds/buttonclickpositive.ogg", Sound.class);
			closeSound = manager.get("sounds/closebutton.ogg", Sound.class);
			
		}
	}
}
