/*
 * Collects the game screen's graphics and sounds from one texture atlas and many sound files on
 * the AssetManager shared with the other holders. loadAssets queues every file and blocks until
 * loading ends, bindRegions copies the loaded regions and sounds into public fields, fixed-size
 * arrays and four letter maps, and unloadAssets releases the same files by path, so the three file
 * lists have to stay in step. Two style fields decide which letter map getWheelLetter and
 * getRowLetter read; the setters change them without touching the maps. The fields only refer to
 * objects the manager owns and are never cleared here.
 */
package com.prilelio.games.wordhouse.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the game-screen atlas, sounds and intro music. Call loadAssets first, then bindRegions;
 * the letter getters need the maps that bindRegions builds.
 */
public class GamePackAssets extends AssetHolder {
	public Sound closeSound;

	/**
	 * One of four letter maps that bindRegions builds with the same 26 integer keys; each stays
	 * null until that call.
	 */
	public Map<Integer, TextureRegion> blackBoldLetters;

	public Map<Integer, TextureRegion> blackLetters;
	public TextureRegion cellBase;

	public TextureRegion circleBlack;

	public TextureRegion circleWhite;

	public Sound negativeClickSound;

	public Sound positiveClickSound;

	public Sound noNetworkSound;

	public Sound rocketSound3;
	
	public Sound rocketSound2;

	public Sound rocketSound1;

	public Sound menuSound;

	public Sound keyButtonSound;

	public Sound hintSound;

	public Sound themeSound;

	public TextureRegion closeButton;

	public TextureRegion giftCoin1;

	public TextureRegion giftCoin2;

	public TextureRegion giftCoin3;

	public TextureRegion giftCoin4;

	public TextureRegion giftCoin5;

	public TextureRegion giftIcon1;

	public TextureRegion giftIcon2;

	public TextureRegion giftIcon3;

	public TextureRegion giftIcon4;

	public TextureRegion giftIcon5;

	public TextureRegion help;

	public TextureRegion helpOver;

	public TextureRegion hint;

	private String atlasPath;
	
	public TextureRegion hintOver;

	public Sound iapSound;

	public Sound purchaseSound;

	public Sound shuffleSound;

	public Sound secretFoundSound;

	public TextureRegion key;

	public TextureRegion keyButton;

	public TextureRegion keyButtonOver;

	/**
	 * Seven slots; slot 0 holds cellover1.ogg and slot 6 holds cellover7.ogg, so file numbers are
	 * one above the index.
	 */
	public Sound[] cellOverSounds;

	public TextureRegion menu;

	public TextureRegion menuOver;

	public TextureRegion noNetworkMessage;

	public TextureRegion okButton;

	public TextureRegion okButtonOver;

	/**
	 * Five slots; unlike cellOverSounds, the file number equals the index, so slot 0 holds
	 * wordok0.ogg.
	 */
	public Sound[] wordOkSounds;

	public TextureRegion purchaseBox;

	public TextureRegion purchaseBoxOver;

	public TextureRegion secretWords;
	
	public Sound starGiftLostSound;

	public TextureRegion star;

	public TextureRegion secretWordsOver;

	public TextureRegion shadowSelected;

	public TextureRegion shuffleButton;

	public TextureRegion shuffleButtonOver;

	/**
	 * Same layout as wordOkSounds: slots 0 to 4 hold wordnotok0.ogg to wordnotok4.ogg.
	 */
	public Sound[] wordNotOkSounds;
	
	public Sound starGiftSound;

	public TextureRegion watchMessage;

	/**
	 * Fifty entries filled from shadow0 to shadow49; null until bindRegions runs.
	 */
	public TextureRegion[] shadows;

	public TextureRegion[] selectedLetterBases;

	public Map<Integer, TextureRegion> whiteBoldLetters;

	public Map<Integer, TextureRegion> whiteLetters;

	/**
	 * The only Music field; bound from gamescreenintro.ogg, which loadAssets queues as Music
	 * rather than Sound.
	 */
	public Music introMusic;

	/**
	 * Read only by getRowLetter. The default 3 is matched by no branch there and falls to
	 * whiteBoldLetters.
	 */
	private int styleIndex = 3;
	
	/**
	 * Read only by getWheelLetter; the default 11 selects whiteLetters.
	 */
	private int colorIndex = 11;

	/**
	 * Needs loadAssets first, since manager.get throws for a file that is not loaded. Each call
	 * builds new arrays and maps, so a reference taken from an earlier call keeps pointing at the
	 * old one.
	 */
	public void bindRegions () {
		TextureAtlas atlas = manager.get(atlasPath);

		// Sounds and music are fetched inside this block as well, so if the atlas came back null
		// none of the fields below would be set.
		if (atlas != null) {
			// Linear filtering for shrinking and enlarging is set on every page texture of the
			// atlas, so all regions below are drawn smoothly when scaled.
			for (Texture t : atlas.getTextures()) {
				t.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			}

			// findRegion returns null for a name the atlas lacks, so a misspelled name leaves its
			// field null without any error here.
			cellBase = atlas.findRegion("cellbase");
			closeButton = atlas.findRegion("close");

			giftIcon1 = atlas.findRegion("gift1");
			giftIcon2 = atlas.findRegion("gift2");
			giftIcon3 = atlas.findRegion("gift3");
			giftIcon4 = atlas.findRegion("gift4");
			giftIcon5 = atlas.findRegion("gift5");
			
			giftCoin1 = atlas.findRegion("giftcoin1");
			giftCoin2 = atlas.findRegion("giftcoin2");
			giftCoin3 = atlas.findRegion("giftcoin3");
			giftCoin4 = atlas.findRegion("giftcoin4");
			giftCoin5 = atlas.findRegion("giftcoin5");
			
			help = atlas.findRegion("help0");
			helpOver = atlas.findRegion("help0over");
			atlas.findRegion("helphand");
			hint = atlas.findRegion("hint");
			hintOver = atlas.findRegion("hintover");
			key = atlas.findRegion("key");
			keyButton = atlas.findRegion("keybutton");
			keyButtonOver = atlas.findRegion("keybuttonover");
			atlas.findRegion("line");
			menu = atlas.findRegion("menu");
			menuOver = atlas.findRegion("menuover");
			noNetworkMessage = atlas.findRegion("nonetworkmessage");
			okButton = atlas.findRegion("ok");
			okButtonOver = atlas.findRegion("okover");
			purchaseBox = atlas.findRegion("purchasebox");
			purchaseBoxOver = atlas.findRegion("purchaseboxover");
			atlas.findRegion("sandik");
			atlas.findRegion("screw1");
			atlas.findRegion("screw2");
			atlas.findRegion("screw3");
			atlas.findRegion("screw4");

			shadowSelected = atlas.findRegion("shadowselected");
			shuffleButton = atlas.findRegion("shuffle");
			shuffleButtonOver = atlas.findRegion("shuffleover");
			secretWordsOver = atlas.findRegion("secretwordsover");
			
			star = atlas.findRegion("star");			
			
			secretWords = atlas.findRegion("secretwords");
			watchMessage = atlas.findRegion("watchmessage");
			
			circleWhite = atlas.findRegion("circlewhite");
			circleBlack = atlas.findRegion("circleblack");
						
			// The loop bound must stay equal to the array length, or the loop throws
			// ArrayIndexOutOfBoundsException.
			shadows = new TextureRegion[50];
			for (int i = 0; i < 50; ++i) {
				shadows[i] = atlas.findRegion("shadow" + i);
			}

			// Same pattern as shadows: index i is bound to letterbaseselected plus i, such as
			// index 7 to letterbaseselected7.
			selectedLetterBases = new TextureRegion[50];
			for (int i = 0; i < 50; ++i) {
				selectedLetterBases[i] = atlas.findRegion("letterbaseselected" + i);
			}
			
			// Letter regions are keyed by the letter's numeric code
			whiteLetters = new HashMap<Integer, TextureRegion>();
			// All four maps take the same 26 keys, 11 to 113, and each region name is a prefix
			// plus the key: key 37 maps to wletter37 here and to bletter37, bbletter37 and
			// wbletter37 below. A new key has to go into all four maps, or the getters return null
			// for it in some styles.
			whiteLetters.put(11, atlas.findRegion("wletter11"));
			whiteLetters.put(13, atlas.findRegion("wletter13"));
			whiteLetters.put(17, atlas.findRegion("wletter17"));
			whiteLetters.put(19, atlas.findRegion("wletter19"));
			whiteLetters.put(23, atlas.findRegion("wletter23"));
			whiteLetters.put(29, atlas.findRegion("wletter29"));
			whiteLetters.put(31, atlas.findRegion("wletter31"));
			whiteLetters.put(37, atlas.findRegion("wletter37"));
			whiteLetters.put(41, atlas.findRegion("wletter41"));
			whiteLetters.put(43, atlas.findRegion("wletter43"));
			whiteLetters.put(47, atlas.findRegion("wletter47"));
			whiteLetters.put(53, atlas.findRegion("wletter53"));
			whiteLetters.put(59, atlas.findRegion("wletter59"));
			whiteLetters.put(61, atlas.findRegion("wletter61"));
			whiteLetters.put(67, atlas.findRegion("wletter67"));
			whiteLetters.put(71, atlas.findRegion("wletter71"));
			whiteLetters.put(73, atlas.findRegion("wletter73"));
			whiteLetters.put(79, atlas.findRegion("wletter79"));
			whiteLetters.put(83, atlas.findRegion("wletter83"));
			whiteLetters.put(89, atlas.findRegion("wletter89"));
			whiteLetters.put(97, atlas.findRegion("wletter97"));
			whiteLetters.put(101, atlas.findRegion("wletter101"));
			whiteLetters.put(103, atlas.findRegion("wletter103"));
			whiteLetters.put(107, atlas.findRegion("wletter107"));
			whiteLetters.put(109, atlas.findRegion("wletter109"));
			whiteLetters.put(113, atlas.findRegion("wletter113"));

			blackLetters = new HashMap<Integer, TextureRegion>();
			// Prefix bletter; read by wheel style 10, any unknown wheel style, and row style 1.
			blackLetters.put(11, atlas.findRegion("bletter11"));
			blackLetters.put(13, atlas.findRegion("bletter13"));
			blackLetters.put(17, atlas.findRegion("bletter17"));
			blackLetters.put(19, atlas.findRegion("bletter19"));
			blackLetters.put(23, atlas.findRegion("bletter23"));
			blackLetters.put(29, atlas.findRegion("bletter29"));
			blackLetters.put(31, atlas.findRegion("bletter31"));
			blackLetters.put(37, atlas.findRegion("bletter37"));
			blackLetters.put(41, atlas.findRegion("bletter41"));
			blackLetters.put(43, atlas.findRegion("bletter43"));
			blackLetters.put(47, atlas.findRegion("bletter47"));
			blackLetters.put(53, atlas.findRegion("bletter53"));
			blackLetters.put(59, atlas.findRegion("bletter59"));
			blackLetters.put(61, atlas.findRegion("bletter61"));
			blackLetters.put(67, atlas.findRegion("bletter67"));
			blackLetters.put(71, atlas.findRegion("bletter71"));
			blackLetters.put(73, atlas.findRegion("bletter73"));
			blackLetters.put(79, atlas.findRegion("bletter79"));
			blackLetters.put(83, atlas.findRegion("bletter83"));
			blackLetters.put(89, atlas.findRegion("bletter89"));
			blackLetters.put(97, atlas.findRegion("bletter97"));
			blackLetters.put(101, atlas.findRegion("bletter101"));
			blackLetters.put(103, atlas.findRegion("bletter103"));
			blackLetters.put(107, atlas.findRegion("bletter107"));
			blackLetters.put(109, atlas.findRegion("bletter109"));
			blackLetters.put(113, atlas.findRegion("bletter113"));
			
			blackBoldLetters = new HashMap<Integer, TextureRegion>();
			// Prefix bbletter; read by wheel style 12 and row style 2.
			blackBoldLetters.put(11, atlas.findRegion("bbletter11"));
			blackBoldLetters.put(13, atlas.findRegion("bbletter13"));
			blackBoldLetters.put(17, atlas.findRegion("bbletter17"));
			blackBoldLetters.put(19, atlas.findRegion("bbletter19"));
			blackBoldLetters.put(23, atlas.findRegion("bbletter23"));
			blackBoldLetters.put(29, atlas.findRegion("bbletter29"));
			blackBoldLetters.put(31, atlas.findRegion("bbletter31"));
			blackBoldLetters.put(37, atlas.findRegion("bbletter37"));
			blackBoldLetters.put(41, atlas.findRegion("bbletter41"));
			blackBoldLetters.put(43, atlas.findRegion("bbletter43"));
			blackBoldLetters.put(47, atlas.findRegion("bbletter47"));
			blackBoldLetters.put(53, atlas.findRegion("bbletter53"));
			blackBoldLetters.put(59, atlas.findRegion("bbletter59"));
			blackBoldLetters.put(61, atlas.findRegion("bbletter61"));
			blackBoldLetters.put(67, atlas.findRegion("bbletter67"));
			blackBoldLetters.put(71, atlas.findRegion("bbletter71"));
			blackBoldLetters.put(73, atlas.findRegion("bbletter73"));
			blackBoldLetters.put(79, atlas.findRegion("bbletter79"));
			blackBoldLetters.put(83, atlas.findRegion("bbletter83"));
			blackBoldLetters.put(89, atlas.findRegion("bbletter89"));
			blackBoldLetters.put(97, atlas.findRegion("bbletter97"));
			blackBoldLetters.put(101, atlas.findRegion("bbletter101"));
			blackBoldLetters.put(103, atlas.findRegion("bbletter103"));
			blackBoldLetters.put(107, atlas.findRegion("bbletter107"));
			blackBoldLetters.put(109, atlas.findRegion("bbletter109"));
			blackBoldLetters.put(113, atlas.findRegion("bbletter113"));
			
			whiteBoldLetters = new HashMap<Integer, TextureRegion>();
			// Prefix wbletter; read by wheel style 13 and by row style 3, the default, or any
			// other unknown row style.
			whiteBoldLetters.put(11, atlas.findRegion("wbletter11"));
			whiteBoldLetters.put(13, atlas.findRegion("wbletter13"));
			whiteBoldLetters.put(17, atlas.findRegion("wbletter17"));
			whiteBoldLetters.put(19, atlas.findRegion("wbletter19"));
			whiteBoldLetters.put(23, atlas.findRegion("wbletter23"));
			whiteBoldLetters.put(29, atlas.findRegion("wbletter29"));
			whiteBoldLetters.put(31, atlas.findRegion("wbletter31"));
			whiteBoldLetters.put(37, atlas.findRegion("wbletter37"));
			whiteBoldLetters.put(41, atlas.findRegion("wbletter41"));
			whiteBoldLetters.put(43, atlas.findRegion("wbletter43"));
			whiteBoldLetters.put(47, atlas.findRegion("wbletter47"));
			whiteBoldLetters.put(53, atlas.findRegion("wbletter53"));
			whiteBoldLetters.put(59, atlas.findRegion("wbletter59"));
			whiteBoldLetters.put(61, atlas.findRegion("wbletter61"));
			whiteBoldLetters.put(67, atlas.findRegion("wbletter67"));
			whiteBoldLetters.put(71, atlas.findRegion("wbletter71"));
			whiteBoldLetters.put(73, atlas.findRegion("wbletter73"));
			whiteBoldLetters.put(79, atlas.findRegion("wbletter79"));
			whiteBoldLetters.put(83, atlas.findRegion("wbletter83"));
			whiteBoldLetters.put(89, atlas.findRegion("wbletter89"));
			whiteBoldLetters.put(97, atlas.findRegion("wbletter97"));
			whiteBoldLetters.put(101, atlas.findRegion("wbletter101"));
			whiteBoldLetters.put(103, atlas.findRegion("wbletter103"));
			whiteBoldLetters.put(107, atlas.findRegion("wbletter107"));
			whiteBoldLetters.put(109, atlas.findRegion("wbletter109"));
			whiteBoldLetters.put(113, atlas.findRegion("wbletter113"));
			
			// Every path read here must also be in loadAssets, or get throws. The file list in
			// unloadAssets should match it too.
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
			
			themeSound = manager.get("sounds/colorchange.ogg", Sound.class);
			
			purchaseSound = manager.get("sounds/purchasebutton.ogg", Sound.class);
			shuffleSound = manager.get("sounds/shuffle.ogg", Sound.class);
			secretFoundSound = manager.get("sounds/secretfound.ogg", Sound.class);
			
			// The seven gets are written out one by one; file numbers run 1 to 7 against indices 0
			// to 6, and unloadAssets lists the same seven files.
			cellOverSounds = new Sound[7];		
			cellOverSounds[0] = manager.get("sounds/cellover1.ogg", Sound.class);
			cellOverSounds[1] = manager.get("sounds/cellover2.ogg", Sound.class);
			cellOverSounds[2] = manager.get("sounds/cellover3.ogg", Sound.class);
			cellOverSounds[3] = manager.get("sounds/cellover4.ogg", Sound.class);
			cellOverSounds[4] = manager.get("sounds/cellover5.ogg", Sound.class);
			cellOverSounds[5] = manager.get("sounds/cellover6.ogg", Sound.class);
			cellOverSounds[6] = manager.get("sounds/cellover7.ogg", Sound.class);
			
			wordOkSounds = new Sound[5];
			for (int i = 0; i < 5; ++i) {
				// i from 0 to 4 gives wordok0.ogg to wordok4.ogg, the same five paths loadAssets
				// queued.
				wordOkSounds[i] = manager.get("sounds/wordok" + i + ".ogg", Sound.class);
			}
			
			wordNotOkSounds = new Sound[5];
			for (int i = 0; i < 5; ++i) {
				wordNotOkSounds[i] = manager.get("sounds/wordnotok" + i + ".ogg", Sound.class);
			}
			
			introMusic = manager.get("sounds/gamescreenintro.ogg", Music.class);
		}
	}
	
	/**
	 * Only stores the manager; every field stays null or at its default until loadAssets and
	 * bindRegions run.
	 */
	public GamePackAssets(AssetManager manager)	{
		super(manager);
	}
	
	/**
	 * The parameter hides the inherited manager field; GameAssets passes the same shared manager,
	 * so both name one object. AssetManager counts references per file, so closebutton.ogg, which
	 * BackgroundAssets also loads, stays loaded until both holders have unloaded it.
	 */
	public void unloadAssets(AssetManager manager) {
		// Unloading the atlas can dispose its page textures, after which every TextureRegion field
		// here refers to a released texture even though the fields are not cleared.
		manager.unload(atlasPath);
		
		manager.unload("sounds/closebutton.ogg");
		manager.unload("sounds/colorchange.ogg");
		manager.unload("sounds/hintsound.ogg");
		manager.unload("sounds/keybuttonsound.ogg");
		manager.unload("sounds/menubutton.ogg");
		manager.unload("sounds/dialogpop.ogg");
		manager.unload("sounds/rocket1.ogg");
		manager.unload("sounds/rocket2.ogg");
		manager.unload("sounds/rocket3.ogg");
		manager.unload("sounds/stargift.ogg");
		manager.unload("sounds/stargiftlost.ogg");
		manager.unload("sounds/tracesound.ogg");
		manager.unload("sounds/dialognonetwork.ogg");
		manager.unload("sounds/buttonclicknegative.ogg");
		manager.unload("sounds/buttonclickpositive.ogg");
		manager.unload("sounds/iapbutton.ogg");
		manager.unload("sounds/purchasebutton.ogg");
		manager.unload("sounds/shuffle.ogg");
		manager.unload("sounds/secretfound.ogg");
		
		// Same seven files, cellover1 to cellover7, that fill cellOverSounds.
		manager.unload("sounds/cellover1.ogg");
		manager.unload("sounds/cellover2.ogg");
		manager.unload("sounds/cellover3.ogg");
		manager.unload("sounds/cellover4.ogg");
		manager.unload("sounds/cellover5.ogg");
		manager.unload("sounds/cellover6.ogg");
		manager.unload("sounds/cellover7.ogg");
		
		// Unloaded by path only; the type it was loaded as does not matter here.
		manager.unload("sounds/gamescreenintro.ogg");
		
		// These bounds must match the five-file loops in loadAssets and bindRegions.
		for (int i = 0; i < 5; ++i) {
			manager.unload("sounds/wordok" + i + ".ogg");
		}
		
		for (int i = 0; i < 5; ++i) {
			manager.unload("sounds/wordnotok" + i + ".ogg");
		}
	}

	/**
	 * colorIndex 10 selects blackLetters, 11 whiteLetters, 12 blackBoldLetters and 13
	 * whiteBoldLetters. Any other value falls back to blackLetters. Throws NullPointerException if
	 * bindRegions has not yet filled the maps.
	 */
	public TextureRegion getWheelLetter(int letterCode) {
		Map<Integer, TextureRegion> targetColorMap = null;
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
		// letterCode is boxed to Integer for the lookup; with colorIndex 11 and code 37 this
		// returns the region named wletter37.
		return targetColorMap.get(letterCode);
	}
	
	/**
	 * styleIndex 0 selects whiteLetters, 1 blackLetters, 2 blackBoldLetters, and any other value,
	 * including the default 3, whiteBoldLetters. Like getWheelLetter it throws
	 * NullPointerException before bindRegions has built the maps.
	 */
	public TextureRegion getRowLetter(int letterCode) {
		Map<Integer, TextureRegion> targetStyleMap = null;
		if (styleIndex == 1) {
			targetStyleMap = blackLetters;
		} else if (styleIndex == 2) {
			targetStyleMap = blackBoldLetters;
		} else if (styleIndex == 0) {
			targetStyleMap = whiteLetters;
		} else {
			targetStyleMap = whiteBoldLetters;
		}
		// A code that is not one of the 26 keys, such as 12, returns null, so callers have to
		// handle a null region.
		return targetStyleMap.get(letterCode);
	}
	
	/**
	 * atlasPath is set before anything is queued, because bindRegions and unloadAssets both
	 * read it. finishLoading blocks until everything queued on the shared manager is loaded,
	 * including assets queued by other holders.
	 */
	public void loadAssets() {
		atlasPath = "game/gamepack.atlas";

		// The atlas and every file below are only queued here; nothing is loaded until
		// finishLoading.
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
		// This is the only file loaded as Music, so bindRegions has to fetch it with
		// Music.class.
		manager.load("sounds/gamescreenintro.ogg", Music.class);
		
		// Five word-ok and five word-not-ok sounds, indices 0 to 4, matching the arrays in
		// bindRegions.
		for(int i = 0; i < 5; ++i) {
			manager.load("sounds/wordok" + i + ".ogg", Sound.class);
		}
		
		for(int i = 0; i < 5; ++i) {
			manager.load("sounds/wordnotok" + i + ".ogg", Sound.class);
		}
		
		// When it returns the queue is empty, so bindRegions can be called right away and isLoaded
		// returns true unless more files are queued.
		manager.finishLoading();
	}

	/**
	 * There is no range check. An unknown value makes getWheelLetter fall back to blackLetters
	 * from its next call.
	 */
	public void setWheelLetterStyle(int style) {
		// Takes effect on the next getWheelLetter call; regions already returned to callers are
		// not changed.
		colorIndex = style;
	}

	/**
	 * There is no range check. An unknown value makes getRowLetter fall back to whiteBoldLetters
	 * from its next call.
	 */
	public void setRowLetterStyle(int style) {
		styleIndex = style;
	}
}
