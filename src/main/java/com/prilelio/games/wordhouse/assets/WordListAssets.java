package com.prilelio.games.wordhouse.assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.i.e;
import com.badlogic.gdx.j.b_2;

import java.util.Iterator;

/**
 * Word list screen assets. atlasPath comes from loadAssets, which must run first.
 */
public class WordListAssets extends AssetHolder {
	public n button, buttonOver;
	public n back, backOver;
	public n left, leftOver;
	public n right, rightOver;
	public n bg;
	
	public b_2 buttonClickNegativeSound, buttonClickPositiveSound, closeSound;
	
	private String atlasPath;
	
	public WordListAssets(e manager) {
		super(manager);
	}

	@Override
	public void loadAssets() {
		atlasPath = "wordlist/wordlistpack.atlas";
		manager.b(atlasPath, m.class);
		
		manager.b("sounds/buttonclicknegative.ogg", b_2.class);
		manager.b("sounds/buttonclickpositive.ogg", b_2.class);
		manager.b("sounds/closebutton.ogg", b_2.class);
		
		manager.j();
	}

	@Override
	public void unloadAssets(e manager) {		
		// There is no loaded flag here, so every call repeats all four calls with the same paths.
		manager.e(atlasPath);
		
		manager.e("sounds/buttonclicknegative.ogg");
		manager.e("sounds/buttonclickpositive.ogg");
		manager.e("sounds/closebutton.ogg");
	}

	@Override
	public void bindRegions() {
		m atlas = (m) manager.a(atlasPath);
		if (atlas != null) {
			Iterator iterator = atlas.j().iterator();
			while (iterator.hasNext()) {
				Texture texture = (Texture)iterator.next();
				texture.a(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			}
			
			// These names have no "0" suffix, unlike the back buttons in the help and settings
			// atlases.
			back = atlas.b("back");
			backOver = atlas.b("backover");

			left = atlas.b("left");
			leftOver = atlas.b("leftover");

			right = atlas.b("right");
			rightOver = atlas.b("rightover");
			
			button = atlas.b("button");
			buttonOver = atlas.b("buttonover");
			
			bg = atlas.b("bg");
			
			// This is inside the null check, so a null atlas leaves the sounds unset as well.
			buttonClickNegativeSound = manager.a("sounds/buttonclicknegative.ogg", b_2.class);
			buttonClickPositiveSound = manager.a("sounds/buttonclickpositive.ogg", b_2.class);
			closeSound = manager.a("sounds/closebutton.ogg", b_2.class);
			
		}
	}
}
