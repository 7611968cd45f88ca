package com.prilelio.games.wordhouse.assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.i.e;
import com.badlogic.gdx.j.b_2;

import java.util.Iterator;

/**
 * Level selection screen assets. atlasPath is set only in loadAssets, so that must run before the
 * other two methods.
 */
public class GameSelectionAssets extends AssetHolder {
	public n back, backOver;
	public n left, leftOver;
	public n right, rightOver;
	
	public n[] levelNumber;
	public n gameSelectionBg;
	
	public n[] circleBg;
	public n circleSelected;
	public n circleNotSelected;
	
	public b_2 negativeClickSound, positiveClickSound, closeSound;
	
	private String atlasPath;

	public GameSelectionAssets(e manager) {
		super(manager);
	}

	@Override
	public void loadAssets() {
		atlasPath = "gameselection/gameselectionpack.atlas";
		manager.b(atlasPath, m.class);
		
		manager.b("sounds/buttonclicknegative.ogg", b_2.class);
		manager.b("sounds/buttonclickpositive.ogg", b_2.class);
		manager.b("sounds/closebutton.ogg", b_2.class);
		// Each of the four sound paths queued here is passed again in unloadAssets, so the two
		// lists must change together.
		manager.b("sounds/rotate.ogg", b_2.class);
		
		manager.j();
	}

	@Override
	public void unloadAssets(e manager) {
		manager.e(atlasPath);
		
		manager.e("sounds/buttonclicknegative.ogg");
		manager.e("sounds/buttonclickpositive.ogg");
		manager.e("sounds/closebutton.ogg");
		manager.e("sounds/rotate.ogg");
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
			
			// Ten entries named levelnumber0 to levelnumber9, each at the index equal to its
			// digit.
			levelNumber = new n[10];
			for (int i = 0; i < 10; i++){
				levelNumber[i] = atlas.b("levelnumber" + i);
			}
			atlas.b("levellocked");
			atlas.b("levelunlocked");
			atlas.b("levelcompleted");
			
			back = atlas.b("back");
			backOver = atlas.b("backover");

			left = atlas.b("left");
			leftOver = atlas.b("leftover");

			right = atlas.b("right");
			rightOver = atlas.b("rightover");
			
			gameSelectionBg = atlas.b("gameselectionbg");
			circleSelected = atlas.b("circleselected");
			circleNotSelected = atlas.b("circlenotselected");
			// circleBg[i] takes "circlebg" + i + "-min", so circlebg0-min to circlebg83-min. The
			// array size and the loop bound must change together.
			circleBg = new n[84];
			for (int i = 0; i < 84; i++){
				circleBg[i] = atlas.b("circlebg" + i + "-min");
			}
			
			negativeClickSound = manager.a("sounds/buttonclicknegative.ogg", b_2.class);
			positiveClickSound = manager.a("sounds/buttonclickpositive.ogg", b_2.class);
			closeSound = manager.a("sounds/closebutton.ogg", b_2.class);
			
			b_2 rotate = manager.a("sounds/rotate.ogg", b_2.class);
		}
	}
}
