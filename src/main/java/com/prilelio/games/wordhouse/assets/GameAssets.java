/*
 * Central access point built around the AssetManager passed to initialize: it creates one holder
 * per screen or dialog on that shared manager, hands them out through getters, and forwards each
 * load and unload call to the matching holder. Background pictures bypass the holders;
 * loadBackground keeps at most one texture in a separate manager and swaps it on each call. It
 * also receives the shared manager's load errors and logs them.
 */
package com.prilelio.games.wordhouse.assets;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Disposable;

import com.badlogic.gdx.Gdx;

/**
 * Process-wide singleton. Every field stays null until initialize runs, so the getters and the
 * unload and load methods only work after that call.
 */
public class GameAssets implements Disposable, AssetErrorListener {
	/**
	 * Created when the class is first loaded; the private constructor below keeps it the only
	 * instance.
	 */
	public final static GameAssets instance = new GameAssets();
	
	private AssetManager assetManager;
	private AssetManager spareManager;

	// Separate manager that holds only the current background texture
	private AssetManager textureManager;
	
	private BackgroundAssets backgroundAssets;
	private GamePackAssets gamePackAssets;
	private GameHelpAssets gameHelpAssets;
	private GameSelectionAssets gameSelectionAssets;
	private OpeningAssets openingAssets;
	private PurchaseDialogAssets purchaseDialogAssets;
	private SettingsAssets settingsAssets;
	private SuccessAssets successAssets;
	private WordListAssets wordListAssets;
		
	public Texture background;

	@Override
	public void error(AssetDescriptor descriptor, Throwable throwable) {
		// Because this listener is registered on the shared manager, a file that fails to load is
		// reported here instead of being thrown from the manager.
		Gdx.app.error("GameAssets", "Couldn't load asset '" + descriptor.fileName + "'", throwable);
	}

	/**
	 * The holders keep this manager reference, so they all load into and unload from the same
	 * manager.
	 */
	public void initialize(AssetManager manager) {
		assetManager = manager;
		assetManager.setErrorListener(this);
		
		gamePackAssets = new GamePackAssets(assetManager);
		purchaseDialogAssets = new PurchaseDialogAssets(assetManager);
		openingAssets = new OpeningAssets(assetManager);
		settingsAssets = new SettingsAssets(assetManager);
		gameSelectionAssets = new GameSelectionAssets(assetManager);
		successAssets = new SuccessAssets(assetManager);
		gameHelpAssets = new GameHelpAssets(assetManager);
		wordListAssets = new WordListAssets(assetManager);
		backgroundAssets = new BackgroundAssets(assetManager);
		
		// These two are created here rather than passed in, and dispose releases them along with
		// the shared one.
		textureManager = new AssetManager();
		spareManager = new AssetManager();
	}

	@Override
	public void dispose() {
		// Disposing a manager also disposes every asset it still holds, so no holder field or
		// background may be used afterwards.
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
	
	public GameHelpAssets getGameHelpAssets() {
		return gameHelpAssets;
	}
	
	public GameSelectionAssets getGameSelectionAssets() {
		return gameSelectionAssets;
	}

	public OpeningAssets getOpeningAssets() {
		return openingAssets;
	}

	public PurchaseDialogAssets getPurchaseDialogAssets() {
		return purchaseDialogAssets;
	}

	public SettingsAssets getSettingsAssets() {
		return settingsAssets;
	}
	
	public SuccessAssets getSuccessAssets() {
		return successAssets;
	}
	
	public WordListAssets getWordListAssets() {
		return wordListAssets;
	}

	/**
	 * The game-pack and background holders set atlasPath only in loadAssets, so their unload calls
	 * need a prior load.
	 */
	public void unloadBackgroundAssets() {
		backgroundAssets.unloadAssets(assetManager);
	}
	
	public void unloadGamePackAssets() {
		gamePackAssets.unloadAssets(assetManager);
	}
	
	public void unloadGameHelpAssets() {
		gameHelpAssets.unloadAssets(assetManager);
	}
	
	public void unloadGameSelectionAssets() {
		gameSelectionAssets.unloadAssets(assetManager);
	}
	
	public void unloadOpeningAssets() {
		openingAssets.unloadAssets(assetManager);
	}
	
	public void unloadPurchaseDialogAssets() {
		purchaseDialogAssets.unloadAssets(assetManager);
	}
	
	public void unloadSettingsAssets() {
		settingsAssets.unloadAssets(assetManager);
	}
	
	public void unloadSuccessAssets() {
		successAssets.unloadAssets(assetManager);
	}	
	
	public void unloadWordListAssets() {
		wordListAssets.unloadAssets(assetManager);
	}	

	/**
	 * BackgroundAssets.loadAssets ends with finishLoading, so getBackgroundAssets().bindRegions()
	 * can follow at once.
	 */
	public void loadBackgroundAssets() {
		backgroundAssets.loadAssets();
	}
	
	public void loadGamePackAssets() {
		gamePackAssets.loadAssets();
	}
		
	public void loadGameHelpAssets() {
		gameHelpAssets.loadAssets();
	}
	
	public void loadGameSelectionAssets() {
		gameSelectionAssets.loadAssets();
	}
	
	public void loadOpeningAssets() {
		openingAssets.loadAssets();
	}
	
	public void loadPurchaseDialogAssets() {
		purchaseDialogAssets.loadAssets();
	}
	
	public void loadSettingsAssets() {
		settingsAssets.loadAssets();
	}
	
	public void loadSuccessAssets() {
		successAssets.loadAssets();
	}
	
	public void loadWordListAssets() {
		wordListAssets.loadAssets();
	}
		
	/**
	 * The index wraps modulo 100: 137 loads backgrounds/bg37.jpg, while a negative index such as
	 * -3 keeps its sign in Java and names bg-3.jpg.
	 */
	public Texture loadBackground(int index) {
		// Release the previously loaded background before loading the next one
		if(background != null)
		{
			textureManager.clear();
			background.dispose(); 
			background = null;			
		}

		String filename = "backgrounds/bg" + index%100 + ".jpg";
		
		textureManager.load(filename, Texture.class);
		// Blocks until the texture is ready, which the get on the next line requires.
		textureManager.finishLoading();		
		background = textureManager.get(filename, Texture.class);
		
		return background;
	}

	private GameAssets() {
	}	
}
