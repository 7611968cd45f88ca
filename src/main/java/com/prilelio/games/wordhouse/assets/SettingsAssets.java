/*
 * Loads the settings screen's atlas and two sounds, then binds on and off images for music and
 * sound, check boxes, a slider with its knob, title art and a back button into public fields.
 * loadAssets sets atlasPath and blocks until loading finishes, so bindRegions and unloadAssets
 * depend on it running first. The two sound fields are bound after the atlas block, outside its
 * null check.
 */
package com.prilelio.games.wordhouse.assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;

import java.util.Iterator;

public class SettingsAssets extends AssetHolder {
	public TextureRegion back, backOver;
	public TextureRegion changeBgTitle;
	public TextureRegion changeCellBgTitle;
	public TextureRegion checkBoxNotSelected;
	public TextureRegion checkBoxSelected;
	public TextureRegion knob;
	public TextureRegion musicOff, musicOffOver;
	public TextureRegion musicOn, musicOnOver;
	public TextureRegion name;
	public TextureRegion paint, paintOver;
	public TextureRegion slider;
	public TextureRegion soundOn, soundOnOver;
	public TextureRegion soundOff, soundOffOver;
	
	public Sound closeSound, menuButtonSound;
	
	private String atlasPath;

	public SettingsAssets(AssetManager manager) {
		super(manager);
	}

	@Override
	public void loadAssets() {
		atlasPath = "settings/settingspack.atlas";
		manager.load(atlasPath, TextureAtlas.class);
		
		manager.load("sounds/closebutton.ogg", Sound.class);
		manager.load("sounds/menubutton.ogg", Sound.class);
		
		manager.finishLoading();
	}

	@Override
	public void unloadAssets(AssetManager manager) {
		// Releases the atlas and both sounds queued in loadAssets, one unload for each load.
		manager.unload(atlasPath);

		manager.unload("sounds/closebutton.ogg");
		manager.unload("sounds/menubutton.ogg");
	}

	@Override
	public void bindRegions() {
		TextureAtlas atlas = manager.get(atlasPath);
		if (atlas != null) {
			Iterator<Texture> iterator = atlas.getTextures().iterator();
			while (iterator.hasNext()) {
				Texture texture = iterator.next();
				// Linear filtering smooths the controls when they are drawn scaled.
				texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			}
			
			// Several atlas names carry a 0 suffix (back0, knob0, slider0, musicon0 and others)
			// while name and paint do not; the field names drop it, so check the atlas name before
			// adding a region.
			back = atlas.findRegion("back0");
			backOver = atlas.findRegion("back0over");
			changeBgTitle = atlas.findRegion("changebgtitle");
			changeCellBgTitle = atlas.findRegion("changecellbgtitle");
			checkBoxNotSelected = atlas.findRegion("checkboxnotselected");
			checkBoxSelected = atlas.findRegion("checkboxselected");
			knob = atlas.findRegion("knob0");
			musicOff = atlas.findRegion("musicoff0");
			musicOffOver = atlas.findRegion("musicoff0over");
			musicOn = atlas.findRegion("musicon0");
			musicOnOver = atlas.findRegion("musicon0over");
			name = atlas.findRegion("name");
			paint = atlas.findRegion("paint");
			paintOver = atlas.findRegion("paintover");
			slider = atlas.findRegion("slider0");
			soundOn = atlas.findRegion("soundon0");
			soundOnOver = atlas.findRegion("soundon0over");
			soundOff = atlas.findRegion("soundoff0");
			soundOffOver = atlas.findRegion("soundoff0over");
			
		}
		
		// Fetched outside the atlas check, so these fields are set even when the atlas lookup
		// yields null.
		closeSound = manager.get("sounds/closebutton.ogg", Sound.class);
		menuButtonSound = manager.get("sounds/menubutton.ogg", Sound.class);
	}
}
