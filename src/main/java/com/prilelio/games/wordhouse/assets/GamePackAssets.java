package com.prilelio.games.wordhouse.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.n;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the game-screen atlas, sounds and intro music. Call loadAssets first, then assignRegions;
 * the letter getters need the maps that assignRegions builds.
 */
public class GamePackAssets extends AssetHolder {
	public Sound closeSound;

	public Map<Integer, n> blackBoldLetters;

	public Map<Integer, n> blackLetters;
	public n cellBase;

	public n circleBlack;

	public n circleWhite;

	public Sound negativeClickSound;

	public Sound positiveClickSound;

	public Sound noNetworkSound;

	public Sound rocketSound3;
	
	public Sound rocketSound2;

	public Sound rocketSound1;

	public Sound menuSound;

	public Sound keyButtonSound;

	public Sound hintSound;

	public n closeButton;

	public n giftCoin1;

	public n giftCoin2;

	public n giftCoin3;

	public n giftCoin4;

	public n giftCoin5;

	public n giftIcon1;

	public n giftIcon2;

	public n giftIcon3;

	public n giftIcon4;

	public n giftIcon5;

	public n help;

	public n helpOver;

	public n hint;

	private String atlasPath;
	
	public n hintOver;

	public Sound iapSound;

	public Sound purchaseSound;

	public Sound shuffleSound;

	public Sound secretFoundSound;

	public n key;

	public n keyButton;

	public n keyButtonOver;

	public Sound[] cellOverSounds;

	public n menu;

	public n menuOver;

	public n noNetworkMessage;

	public n okButton;

	public n okButtonOver;

	public Sound[] wordOkSounds;

	public n purchaseBox;

	public n purchaseBoxOver;

	public n secretWords;
	
	public Sound starGiftLostSound;

	public n star;

	public n secretWordsOver;

	public n shadowSelected;

	public n shuffleButton;

	public n shuffleButtonOver;

	public Sound[] wordNotOkSounds;
	
	public Sound starGiftSound;

	public n watchMessage;

	public n[] shadows;

	public n[] selectedLetterBases;

	public Map<Integer, n> whiteBoldLetters;

	public Map<Integer, n> whiteLetters;

	public Music introMusic;

	/**
	 * With the defaults, styleIndex 3 selects whiteBoldLetters and colorIndex 11 selects
	 * whiteLetters until the setters run.
	 */
	private int styleIndex = 3;
	
	private int colorIndex = 11;

	/**
	 * Needs loadAssets first, because manager.get throws for a path that is not loaded. If the
	 * atlas is null, nothing is assigned here, including the sounds, and every field keeps its
	 * previous value.
	 */
	public void assignRegions () {
		TextureAtlas atlas = (TextureAtlas)manager.get(atlasPath);

		if (atlas != null) {
			// Linear filtering on every atlas page smooths regions drawn at scales other than 1.
			for (Texture t : atlas.getTextures()) {
				t.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			}

			cellBase = atlas.b("cellbase");
			closeButton = atlas.b("close");

			giftIcon1 = atlas.b("gift1");
			giftIcon2 = atlas.b("gift2");
			giftIcon3 = atlas.b("gift3");
			giftIcon4 = atlas.b("gift4");
			giftIcon5 = atlas.b("gift5");
			
			giftCoin1 = atlas.b("giftcoin1");
			giftCoin2 = atlas.b("giftcoin2");
			giftCoin3 = atlas.b("giftcoin3");
			giftCoin4 = atlas.b("giftcoin4");
			giftCoin5 = atlas.b("giftcoin5");
			
			help = atlas.b("help0");
			helpOver = atlas.b("help0over");
			atlas.b("helphand");
			hint = atlas.b("hint");
			hintOver = atlas.b("hintover");
			key = atlas.b("key");
			keyButton = atlas.b("keybutton");
			keyButtonOver = atlas.b("keybuttonover");
			atlas.b("line");
			menu = atlas.b("menu");
			menuOver = atlas.b("menuover");
			noNetworkMessage = atlas.b("nonetworkmessage");
			okButton = atlas.b("ok");
			okButtonOver = atlas.b("okover");
			purchaseBox = atlas.b("purchasebox");
			purchaseBoxOver = atlas.b("purchaseboxover");
			atlas.b("sandik");
			atlas.b("screw1");
			atlas.b("screw2");
			atlas.b("screw3");
			atlas.b("screw4");

			shadowSelected = atlas.b("shadowselected");
			shuffleButton = atlas.b("shuffle");
			shuffleButtonOver = atlas.b("shuffleover");
			secretWordsOver = atlas.b("secretwordsover");
			
			star = atlas.b("star");			
			
			secretWords = atlas.b("secretwords");
			watchMessage = atlas.b("watchmessage");
			
			circleWhite = atlas.b("circlewhite");
			circleBlack = atlas.b("circleblack");
						
			// 50 slots, filled from shadow0 to shadow49. An index of 50 or more throws
			// ArrayIndexOutOfBoundsException.
			shadows = new n[50];
			for (int i = 0; i < 50; ++i) {
				shadows[i] = atlas.b("shadow" + i);
			}

			// 50 slots, filled from letterbaseselected0 to letterbaseselected49.
			selectedLetterBases = new n[50];
			for (int i = 0; i < 50; ++i) {
				selectedLetterBases[i] = atlas.b("letterbaseselected" + i);
			}
			
			// Letter regions are keyed by the letter's numeric code
			whiteLetters = new HashMap<Integer, n>();
			// All four maps use the same 26 keys from 11 to 113. Each key is also the suffix of
			// its region name, so key 37 maps to wletter37. get returns null for any other key.
			whiteLetters.put(11, atlas.b("wletter11"));
			whiteLetters.put(13, atlas.b("wletter13"));
			whiteLetters.put(17, atlas.b("wletter17"));
			whiteLetters.put(19, atlas.b("wletter19"));
			whiteLetters.put(23, atlas.b("wletter23"));
			whiteLetters.put(29, atlas.b("wletter29"));
			whiteLetters.put(31, atlas.b("wletter31"));
			whiteLetters.put(37, atlas.b("wletter37"));
			whiteLetters.put(41, atlas.b("wletter41"));
			whiteLetters.put(43, atlas.b("wletter43"));
			whiteLetters.put(47, atlas.b("wletter47"));
			whiteLetters.put(53, atlas.b("wletter53"));
			whiteLetters.put(59, atlas.b("wletter59"));
			whiteLetters.put(61, atlas.b("wletter61"));
			whiteLetters.put(67, atlas.b("wletter67"));
			whiteLetters.put(71, atlas.b("wletter71"));
			whiteLetters.put(73, atlas.b("wletter73"));
			whiteLetters.put(79, atlas.b("wletter79"));
			whiteLetters.put(83, atlas.b("wletter83"));
			whiteLetters.put(89, atlas.b("wletter89"));
			whiteLetters.put(97, atlas.b("wletter97"));
			whiteLetters.put(101, atlas.b("wletter101"));
			whiteLetters.put(103, atlas.b("wletter103"));
			whiteLetters.put(107, atlas.b("wletter107"));
			whiteLetters.put(109, atlas.b("wletter109"));
			whiteLetters.put(113, atlas.b("wletter113"));

			blackLetters = new HashMap<Integer, n>();
			blackLetters.put(11, atlas.b("bletter11"));
			blackLetters.put(13, atlas.b("bletter13"));
			blackLetters.put(17, atlas.b("bletter17"));
			blackLetters.put(19, atlas.b("bletter19"));
			blackLetters.put(23, atlas.b("bletter23"));
			blackLetters.put(29, atlas.b("bletter29"));
			blackLetters.put(31, atlas.b("bletter31"));
			blackLetters.put(37, atlas.b("bletter37"));
			blackLetters.put(41, atlas.b("bletter41"));
			blackLetters.put(43, atlas.b("bletter43"));
			blackLetters.put(47, atlas.b("bletter47"));
			blackLetters.put(53, atlas.b("bletter53"));
			blackLetters.put(59, atlas.b("bletter59"));
			blackLetters.put(61, atlas.b("bletter61"));
			blackLetters.put(67, atlas.b("bletter67"));
			blackLetters.put(71, atlas.b("bletter71"));
			blackLetters.put(73, atlas.b("bletter73"));
			blackLetters.put(79, atlas.b("bletter79"));
			blackLetters.put(83, atlas.b("bletter83"));
			blackLetters.put(89, atlas.b("bletter89"));
			blackLetters.put(97, atlas.b("bletter97"));
			blackLetters.put(101, atlas.b("bletter101"));
			blackLetters.put(103, atlas.b("bletter103"));
			blackLetters.put(107, atlas.b("bletter107"));
			blackLetters.put(109, atlas.b("bletter109"));
			blackLetters.put(113, atlas.b("bletter113"));
			
			blackBoldLetters = new HashMap<Integer, n>();
			blackBoldLetters.put(11, atlas.b("bbletter11"));
			blackBoldLetters.put(13, atlas.b("bbletter13"));
			blackBoldLetters.put(17, atlas.b("bbletter17"));
			blackBoldLetters.put(19, atlas.b("bbletter19"));
			blackBoldLetters.put(23, atlas.b("bbletter23"));
			blackBoldLetters.put(29, atlas.b("bbletter29"));
			blackBoldLetters.put(31, atlas.b("bbletter31"));
			blackBoldLetters.put(37, atlas.b("bbletter37"));
			blackBoldLetters.put(41, atlas.b("bbletter41"));
			blackBoldLetters.put(43, atlas.b("bbletter43"));
			blackBoldLetters.put(47, atlas.b("bbletter47"));
			blackBoldLetters.put(53, atlas.b("bbletter53"));
			blackBoldLetters.put(59, atlas.b("bbletter59"));
			blackBoldLetters.put(61, atlas.b("bbletter61"));
			blackBoldLetters.put(67, atlas.b("bbletter67"));
			blackBoldLetters.put(71, atlas.b("bbletter71"));
			blackBoldLetters.put(73, atlas.b("bbletter73"));
			blackBoldLetters.put(79, atlas.b("bbletter79"));
			blackBoldLetters.put(83, atlas.b("bbletter83"));
			blackBoldLetters.put(89, atlas.b("bbletter89"));
			blackBoldLetters.put(97, atlas.b("bbletter97"));
			blackBoldLetters.put(101, atlas.b("bbletter101"));
			blackBoldLetters.put(103, atlas.b("bbletter103"));
			blackBoldLetters.put(107, atlas.b("bbletter107"));
			blackBoldLetters.put(109, atlas.b("bbletter109"));
			blackBoldLetters.put(113, atlas.b("bbletter113"));
			
			whiteBoldLetters = new HashMap<Integer, n>();
			whiteBoldLetters.put(11, atlas.b("wbletter11"));
			whiteBoldLetters.put(13, atlas.b("wbletter13"));
			whiteBoldLetters.put(17, atlas.b("wbletter17"));
			whiteBoldLetters.put(19, atlas.b("wbletter19"));
			whiteBoldLetters.put(23, atlas.b("wbletter23"));
			whiteBoldLetters.put(29, atlas.b("wbletter29"));
			whiteBoldLetters.put(31, atlas.b("wbletter31"));
			whiteBoldLetters.put(37, atlas.b("wbletter37"));
			whiteBoldLetters.put(41, atlas.b("wbletter41"));
			whiteBoldLetters.put(43, atlas.b("wbletter43"));
			whiteBoldLetters.put(47, atlas.b("wbletter47"));
			whiteBoldLetters.put(53, atlas.b("wbletter53"));
			whiteBoldLetters.put(59, atlas.b("wbletter59"));
			whiteBoldLetters.put(61, atlas.b("wbletter61"));
			whiteBoldLetters.put(67, atlas.b("wbletter67"));
			whiteBoldLetters.put(71, atlas.b("wbletter71"));
			whiteBoldLetters.put(73, atlas.b("wbletter73"));
			whiteBoldLetters.put(79, atlas.b("wbletter79"));
			whiteBoldLetters.put(83, atlas.b("wbletter83"));
			whiteBoldLetters.put(89, atlas.b("wbletter89"));
			whiteBoldLetters.put(97, atlas.b("wbletter97"));
			whiteBoldLetters.put(101, atlas.b("wbletter101"));
			whiteBoldLetters.put(103, atlas.b("wbletter103"));
			whiteBoldLetters.put(107, atlas.b("wbletter107"));
			whiteBoldLetters.put(109, atlas.b("wbletter109"));
			whiteBoldLetters.put(113, atlas.b("wbletter113"));
			
			// Every path read here must also be in loadAssets, or get throws. The file list in
			// queueDependencies should match it too.
			hintSound = manager.get("sounds/hintsound.ogg", Sound.class);
			keyButtonSound = manager.get("sounds/keybuttonsound.ogg", Sound.class);
			menuSound = manager.get("sounds/menubutton.ogg", Sound.class);
			manager.get("sounds/dialogpop.ogg", Sound.class);
			rocketSound1 = manager.get("sounds/rocket1.ogg", Sound.class);
			rocketSound2 = manager.get("sounds/rocket2.ogg", Sound.class);
			rocketSound3 = manager.get("sounds/rocket3.ogg", Sound.class);
			manager.get("sounds/tracesound.ogg", Sound.class);
			noNetworkSound = manager.get("sounds/dialognonetwork.ogg", Sound.class);
			starGiftSound = manager.get("sounds/stargift.ogg", Sound.class);
			starGiftLostSound = manager.get("sounds/stargiftlost.ogg", Sound.class);
			negativeClickSound = manager.get("sounds/buttonclicknegative.ogg", Sound.class);
			positiveClickSound = manager.get("sounds/buttonclickpositive.ogg", Sound.class);
			iapSound = manager.get("sounds/iapbutton.ogg", Sound.class);
			closeSound = manager.get("sounds/closebutton.ogg", Sound.class);
			
			manager.get("sounds/colorchange.ogg", Sound.class);
			
			purchaseSound = manager.get("sounds/purchasebutton.ogg", Sound.class);
			shuffleSound = manager.get("sounds/shuffle.ogg", Sound.class);
			secretFoundSound = manager.get("sounds/secretfound.ogg", Sound.class);
			
			// Each index is one less than its file number: cellOverSounds[0] is cellover1.ogg and
			// cellOverSounds[6] is cellover7.ogg.
			cellOverSounds = new Sound[7];		
			cellOverSounds[0] = manager.get("sounds/cellover1.ogg", Sound.class);
			cellOverSounds[1] = manager.get("sounds/cellover2.ogg", Sound.class);
			cellOverSounds[2] = manager.get("sounds/cellover3.ogg", Sound.class);
			cellOverSounds[3] = manager.get("sounds/cellover4.ogg", Sound.class);
			cellOverSounds[4] = manager.get("sounds/cellover5.ogg", Sound.class);
			cellOverSounds[5] = manager.get("sounds/cellover6.ogg", Sound.class);
			cellOverSounds[6] = manager.get("sounds/cellover7.ogg", Sound.class);
			
			// Each index equals its file number, wordok0.ogg to wordok4.ogg. wordNotOkSounds below
			// follows the same rule.
			wordOkSounds = new Sound[5];
			for (int i = 0; i < 5; ++i) {
				wordOkSounds[i] = manager.get("sounds/wordok" + i + ".ogg", Sound.class);
			}
			
			wordNotOkSounds = new Sound[5];
			for (int i = 0; i < 5; ++i) {
				wordNotOkSounds[i] = manager.get("sounds/wordnotok" + i + ".ogg", Sound.class);
			}
			
			// This file is loaded as Music in loadAssets, and the class passed to get must match.
			introMusic = manager.get("sounds/gamescreenintro.ogg", Music.class);
		}
	}
	
	public GamePackAssets(AssetManager manager)	{
		super(manager);
	}
	
	/**
	 * Lists the same files that loadAssets loads, so an asset added there belongs here as well.
	 * atlasPath is null until loadAssets has run.
	 */
	public void queueDependencies(AssetManager manager) {
		manager.e(atlasPath);
		
		manager.e("sounds/closebutton.ogg");
		manager.e("sounds/colorchange.ogg");
		manager.e("sounds/hintsound.ogg");
		manager.e("sounds/keybuttonsound.ogg");
		manager.e("sounds/menubutton.ogg");
		manager.e("sounds/dialogpop.ogg");
		manager.e("sounds/rocket1.ogg");
		manager.e("sounds/rocket2.ogg");
		manager.e("sounds/rocket3.ogg");
		manager.e("sounds/stargift.ogg");
		manager.e("sounds/stargiftlost.ogg");
		manager.e("sounds/tracesound.ogg");
		manager.e("sounds/dialognonetwork.ogg");
		manager.e("sounds/buttonclicknegative.ogg");
		manager.e("sounds/buttonclickpositive.ogg");
		manager.e("sounds/iapbutton.ogg");
		manager.e("sounds/purchasebutton.ogg");
		manager.e("sounds/shuffle.ogg");
		manager.e("sounds/secretfound.ogg");
		
		manager.e("sounds/cellover1.ogg");
		manager.e("sounds/cellover2.ogg");
		manager.e("sounds/cellover3.ogg");
		manager.e("sounds/cellover4.ogg");
		manager.e("sounds/cellover5.ogg");
		manager.e("sounds/cellover6.ogg");
		manager.e("sounds/cellover7.ogg");
		
		manager.e("sounds/gamescreenintro.ogg");
		
		for (int i = 0; i < 5; ++i) {
			manager.e("sounds/wordok" + i + ".ogg");
		}
		
		for (int i = 0; i < 5; ++i) {
			manager.e("sounds/wordnotok" + i + ".ogg");
		}
	}

	/**
	 * colorIndex 10 selects blackLetters, 11 whiteLetters, 12 blackBoldLetters and 13
	 * whiteBoldLetters. Any other value falls back to blackLetters. Throws NullPointerException if
	 * assignRegions has not yet filled the maps.
	 */
	public n getColorLetter(int m) {
		Map<Integer, n> targetColorMap = null;
		if (colorIndex == 11) {
			targetColorMap = whiteLetters;
		} else if (colorIndex == 13) {
			targetColorMap = whiteBoldLetters;
		} else if (colorIndex == 10) {
			targetColorMap = blackLetters;
		} else if (colorIndex == 12) {
			targetColorMap = blackBoldLetters;
		} else {
			targetColorMap = blackLetters;
		}
		return targetColorMap.get(m);
	}
	
	/**
	 * styleIndex 0 selects whiteLetters, 1 blackLetters and 2 blackBoldLetters. Anything else,
	 * including the default 3, selects whiteBoldLetters. This numbering differs from the one
	 * colorIndex uses for the same maps.
	 */
	public n getStyleLetter(int m) {
		Map<Integer, n> targetStyleMap = null;
		if (styleIndex == 1) {
			targetStyleMap = blackLetters;
		} else if (styleIndex == 2) {
			targetStyleMap = blackBoldLetters;
		} else if (styleIndex == 0) {
			targetStyleMap = whiteLetters;
		} else {
			targetStyleMap = whiteBoldLetters;
		}
		return targetStyleMap.get(m);
	}
	
	/**
	 * atlasPath is set before anything is queued, because assignRegions and queueDependencies both
	 * read it. finishLoading blocks until everything queued on the shared manager is loaded,
	 * including assets queued by other holders.
	 */
	public void loadAssets() {
		atlasPath = "game/gamepack.atlas";

		manager.load(atlasPath, TextureAtlas.class);

		manager.load("sounds/closebutton.ogg", Sound.class);
		manager.load("sounds/colorchange.ogg", Sound.class);
		manager.load("sounds/hintsound.ogg", Sound.class);
		manager.load("sounds/keybuttonsound.ogg", Sound.class);
		manager.load("sounds/menubutton.ogg", Sound.class);
		manager.load("sounds/dialogpop.ogg", Sound.class);
		manager.load("sounds/rocket1.ogg", Sound.class);
		manager.load("sounds/rocket2.ogg", Sound.class);
		manager.load("sounds/rocket3.ogg", Sound.class);
		manager.load("sounds/tracesound.ogg", Sound.class);
		manager.load("sounds/dialognonetwork.ogg", Sound.class);
		manager.load("sounds/stargift.ogg", Sound.class);
		manager.load("sounds/stargiftlost.ogg", Sound.class);
		manager.load("sounds/buttonclicknegative.ogg", Sound.class);
		manager.load("sounds/buttonclickpositive.ogg", Sound.class);
		manager.load("sounds/iapbutton.ogg", Sound.class);
		manager.load("sounds/purchasebutton.ogg", Sound.class);
		manager.load("sounds/shuffle.ogg", Sound.class);
		manager.load("sounds/secretfound.ogg", Sound.class);
		manager.load("sounds/cellover1.ogg", Sound.class);
		manager.load("sounds/cellover2.ogg", Sound.class);
		manager.load("sounds/cellover3.ogg", Sound.class);
		manager.load("sounds/cellover4.ogg", Sound.class);
		manager.load("sounds/cellover5.ogg", Sound.class);
		manager.load("sounds/cellover6.ogg", Sound.class);
		manager.load("sounds/cellover7.ogg", Sound.class);
		// This is the only file loaded as Music, so assignRegions has to fetch it with
		// Music.class.
		manager.load("sounds/gamescreenintro.ogg", Music.class);
		
		for(int i = 0; i < 5; ++i) {
			manager.load("sounds/wordok" + i + ".ogg", Sound.class);
		}
		
		for(int i = 0; i < 5; ++i) {
			manager.load("sounds/wordnotok" + i + ".ogg", Sound.class);
		}
		
		manager.finishLoading();
	}

	/**
	 * There is no range check. An unknown value makes getColorLetter fall back to blackLetters
	 * from its next call.
	 */
	public void setColorIndex(int m) {
		colorIndex = m;
	}

	/**
	 * There is no range check. An unknown value makes getStyleLetter fall back to whiteBoldLetters
	 * from its next call.
	 */
	public void setStyleIndex(int m) {
		styleIndex = m;
	}
}
