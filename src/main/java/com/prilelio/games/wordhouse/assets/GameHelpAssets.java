package com.prilelio.games.wordhouse.assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.i.e;
import com.badlogic.gdx.j.b_2;

import java.util.Iterator;

/**
 * Help screen regions and sounds. atlasPath is set only in loadAssets, so that must run before
 * unloadAssets or bindRegions.
 */
public class GameHelpAssets extends AssetHolder {
	public n back, backOver;
	public n left, leftOver;
	public n right, rightOver;
	
	public n helpText1, helpText2, helpText3, helpText4, helpText5, helpText6, helpBg;

	public b_2 negativeClickSound, positiveClickSound, closeSound;
	
	private String atlasPath;
	
	public GameHelpAssets(e manager) {
		super(manager);
	}

	@Override
	public void loadAssets() {
		atlasPath = "gamehelp/gamehelppack.atlas";
		manager.b(atlasPath, m.class);
		
		manager.b("sounds/buttonclicknegative.ogg", b_2.class);
		manager.b("sounds/buttonclickpositive.ogg", b_2.class);
		manager.b("sounds/closebutton.ogg", b_2.class);
		
		manager.j();
	}

	@Override
	public void unloadAssets(e manager) {
		// The parameter shadows the inherited manager field. Pass the one that queued these paths.
		manager.e(atlasPath);

		manager.e("sounds/buttonclicknegative.ogg");
		manager.e("sounds/buttonclickpositive.ogg");
		manager.e("sounds/closebutton.ogg");
	}

	@Override
	public void bindRegions() {
		// If this is null, every field keeps its earlier value, which is null before any
		// successful bind.
		m atlas = (m) manager.a(atlasPath);
		if (atlas != null) {
			Iterator iterator = atlas.j().iterator();
			while (iterator.hasNext()) {
				Texture texture = (Texture)iterator.next();
				texture.a(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			}
			
			// Names must match the atlas entries exactly, "0" suffix included.
			back = atlas.b("back0");
			backOver = atlas.b("back0over");

			left = atlas.b("left");
			leftOver = atlas.b("leftover");

			right = atlas.b("right");
			rightOver = atlas.b("rightover");
			
			helpText1 = atlas.b("helptext1");
			helpText2 = atlas.b("helptext2");
			helpText3 = atlas.b("helptext3");
			helpText4 = atlas.b("helptext4");
			helpText5 = atlas.b("helptext5");
			helpText6 = atlas.b("helptext6");
			helpBg = atlas.b("helpbg");
			
			negativeClickSound = manager.a("sounds/buttonclicknegative.ogg", b_2.class);
			positiveClickSound = manager.a("sounds/buttonclickpositive.ogg", b_2.class);
			closeSound = manager.a("sounds/closebutton.ogg", b_2.class);
			
		}
	}
}
