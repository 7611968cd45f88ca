/*
 * Loads the word list screen's atlas and three click sounds, blocking until they are ready, then
 * binds navigation buttons, a generic button, a background and the sounds into public fields.
 * loadAssets sets atlasPath and must run before bindRegions and unloadAssets, which look up and
 * release the same four paths.
 */
package com.prilelio.games.wordhouse.assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;

import java.util.Iterator;

public class WordListAssets extends AssetHolder {
	public TextureRegion button, buttonOver;
	public TextureRegion back, backOver;
	public TextureRegion left, leftOver;
	public TextureRegion right, rightOver;
	public TextureRegion bg;
	
	public Sound buttonClickNegativeSound, buttonClickPositiveSound, closeSound;
	
	private String atlasPath;
	
	public WordListAssets(AssetManager manager) {
		super(manager);
	}

	@Override
	public void loadAssets() {
		atlasPath = "wordlist/wordlistpack.atlas";
		manager.load(atlasPath, TextureAtlas.class);
		
		manager.load("sounds/buttonclicknegative.ogg", Sound.class);
		manager.load("sounds/buttonclickpositive.ogg", Sound.class);
		manager.load("sounds/closebutton.ogg", Sound.class);
		
		manager.finishLoading();
	}

	@Override
	public void unloadAssets(AssetManager manager) {		
		// One unload for each path queued in loadAssets; because the manager counts references, a
		// sound queued by another screen stays loaded until that screen unloads it too.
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
				// Linear filtering smooths the buttons and background when they are drawn scaled.
				texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			}
			
			back = atlas.findRegion("back");
			backOver = atlas.findRegion("backover");

			left = atlas.findRegion("left");
			leftOver = atlas.findRegion("leftover");

			right = atlas.findRegion("right");
			rightOver = atlas.findRegion("rightover");
			
			button = atlas.findRegion("button");
			buttonOver = atlas.findRegion("buttonover");
			
			bg = atlas.findRegion("bg");
			
			// These sounds are bound inside the atlas check, so a null atlas leaves them unset
			// along with the regions.
			buttonClickNegativeSound = manager.get("sounds/buttonclicknegative.ogg", Sound.class);
			buttonClickPositiveSound = manager.get("sounds/buttonclickpositive.ogg", Sound.class);
			closeSound = manager.get("sounds/closebutton.ogg", Sound.class);
			
		}
	}
}
