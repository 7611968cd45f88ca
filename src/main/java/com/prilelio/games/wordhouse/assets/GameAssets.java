package com.prilelio.games.wordhouse.assets;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Disposable;

import com.badlogic.gdx.Gdx;

/**
 * Process-wide singleton. Every field stays null until initialize runs, so the getters and the
 * queue and load methods only work after that call.
 */
public class GameAssets implements Disposable, AssetErrorListener {
	public final static GameAssets instance = new GameAssets();
	
	private AssetManager assetManager;
	private AssetManager spareManager;

	// Separate manager that holds only the current background texture
	private AssetManager textureManager;
	
	private BackgroundAssets backgroundAssets;
	private GamePackAssets gamePackAssets;
	private GameHelpAssets hudAssets;
	private GameSelectionAssets uiAssets;
	private OpeningAssets iconAssets;
	private PurchaseDialogAssets letterAssets;
	private SettingsAssets fontAssets;
	private SuccessAssets soundAssets;
	private WordListAssets menuAssets;
		
	public Texture background;

	@Override
	public void error(AssetDescriptor descriptor, Throwable throwable) {
		Gdx.app.error("com.prilelio.games.wordhouse.S1.a", "Couldn't load asset '" + descriptor.fileName + "'", (Exception)throwable);
	}

	/**
	 * Takes ownership of manager, since dispose() disposes it along with the two managers created
	 * below. All nine holders share this one manager instance.
	 */
	public void initialize(AssetManager manager) {
		assetManager = manager;
		assetManager.setErrorListener(this);
		
		gamePackAssets = new GamePackAssets(assetManager);
		letterAssets = new PurchaseDialogAssets(assetManager);
		iconAssets = new OpeningAssets(assetManager);
		fontAssets = new SettingsAssets(assetManager);
		uiAssets = new GameSelectionAssets(assetManager);
		soundAssets = new SuccessAssets(assetManager);
		hudAssets = new GameHelpAssets(assetManager);
		menuAssets = new WordListAssets(assetManager);
		backgroundAssets = new BackgroundAssets(assetManager);
		
		textureManager = new AssetManager();
		spareManager = new AssetManager();
	}

	@Override
	public void dispose() {
		// Needs initialize to have run first, or assetManager is null here.
		assetManager.dispose();		
		spareManager.dispose();	
		textureManager.dispose();	
	}

	public BackgroundAssets getBackgroundAssets() {
		return backgroundAssets;
	}

	public GamePackAssets getGamePackAssets() {
		return gamePackAssets;
	}
	
	public GameHelpAssets getHudAssets() {
		return hudAssets;
	}
	
	public GameSelectionAssets getUiAssets() {
		return uiAssets;
	}

	public OpeningAssets getIconAssets() {
		return iconAssets;
	}

	public PurchaseDialogAssets getLetterAssets() {
		return letterAssets;
	}

	public SettingsAssets getFontAssets() {
		return fontAssets;
	}
	
	public SuccessAssets getSoundAssets() {
		return soundAssets;
	}
	
	public WordListAssets getMenuAssets() {
		return menuAssets;
	}

	public void queueBackgroundDependencies() {
		backgroundAssets.unloadAssets(assetManager);
	}
	
	public void queueGamePackDependencies() {
		gamePackAssets.unloadAssets(assetManager);
	}
	
	public void queueHudDependencies() {
		hudAssets.unloadAssets(assetManager);
	}
	
	public void queueUiDependencies() {
		uiAssets.unloadAssets(assetManager);
	}
	
	public void queueIconDependencies() {
		iconAssets.unloadAssets(assetManager);
	}
	
	public void queueLetterDependencies() {
		letterAssets.unloadAssets(assetManager);
	}
	
	public void queueFontDependencies() {
		fontAssets.unloadAssets(assetManager);
	}
	
	public void queueSoundDependencies() {
		soundAssets.unloadAssets(assetManager);
	}	
	
	public void queueMenuDependencies() {
		menuAssets.unloadAssets(assetManager);
	}	

	public void loadBackgroundAssets() {
		backgroundAssets.loadAssets();
	}
	
	public void loadGamePackAssets() {
		gamePackAssets.loadAssets();
	}
		
	public void loadHudAssets() {
		hudAssets.loadAssets();
	}
	
	public void loadUiAssets() {
		uiAssets.loadAssets();
	}
	
	public void loadIconAssets() {
		iconAssets.loadAssets();
	}
	
	public void loadLetterAssets() {
		letterAssets.loadAssets();
	}
	
	public void loadFontAssets() {
		fontAssets.loadAssets();
	}
	
	public void loadSoundAssets() {
		soundAssets.loadAssets();
	}
	
	public void loadMenuAssets() {
		menuAssets.loadAssets();
	}
		
	public Texture loadBackground(int index) {
		// Release the previously loaded background before loading the next one
		if(background != null)
		{
			// Clearing textureManager means it never holds more than one background at a time.
			textureManager.clear();
			background.dispose(); 
			background = null;			
		}

		// Java's % keeps the sign. Index 137 loads backgrounds/bg37.jpg, 5 loads bg5.jpg, and -3
		// gives bg-3.jpg.
		String filename = "backgrounds/bg" + index%100 + ".jpg";
		
		textureManager.load(filename, Texture.class);
		// Blocks until the file is loaded, so the texture returned below can be used at once.
		textureManager.finishLoading();		
		background = textureManager.get(filename, Texture.class);
		
		return background;
	}

	private GameAssets() {
	}	
}
