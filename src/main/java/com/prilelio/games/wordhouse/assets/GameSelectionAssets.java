/*
 * Loads the level selection screen's atlas and four sounds, blocking until they are ready, then
 * binds digit images, navigation buttons, a background and an 84-frame circle sequence into public
 * fields. loadAssets sets atlasPath, so it must run before bindRegions or unloadAssets.
 * unloadAssets releases the same five paths, so each load is matched by one unload.
 */
package com.prilelio.games.wordhouse.assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;

import java.util.Iterator;

public class GameSelectionAssets extends AssetHolder {
	public TextureRegion back, backOver;
	public TextureRegion left, leftOver;
	public TextureRegion right, rightOver;
	
	/**
	 * Indexed by digit: slot i holds the region named "levelnumber" + i, for i from 0 to 9.
	 */
	public TextureRegion[] levelNumber;
	public TextureRegion gameSelectionBg;
	
	/**
	 * 84 frames cut from the atlas, one per slot.
	 */
	public TextureRegion[] circleBg;
	public TextureRegion circleSelected;
	public TextureRegion circleNotSelected;
	
	public Sound negativeClickSound, positiveClickSound, closeSound;
	
	private String atlasPath;

	public GameSelectionAssets(AssetManager manager) {
		super(manager);
	}

	@Override
	public void loadAssets() {
		atlasPath = "gameselection/gameselectionpack.atlas";
		manager.load(atlasPath, TextureAtlas.class);
		
		manager.load("sounds/buttonclicknegative.ogg", Sound.class);
		manager.load("sounds/buttonclickpositive.ogg", Sound.class);
		manager.load("sounds/closebutton.ogg", Sound.class);
		manager.load("sounds/rotate.ogg", Sound.class);
		
		manager.finishLoading();
	}

	@Override
	public void unloadAssets(AssetManager manager) {
		manager.unload(atlasPath);
		
		manager.unload("sounds/buttonclicknegative.ogg");
		manager.unload("sounds/buttonclickpositive.ogg");
		manager.unload("sounds/closebutton.ogg");
		manager.unload("sounds/rotate.ogg");
	}

	@Override
	public void bindRegions() {
		TextureAtlas atlas = manager.get(atlasPath);
		if (atlas != null) {
			Iterator<Texture> iterator = atlas.getTextures().iterator();
			while (iterator.hasNext()) {
				Texture texture = iterator.next();
				// Linear filtering smooths the regions when they are drawn larger or smaller than
				// their atlas size.
				texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			}
			
			// A new array is built on each bind, so a caller holding the previous array keeps the
			// old references.
			levelNumber = new TextureRegion[10];
			for (int i = 0; i < 10; i++){
				levelNumber[i] = atlas.findRegion("levelnumber" + i);
			}
			atlas.findRegion("levellocked");
			atlas.findRegion("levelunlocked");
			atlas.findRegion("levelcompleted");
			
			back = atlas.findRegion("back");
			backOver = atlas.findRegion("backover");

			left = atlas.findRegion("left");
			leftOver = atlas.findRegion("leftover");

			right = atlas.findRegion("right");
			rightOver = atlas.findRegion("rightover");
			
			gameSelectionBg = atlas.findRegion("gameselectionbg");
			circleSelected = atlas.findRegion("circleselected");
			circleNotSelected = atlas.findRegion("circlenotselected");
			// For example, slot 0 reads "circlebg0-min" and slot 83 reads "circlebg83-min"; a
			// frame missing from the atlas leaves its slot null.
			circleBg = new TextureRegion[84];
			for (int i = 0; i < 84; i++){
				circleBg[i] = atlas.findRegion("circlebg" + i + "-min");
			}
			
			negativeClickSound = manager.get("sounds/buttonclicknegative.ogg", Sound.class);
			positiveClickSound = manager.get("sounds/buttonclickpositive.ogg", Sound.class);
			closeSound = manager.get("sounds/closebutton.ogg", Sound.class);
			
			manager.get("sounds/rotate.ogg", Sound.class);
		}
	}
}
