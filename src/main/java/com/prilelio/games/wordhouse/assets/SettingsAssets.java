package com.prilelio.games.wordhouse.assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.i.e;
import com.badlogic.gdx.j.b_2;

import java.util.Iterator;

/**
 * Settings screen assets. loadAssets sets atlasPath and has to run before the other two methods.
 */
public class SettingsAssets extends AssetHolder {
	public n back, backOver;
	public n changeBgTitle;
	public n changeCellBgTitle;
	public n checkBoxNotSelected;
	public n checkBoxSelected;
	public n knob;
	public n musicOff, musicOffOver;
	public n musicOn, musicOnOver;
	public n name;
	public n paint, paintOver;
	public n slider;
	public n soundOn, soundOnOver;
	public n soundOff, soundOffOver;
	
	public b_2 closeSound, menuButtonSound;
	
	private String atlasPath;

	public SettingsAssets(e manager) {
		super(manager);
	}

	@Override
	public void loadAssets() {
		atlasPath = "settings/settingspack.atlas";
		manager.b(atlasPath, m.class);
		
		manager.b("sounds/closebutton.ogg", b_2.class);
		manager.b("sounds/menubutton.ogg", b_2.class);
		
		manager.j();
	}

	@Override
	public void unloadAssets(e manager) {
		// There is no loaded flag here. Every call repeats these calls, and a call before
		// loadAssets passes a null atlasPath.
		manager.e(atlasPath);

		manager.e("sounds/closebutton.ogg");
		manager.e("sounds/menubutton.ogg");
	}

	@Override
	public void bindRegions() {
		m atlas = (m) manager.a(atlasPath);
		if (atlas != null) {
			Iterator iterator = atlas.j().iterator();
			while (iterator.hasNext()) {
				Texture texture = (Texture) iterator.next();
				texture.a(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			}
			
			// The knob, the slider and the toggle buttons use "0"-suffixed names in the atlas.
			back = atlas.b("back0");
			backOver = atlas.b("back0over");
			changeBgTitle = atlas.b("changebgtitle");
			changeCellBgTitle = atlas.b("changecellbgtitle");
			checkBoxNotSelected = atlas.b("checkboxnotselected");
			checkBoxSelected = atlas.b("checkboxselected");
			knob = atlas.b("knob0");
			musicOff = atlas.b("musicoff0");
			musicOffOver = atlas.b("musicoff0over");
			musicOn = atlas.b("musicon0");
			musicOnOver = atlas.b("musicon0over");
			name = atlas.b("name");
			paint = atlas.b("paint");
			paintOver = atlas.b("paintover");
			slider = atlas.b("slider0");
			soundOn = atlas.b("soundon0");
			soundOnOver = atlas.b("soundon0over");
			soundOff = atlas.b("soundoff0");
			soundOffOver = atlas.b("soundoff0over");
			
		}
		
		// These sounds are bound even when the atlas is null, unlike in most classes in this
		// package.
		closeSound = manager.a("sounds/closebutton.ogg", b_2.class);
		menuButtonSound = manager.a("sounds/menubutton.ogg", b_2.class);
	}
}
