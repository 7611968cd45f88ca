/*
 * Picks which screen is showing and builds each one only once its asset pack is loaded and its
 * regions are bound. Each show method asks GameAssets to load a pack, then schedules a repeating
 * Timer task that checks isLoaded() at once and at a fixed interval. When the pack is ready, the
 * task cancels itself, binds the regions, builds a new screen with the shared game and resources,
 * and hands it to game.setScreen. The game and resources fields come from init, so init must run
 * before any show method, and again after disposeScreens clears the singleton.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordhouse.assets.GameAssets;

/**
 * Lazily created singleton that keeps one field per screen. Every screen except splash is created
 * only after its asset pack reports ready.
 */
public class ScreenManager {
    /**
     * Null until the first getInstance call, and set back to null by disposeScreens.
     */
    private static ScreenManager instance;

    private ScreenManager() {

    }

    /**
     * Each screen field holds the screen built most recently by its show method; a later call
     * replaces it without disposing the earlier one.
     */
    private GameScreen gameScreen;
    private SplashScreen splashScreen;
    private MainMenuScreen mainMenuScreen;
    private SettingsScreen settingsScreen;
    private LevelCompleteScreen levelCompleteScreen;
    private LevelSelectScreen levelSelectScreen;
    private BackgroundSelectScreen backgroundSelectScreen;
    private WordListScreen wordListScreen;
    /**
     * These three fields are package-private, unlike the screen fields above, so other classes in
     * this package can reach them directly.
     */
    HelpScreen helpScreen;
    WordGame game;
    UiAssets resources;

    /**
     * Builds the manager on the first call, and again after disposeScreens has cleared instance; a
     * new manager has null game and resources until init runs.
     */
    public static ScreenManager getInstance() {
        if (instance == null) {
            instance = new ScreenManager();
        }
        return instance;
    }

    /**
     * Releases the shared UI resources first, then every screen field that has been built,
     * skipping any still null.
     */
    public void disposeScreens() {
        if (resources != null) resources.disposeAssets();

        if (gameScreen != null) gameScreen.dispose();

        if (levelSelectScreen != null) levelSelectScreen.dispose();

        if (settingsScreen != null) settingsScreen.dispose();

        if (helpScreen != null) helpScreen.dispose();

        if (wordListScreen != null) wordListScreen.dispose();

        if (mainMenuScreen != null) mainMenuScreen.dispose();

        if (levelCompleteScreen != null) levelCompleteScreen.dispose();

        if (backgroundSelectScreen != null) backgroundSelectScreen.dispose();

        // After this, getInstance returns a fresh manager, so init must run again before any
        // screen can be shown.
        instance = null;
    }

    /**
     * Queues both packs, then polls at once and every 0.25 s. The screen is built only when both
     * isLoaded() checks return true.
     */
    public void showGameScreen(int level) {
        GameAssets.instance.loadGamePackAssets();
        GameAssets.instance.loadPurchaseDialogAssets();

        // A delay of 0 runs the first check at once, and the task then repeats every 0.25 s until
        // it calls cancel.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (GameAssets.instance.getGamePackAssets().isLoaded() &&
                        GameAssets.instance.getPurchaseDialogAssets().isLoaded()) {
                    // Cancelling before the work means each call builds only one screen, even
                    // though the task repeats.
                    cancel();
                    // Regions are bound before the screen is built, so the screen's constructor
                    // can read them.
                    GameAssets.instance.getGamePackAssets().bindRegions();
                    GameAssets.instance.getPurchaseDialogAssets().bindRegions();
                    // Each call builds a new GameScreen and overwrites the field.
                    gameScreen = new GameScreen(game, resources);
                    // The level is loaded before setScreen, so the screen already holds its level
                    // when it is shown.
                    gameScreen.loadLevel(level);
                    game.setScreen(gameScreen);
                }
            }
        }, 0f, 0.25f);
    }

    /**
     * Works like showGameScreen with the success pack, and checks every 0.2 s.
     */
    public void showLevelCompleteScreen(int level, boolean wasSolved) {
        GameAssets.instance.loadSuccessAssets();

        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (GameAssets.instance.getSuccessAssets().isLoaded()) {
                    cancel();
                    GameAssets.instance.getSuccessAssets().bindRegions();
                    levelCompleteScreen = new LevelCompleteScreen(game, resources);
                    // The result is set before setScreen, so the screen has wasSolved and level
                    // when it is shown.
                    levelCompleteScreen.setLevelResult(wasSolved, level);
                    game.setScreen(levelCompleteScreen);
                }
            }
        }, 0f, 0.2f);
    }

    /**
     * Must run before any show method, since they all use game and resources. The splash screen is
     * built here so showSplashScreen needs no loading wait.
     */
    public void init(WordGame game, UiAssets resources) {
        this.game = game;
        this.resources = resources;
        splashScreen = new SplashScreen(game, resources);
    }

    /**
     * Only the loading is started here; the new screen is built by the scheduled task.
     */
    public void showHelpScreen() {
        GameAssets.instance.loadGameHelpAssets();
        // Polling for this pack lives in HelpScreenLoadTask, every 0.2 s.
        Timer.schedule(new HelpScreenLoadTask(this), 0f, 0.2f);
    }

    /**
     * fromGame is captured by the task and passed to the MainMenuScreen constructor.
     */
    public void showMainMenuScreen(boolean fromGame) {
        GameAssets.instance.loadOpeningAssets();

        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (GameAssets.instance.getOpeningAssets().isLoaded()) {
                    cancel();
                    GameAssets.instance.getOpeningAssets().bindRegions();
                    mainMenuScreen = new MainMenuScreen(game, resources, fromGame);
                    game.setScreen(mainMenuScreen);
                }
            }
        }, 0f, 0.2f);
    }

    public void showBackgroundSelectScreen() {
        GameAssets.instance.loadBackgroundAssets();
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (GameAssets.instance.getBackgroundAssets().isLoaded()) {
                    cancel();
                    GameAssets.instance.getBackgroundAssets().bindRegions();
                    backgroundSelectScreen = new BackgroundSelectScreen(game, resources);
                    game.setScreen(backgroundSelectScreen);
                }
            }
        }, 0f, 0.2f);
    }

    public void showCurrentLevel() {
        // The level comes from game.getCurrentLevel(), which returns state.getCurrentLevel(). With level 3
        // the highest solved, this opens level 4.
        showGameScreen(game.getCurrentLevel());
    }

    /**
     * This pack is checked every 0.1 s, a shorter interval than the other screens use.
     */
    public void showLevelSelectScreen() {
        GameAssets.instance.loadGameSelectionAssets();
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (GameAssets.instance.getGameSelectionAssets().isLoaded()) {
                    cancel();
                    GameAssets.instance.getGameSelectionAssets().bindRegions();
                    levelSelectScreen = new LevelSelectScreen(game, resources);
                    game.setScreen(levelSelectScreen);
                }
            }
        }, 0f, 0.1f);
    }

    public void showSettingsScreen() {
        GameAssets.instance.loadSettingsAssets();
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (GameAssets.instance.getSettingsAssets().isLoaded()) {
                    cancel();
                    GameAssets.instance.getSettingsAssets().bindRegions();
                    settingsScreen = new SettingsScreen(game, resources);
                    game.setScreen(settingsScreen);
                }
            }
        }, 0f, 0.2f);
    }

    /**
     * Needs no wait because the splash screen was built in init, so init must have run first.
     */
    public void showSplashScreen() {
        game.setScreen(splashScreen);
    }

    /**
     * Works like the other show methods, using the word list pack.
     */
    public void showWordListScreen() {
        GameAssets.instance.loadWordListAssets();
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (GameAssets.instance.getWordListAssets().isLoaded()) {
                    cancel();
                    GameAssets.instance.getWordListAssets().bindRegions();
                    wordListScreen = new WordListScreen(game, resources);
                    game.setScreen(wordListScreen);
                }
            }
        }, 0f, 0.2f);
    }
}
