package com.prilelio.games.wordhouse.assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.i.e;
import com.badlogic.gdx.j.a_2;
import com.badlogic.gdx.j.b_2;

import java.util.Iterator;

/**
 * Opening screen assets. atlasPath is set only in loadAssets, so call it before bindRegions or
 * unloadAssets.
 */
public class OpeningAssets extends AssetHolder {
	public n help, helpOver;
	public n menu, menuOver;
	public n play, playOver;
	public n settings, settingsOver;
	public n titleWhite;
	public n wordList, wordListOver;
	public n happyNewYear;
		
	public a_2 openingSound;
	public a_2 openingFromGameSound;
	public b_2 playButtonSound;
	public b_2 menuButtonSound;
	
	private String atlasPath;
	
	public OpeningAssets(e manager) {
		super(manager);
	}

	@Override
	public void loadAssets() {
		atlasPath = "opening/openingpack.atlas";
		manager.b(atlasPath, m.class);

		// The two opening sounds are queued with a_2 and the rest with b_2. Each fetch in
		// bindRegions passes the same class as here.
		manager.b("sounds/opening.ogg", a_2.class);
		manager.b("sounds/openingfromgame.ogg", a_2.class);
		manager.b("sounds/playbutton.ogg", b_2.class);
		manager.b("sounds/menubutton.ogg", b_2.class);
		manager.b("sounds/closebutton.ogg", b_2.class);
		manager.b("sounds/dialognonetwork.ogg", b_2.class);
		
		manager.j();
	}

	@Override
	public void unloadAssets(e manager) {
		// Uses the parameter, not the inherited manager field.
		manager.e(atlasPath);

		manager.e("sounds/opening.ogg");
		manager.e("sounds/openingfromgame.ogg");
		manager.e("sounds/playbutton.ogg");
		manager.e("sounds/menubutton.ogg");
		manager.e("sounds/closebutton.ogg");
		manager.e("sounds/dialognonetwork.ogg");
	}

	@Override
	public void bindRegions() {
		// A null result here leaves every region field unchanged, but the sounds below are still
		// fetched.
		m atlas = (m) manager.a(atlasPath);
		if (atlas != null) {
			Iterator iterator = atlas.j().iterator();
			while (iterator.hasNext()) {
				Texture texture = (Texture)iterator.next();
				texture.a(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			}
			
			help = atlas.b("help0");
			helpOver = atlas.b("help0over");

			menu = atlas.b("menu");
			menuOver = atlas.b("menuover");

			play = atlas.b("play");
			playOver = atlas.b("playover");

			settings = atlas.b("settings");
			settingsOver = atlas.b("settingsover");
			
			titleWhite = atlas.b("titlewhite");
			
			wordList = atlas.b("wordlist");
			wordListOver = atlas.b("wordlistover");
			
			happyNewYear = atlas.b("happynewyear");
		}
		
		// This is outside the atlas null check, so the sounds are fetched whatever the atlas
		// lookup returned.
		openingSound = manager.a("sounds/opening.ogg", a_2.class);
		openingFromGameSound = manager.a("sounds/openingfromgame.ogg", a_2.class);
		playButtonSound = manager.a("sounds/playbutton.ogg", b_2.class);
		menuButtonSound = manager.a("sounds/menubutton.ogg", b_2.class);
		b_2 closeButtonSound = manager.a("sounds/closebutton.ogg", b_2.class);
		b_2 dialogNoNetworkSound = manager.a("sounds/dialognonetwork.ogg", b_2.class);
	}
}
