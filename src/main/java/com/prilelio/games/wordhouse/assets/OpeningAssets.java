/*
 * Loads the title screen's atlas and six sounds, then binds the menu buttons, title art and four
 * of the sounds into public fields. Two sounds are kept as Music and the others as Sound.
 * loadAssets blocks in finishLoading and sets atlasPath, so it must come before bindRegions and
 * unloadAssets.
 */
package com.prilelio.games.wordhouse.assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import java.util.Iterator;

public class OpeningAssets extends AssetHolder {
	public TextureRegion help, helpOver;
	public TextureRegion menu, menuOver;
	public TextureRegion play, playOver;
	public TextureRegion settings, settingsOver;
	public TextureRegion titleWhite;
	public TextureRegion wordList, wordListOver;
	public TextureRegion happyNewYear;
		
	/**
	 * Held as Music, so callers drive these through the Music interface (play, stop, looping)
	 * rather than through Sound play ids.
	 */
	public Music openingSound;
	public Music openingFromGameSound;
	public Sound playButtonSound;
	public Sound menuButtonSound;
	
	private String atlasPath;
	
	public OpeningAssets(AssetManager manager) {
		super(manager);
	}

	@Override
	public void loadAssets() {
		atlasPath = "opening/openingpack.atlas";
		manager.load(atlasPath, TextureAtlas.class);

		// The two opening sounds are queued with Music and the rest with Sound. Each fetch in
		// bindRegions passes the same class as here.
		manager.load("sounds/opening.ogg", Music.class);
		manager.load("sounds/openingfromgame.ogg", Music.class);
		manager.load("sounds/playbutton.ogg", Sound.class);
		manager.load("sounds/menubutton.ogg", Sound.class);
		manager.load("sounds/closebutton.ogg", Sound.class);
		manager.load("sounds/dialognonetwork.ogg", Sound.class);
		
		manager.finishLoading();
	}

	@Override
	public void unloadAssets(AssetManager manager) {
		manager.unload(atlasPath);

		// Unloads all six paths queued in loadAssets, including the two sounds bindRegions does
		// not keep, so the reference count each load added is taken back.
		manager.unload("sounds/opening.ogg");
		manager.unload("sounds/openingfromgame.ogg");
		manager.unload("sounds/playbutton.ogg");
		manager.unload("sounds/menubutton.ogg");
		manager.unload("sounds/closebutton.ogg");
		manager.unload("sounds/dialognonetwork.ogg");
	}

	@Override
	public void bindRegions() {
		TextureAtlas atlas = manager.get(atlasPath);
		if (atlas != null) {
			Iterator<Texture> iterator = atlas.getTextures().iterator();
			while (iterator.hasNext()) {
				Texture texture = iterator.next();
				// Linear filtering for minification and magnification smooths the buttons and
				// title when they are scaled.
				texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			}
			
			help = atlas.findRegion("help0");
			helpOver = atlas.findRegion("help0over");

			menu = atlas.findRegion("menu");
			menuOver = atlas.findRegion("menuover");

			play = atlas.findRegion("play");
			playOver = atlas.findRegion("playover");

			settings = atlas.findRegion("settings");
			settingsOver = atlas.findRegion("settingsover");
			
			titleWhite = atlas.findRegion("titlewhite");
			
			wordList = atlas.findRegion("wordlist");
			wordListOver = atlas.findRegion("wordlistover");
			
			happyNewYear = atlas.findRegion("happynewyear");
		}
		
		// These lookups sit outside the atlas check, so they run even when the atlas lookup yields
		// null. Each get must name the class the path was queued with, or the manager reports it
		// as not loaded.
		openingSound = manager.get("sounds/opening.ogg", Music.class);
		openingFromGameSound = manager.get("sounds/openingfromgame.ogg", Music.class);
		playButtonSound = manager.get("sounds/playbutton.ogg", Sound.class);
		menuButtonSound = manager.get("sounds/menubutton.ogg", Sound.class);
		manager.get("sounds/closebutton.ogg", Sound.class);
		manager.get("sounds/dialognonetwork.ogg", Sound.class);
	}
}
