/*
 * Loads the success dialog's atlas, eight click and effect sounds and six finish tracks, then
 * binds rank images, slider frames, buttons, background layers and all sounds into public fields.
 * A loaded flag guards both directions, so a second loadAssets before unloadAssets queues nothing
 * and a second unloadAssets does nothing. loadAssets blocks in finishLoading and sets atlasPath,
 * so it must run before bindRegions. All bindings, the sounds included, happen only inside the
 * atlas null check.
 */
package com.prilelio.games.wordhouse.assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import java.util.Iterator;

public class SuccessAssets extends AssetHolder {

	/**
	 * 81 rank images; slot 0 holds "rank1" and slot 80 holds "rank81".
	 */
	public TextureRegion[] rankRegions;
	public TextureRegion close;
	public TextureRegion noNetworkMessage;
	public TextureRegion rate, rateOver;
	public TextureRegion share, shareOver;
	public TextureRegion purchaseBox, purchaseBoxOver;
	public TextureRegion buttonsPanel;
	public TextureRegion newGame, newGameOver;
	public TextureRegion ok, okOver;
	public TextureRegion collect, collectOver;
	public TextureRegion coin;
	public TextureRegion watchMessage;

	/**
	 * 40 frames; slot i holds the region "slider" + (i + 1).
	 */
	public TextureRegion[] sliderRegions;

	public TextureRegion sandik;
	public TextureRegion successDialogBg1, successDialogBg2, successDialogBg3,
			successDialogBg4, successDialogBg5, successDialogBg6,
			successDialogBgUst;

	private String atlasPath;
	/**
	 * Set true only after finishLoading returns, and false only after every path has been
	 * unloaded.
	 */
	private boolean loaded;

	public Sound closeSound, menuButtonSound, dialogNoNetworkSound, coinSound,
			devamSound, buttonClickPositiveSound, buttonClickNegativeSound,
			iapButtonSound;
	/**
	 * Six tracks stored as Music; slot i holds "sounds/finish" + i + ".ogg", for i from 0 to 5.
	 */
	public Music[] finishSounds;

	public SuccessAssets(AssetManager manager) {
		super(manager);
		loaded = false;
	}

	@Override
	public void loadAssets() {
		if (!loaded) {
			atlasPath = "success/successpack.atlas";
			manager.load(atlasPath, TextureAtlas.class);

			manager.load("sounds/closebutton.ogg", Sound.class);
			manager.load("sounds/menubutton.ogg", Sound.class);
			manager.load("sounds/dialognonetwork.ogg", Sound.class);
			manager.load("sounds/coinsound.ogg", Sound.class);
			manager.load("sounds/devamsound.ogg", Sound.class);
			manager.load("sounds/buttonclickpositive.ogg", Sound.class);
			manager.load("sounds/buttonclicknegative.ogg", Sound.class);
			manager.load("sounds/iapbutton.ogg", Sound.class);

			// Queues finish0 through finish5 as Music; bindRegions fetches them with the same
			// class and unloadAssets releases the same six paths.
			for (int i = 0; i < 6; i++) {
				manager.load("sounds/finish" + i + ".ogg", Music.class);
			}

			manager.finishLoading();

			loaded = true;
		}
	}

	@Override
	public void unloadAssets(AssetManager manager) {
		if (loaded) {
			// The atlas and all fourteen sound paths below are released together, matching the set
			// queued in loadAssets.
			manager.unload(atlasPath);

			manager.unload("sounds/closebutton.ogg");
			manager.unload("sounds/menubutton.ogg");
			manager.unload("sounds/dialognonetwork.ogg");
			manager.unload("sounds/coinsound.ogg");
			manager.unload("sounds/devamsound.ogg");
			manager.unload("sounds/buttonclickpositive.ogg");
			manager.unload("sounds/buttonclicknegative.ogg");
			manager.unload("sounds/iapbutton.ogg");

			for (int i = 0; i < 6; i++) {
				// Builds the same six names as the load loop, so each queued track is released
				// once.
				manager.unload("sounds/finish" + i + ".ogg");
			}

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

			rankRegions = new TextureRegion[81];
			// The loop counts from 1 to match the atlas names and subtracts one for the index: i =
			// 1 fills slot 0 and i = 81 fills slot 80, covering all 81 slots.
			for (int i = 1; i < 82; i++) {
				rankRegions[(i - 1)] = atlas.findRegion("rank" + i);
			}

			close = atlas.findRegion("close");
			noNetworkMessage = atlas.findRegion("nonetworkmessage");
			rate = atlas.findRegion("rate");
			rateOver = atlas.findRegion("rateover");
			share = atlas.findRegion("share");
			shareOver = atlas.findRegion("shareover");
			purchaseBox = atlas.findRegion("purchasebox");
			purchaseBoxOver = atlas.findRegion("purchaseboxover");
			buttonsPanel = atlas.findRegion("buttonspanel");
			newGame = atlas.findRegion("newgame");
			newGameOver = atlas.findRegion("newgameover");
			collect = atlas.findRegion("collect");
			collectOver = atlas.findRegion("collectover");
			coin = atlas.findRegion("coin");

			sandik = atlas.findRegion("sandik");
			// Lookups use the atlas spelling "ssucessdialogbg", not the field spelling; changing
			// either side alone leaves these fields null.
			successDialogBg1 = atlas.findRegion("ssucessdialogbg1");
			successDialogBg2 = atlas.findRegion("ssucessdialogbg2");
			successDialogBg3 = atlas.findRegion("ssucessdialogbg3");
			successDialogBg4 = atlas.findRegion("ssucessdialogbg4");
			successDialogBg5 = atlas.findRegion("ssucessdialogbg5");
			successDialogBg6 = atlas.findRegion("ssucessdialogbg6");
			successDialogBgUst = atlas.findRegion("ssucessdialogbgust");
			atlas.findRegion("restore");
			atlas.findRegion("restoreover");
			ok = atlas.findRegion("ok");
			okOver = atlas.findRegion("okover");
			watchMessage = atlas.findRegion("watchmessage");

			sliderRegions = new TextureRegion[40];
			// i = 1 fills slot 0 from "slider1" and i = 40 fills slot 39 from "slider40".
			for (int i = 1; i < 41; i++) {
				sliderRegions[(i - 1)] = atlas.findRegion("slider" + i);
			}

			closeSound = manager.get("sounds/closebutton.ogg", Sound.class);
			menuButtonSound = manager.get("sounds/menubutton.ogg", Sound.class);
			dialogNoNetworkSound = manager.get("sounds/dialognonetwork.ogg",
					Sound.class);
			coinSound = manager.get("sounds/coinsound.ogg", Sound.class);
			devamSound = manager.get("sounds/devamsound.ogg", Sound.class);
			buttonClickPositiveSound = manager.get("sounds/buttonclickpositive.ogg",
					Sound.class);
			buttonClickNegativeSound = manager.get("sounds/buttonclicknegative.ogg",
					Sound.class);
			iapButtonSound = manager.get("sounds/iapbutton.ogg", Sound.class);

			// A fresh array on each bind, but the manager returns the stored Music instances, so
			// repeated binds yield the same objects while the tracks stay loaded.
			finishSounds = new Music[6];
			for (int i = 0; i < 6; i++) {
				finishSounds[i] = manager.get("sounds/finish" + i + ".ogg",
						Music.class);
			}
		}
	}
}
