package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordhouse.assets.GameAssets;

/**
 * Lazily created singleton that keeps one field per screen. Every screen except home is created
 * only after its asset pack reports ready.
 */
public class ScreenManager {
    private static ScreenManager instance;

    private ScreenManager() {

    }

    private GameScreen gameScreen;
    private SplashScreen homeScreen;
    private MainMenuScreen settingsScreen;
    private SettingsScreen shopScreen;
    private LevelCompleteScreen resultScreen;
    private LevelSelectScreen menuScreen;
    private BackgroundSelectScreen tutorialScreen;
    private WordListScreen helpScreen;
    HelpScreen pauseScreen;
    WordGame game;
    UiAssets resources;

    /**
     * Creates a new instance on first use and again after disposeScreens has cleared it.
     */
    public static ScreenManager getInstance() {
        if (instance == null) {
            instance = new ScreenManager();
        }
        return instance;
    }

    /**
     * Each screen is null-checked because only screens already shown have been created.
     */
    public void disposeScreens() {
        if (resources != null) resources.disposeAssets();

        if (gameScreen != null) gameScreen.dispose();

        if (menuScreen != null) menuScreen.dispose();

        if (shopScreen != null) shopScreen.dispose();

        if (pauseScreen != null) pauseScreen.dispose();

        if (helpScreen != null) helpScreen.dispose();

        if (settingsScreen != null) settingsScreen.dispose();

        if (resultScreen != null) resultScreen.dispose();

        if (tutorialScreen != null) tutorialScreen.dispose();

        // The next getInstance builds a fresh manager, so init must run again before any show
        // method.
        instance = null;
    }

    /**
     * Queues both packs, then polls at once and every 0.25 s. The screen is built only when both
     * isLoaded() checks return true.
     */
    public void showGameScreen(int level) {
        GameAssets.instance.loadGamePackAssets();
        GameAssets.instance.loadLetterAssets();

        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (GameAssets.instance.getGamePackAssets().isLoaded() &&
                        GameAssets.instance.getLetterAssets().isLoaded()) {
                    // Cancelling first stops the repeating task, so the screen is created and
                    // shown only once.
                    cancel();
                    GameAssets.instance.getGamePackAssets().bindRegions();
                    GameAssets.instance.getLetterAssets().bindRegions();
                    // Each call builds a new GameScreen and overwrites the field.
                    gameScreen = new GameScreen(game, resources);
                    gameScreen.loadLevel(level);
                    game.setScreen(gameScreen);
                }
            }
        }, 0f, 0.25f);
    }

    public void showResultScreen(int level, boolean flag) {
        GameAssets.instance.loadSoundAssets();

        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (GameAssets.instance.getSoundAssets().isLoaded()) {
                    cancel();
                    GameAssets.instance.getSoundAssets().bindRegions();
                    resultScreen = new LevelCompleteScreen(game, resources);
                    resultScreen.onTurnChanged(flag, level);
                    game.setScreen(resultScreen);
                }
            }
        }, 0f, 0.2f);
    }

    /**
     * Must run before any show method, since they all use game and resources. The home screen is
     * built here so showHomeScreen needs no loading wait.
     */
    public void init(WordGame game, UiAssets resources) {
        this.game = game;
        this.resources = resources;
        homeScreen = new SplashScreen(game, resources);
    }

    public void showPauseScreen() {
        GameAssets.instance.loadHudAssets();
        // Polling for this pack lives in HelpScreenLoadTask, every 0.2 s.
        Timer.schedule(new HelpScreenLoadTask(this), 0f, 0.2f);
    }

    public void showSettingsScreen(boolean windowType) {
        GameAssets.instance.loadIconAssets();

        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (GameAssets.instance.getIconAssets().isLoaded()) {
                    cancel();
                    GameAssets.instance.getIconAssets().bindRegions();
                    settingsScreen = new MainMenuScreen(game, resources, windowType);
                    game.setScreen(settingsScreen);
                }
            }
        }, 0f, 0.2f);
    }

    public void showTutorialScreen() {
        GameAssets.instance.loadBackgroundAssets();
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (GameAssets.instance.getBackgroundAssets().isLoaded()) {
                    cancel();
                    GameAssets.instance.getBackgroundAssets().bindRegions();
                    tutorialScreen = new BackgroundSelectScreen(game, resources);
                    game.setScreen(tutorialScreen);
                }
            }
        }, 0f, 0.2f);
    }

    public void showCurrentLevel() {
        // The level comes from game.getTime(), which returns state.countStoredWords(). With 4
        // stored words, this opens level 4.
        showGameScreen(game.getTime());
    }

    public void showMenuScreen() {
        GameAssets.instance.loadUiAssets();
        // This pack is polled every 0.1 s instead of 0.2 s.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (GameAssets.instance.getUiAssets().isLoaded()) {
                    cancel();
                    GameAssets.instance.getUiAssets().bindRegions();
                    menuScreen = new LevelSelectScreen(game, resources);
                    game.setScreen(menuScreen);
                }
            }
        }, 0f, 0.1f);
    }

    public void showShopScreen() {
        GameAssets.instance.loadFontAssets();
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (GameAssets.instance.getFontAssets().isLoaded()) {
                    cancel();
                    GameAssets.instance.getFontAssets().bindRegions();
                    shopScreen = new SettingsScreen(game, resources);
                    game.setScreen(shopScreen);
                }
            }
        }, 0f, 0.2f);
    }

    public void showHomeScreen() {
        // No asset wait; this uses the screen built in init.
        game.setScreen(homeScreen);
    }

    public void showHelpScreen() {
        GameAssets.instance.loadMenuAssets();
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (GameAssets.instance.getMenuAssets().isLoaded()) {
                    cancel();
                    GameAssets.instance.getMenuAssets().bindRegions();
                    helpScreen = new WordListScreen(game, resources);
                    game.setScreen(helpScreen);
                }
            }
        }, 0f, 0.2f);
    }
}
