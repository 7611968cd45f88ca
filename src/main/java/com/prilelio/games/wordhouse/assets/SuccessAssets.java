package com.prilelio.games.wordhouse.assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.i.e;
import com.badlogic.gdx.j.a_2;
import com.badlogic.gdx.j.b_2;

import java.util.Iterator;

/**
 * Success dialog assets. The loaded flag makes repeated loadAssets or unloadAssets calls do
 * nothing until the other one has run.
 */
public class SuccessAssets extends AssetHolder {

	public n[] rankRegions;
	public n close;
	public n noNetworkMessage;
	public n rate, rateOver;
	public n share, shareOver;
	public n purchaseBox, purchaseBoxOver;
	public n buttonsPanel;
	public n newGame, newGameOver;
	public n ok, okOver;
	public n collect, collectOver;
	public n coin;
	public n watchMessage;

	public n[] sliderRegions;

	public n sandik;
	public n successDialogBg1, successDialogBg2, successDialogBg3,
			successDialogBg4, successDialogBg5, successDialogBg6,
			successDialogBgUst;

	private String atlasPath;
	private boolean loaded;

	public b_2 closeSound, menuButtonSound, dialogNoNetworkSound, coinSound,
			devamSound, buttonClickPositiveSound, buttonClickNegativeSound,
			iapButtonSound;
	public a_2[] finishSounds;

	public SuccessAssets(e manager) {
		super(manager);
		loaded = false;
	}

	@Override
	public void loadAssets() {
		if (!loaded) {
			atlasPath = "success/successpack.atlas";
			manager.b(atlasPath, m.class);

			manager.b("sounds/closebutton.ogg", b_2.class);
			manager.b("sounds/menubutton.ogg", b_2.class);
			manager.b("sounds/dialognonetwork.ogg", b_2.class);
			manager.b("sounds/coinsound.ogg", b_2.class);
			manager.b("sounds/devamsound.ogg", b_2.class);
			manager.b("sounds/buttonclickpositive.ogg", b_2.class);
			manager.b("sounds/buttonclicknegative.ogg", b_2.class);
			manager.b("sounds/iapbutton.ogg", b_2.class);

			// Six finish sounds, finish0.ogg to finish5.ogg. The count 6 is repeated in
			// unloadAssets and bindRegions, and all three must change together.
			for (int i = 0; i < 6; i++) {
				manager.b("sounds/finish" + i + ".ogg", a_2.class);
			}

			manager.j();

			loaded = true;
		}
	}

	@Override
	public void unloadAssets(e manager) {
		if (loaded) {
			manager.e(atlasPath);

			manager.e("sounds/closebutton.ogg");
			manager.e("sounds/menubutton.ogg");
			manager.e("sounds/dialognonetwork.ogg");
			manager.e("sounds/coinsound.ogg");
			manager.e("sounds/devamsound.ogg");
			manager.e("sounds/buttonclickpositive.ogg");
			manager.e("sounds/buttonclicknegative.ogg");
			manager.e("sounds/iapbutton.ogg");

			for (int i = 0; i < 6; i++) {
				manager.e("sounds/finish" + i + ".ogg");
			}

			loaded = false;
		}
	}

	@Override
	public void bindRegions() {
		// bindRegions does not check loaded. Before the first loadAssets, atlasPath is null.
		m atlas = (m) manager.a(atlasPath);
		if (atlas != null) {
			Iterator iterator = atlas.j().iterator();
			while (iterator.hasNext()) {
				Texture texture = (Texture) iterator.next();
				texture.a(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			}

			// Atlas names start at 1, so rank1 goes to rankRegions[0] and rank81 goes to
			// rankRegions[80].
			rankRegions = new n[81];
			for (int i = 1; i < 82; i++) {
				rankRegions[(i - 1)] = atlas.b("rank" + i);
			}

			close = atlas.b("close");
			noNetworkMessage = atlas.b("nonetworkmessage");
			rate = atlas.b("rate");
			rateOver = atlas.b("rateover");
			share = atlas.b("share");
			shareOver = atlas.b("shareover");
			purchaseBox = atlas.b("purchasebox");
			purchaseBoxOver = atlas.b("purchaseboxover");
			buttonsPanel = atlas.b("buttonspanel");
			newGame = atlas.b("newgame");
			newGameOver = atlas.b("newgameover");
			collect = atlas.b("collect");
			collectOver = atlas.b("collectover");
			coin = atlas.b("coin");

			sandik = atlas.b("sandik");
			// The atlas spells these names "ssucessdialogbg"; the strings must match it exactly.
			successDialogBg1 = atlas.b("ssucessdialogbg1");
			successDialogBg2 = atlas.b("ssucessdialogbg2");
			successDialogBg3 = atlas.b("ssucessdialogbg3");
			successDialogBg4 = atlas.b("ssucessdialogbg4");
			successDialogBg5 = atlas.b("ssucessdialogbg5");
			successDialogBg6 = atlas.b("ssucessdialogbg6");
			successDialogBgUst = atlas.b("ssucessdialogbgust");
			atlas.b("restore");
			atlas.b("restoreover");
			ok = atlas.b("ok");
			okOver = atlas.b("okover");
			watchMessage = atlas.b("watchmessage");

			// Same 1-based naming as the ranks: slider1 to slider40 fill indexes 0 to 39.
			sliderRegions = new n[40];
			for (int i = 1; i < 41; i++) {
				sliderRegions[(i - 1)] = atlas.b("slider" + i);
			}

			// Sounds are bound only inside the null check, so a null atlas leaves them unset as
			// well.
			closeSound = manager.a("sounds/closebutton.ogg", b_2.class);
			menuButtonSound = manager.a("sounds/menubutton.ogg", b_2.class);
			dialogNoNetworkSound = manager.a("sounds/dialognonetwork.ogg",
					b_2.class);
			coinSound = manager.a("sounds/coinsound.ogg", b_2.class);
			devamSound = manager.a("sounds/devamsound.ogg", b_2.class);
			buttonClickPositiveSound = manager.a("sounds/buttonclickpositive.ogg",
					b_2.class);
			buttonClickNegativeSound = manager.a("sounds/buttonclicknegative.ogg",
					b_2.class);
			iapButtonSound = manager.a("sounds/iapbutton.ogg", b_2.class);

			// A new array is made on each bind. Earlier references to finishSounds keep the old
			// array.
			finishSounds = new a_2[6];
			for (int i = 0; i < 6; i++) {
				finishSounds[i] = manager.a("sounds/finish" + i + ".ogg",
						a_2.class);
			}
		}
	}
}
