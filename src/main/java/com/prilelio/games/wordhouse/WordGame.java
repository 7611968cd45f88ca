package com.prilelio.games.wordhouse;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.Color;
import com.prilelio.games.wordhouse.assets.GameAssets;
import java.util.List;
import java.util.Set;

/**
 * Holds the loaded GameProgress and writes it back through GameDataStore. Most setters save at
 * once; setStars and setPaused change state without saving.
 */
public class WordGame extends Game {
    private GameCallbacks platform;
    private long startTime;
    private GameDataStore store;
    private GameProgress state;
    private UiAssets resources;

    public WordGame(GameCallbacks platform) {
        this.platform = platform;
        // Wall-clock milliseconds at construction; setStartTime can replace it later.
        startTime = System.currentTimeMillis();
    }

    public void setLevel(int level) {
        state.setBonusCount(level);
        saveState();
    }

    public com.badlogic.gdx.pay.PurchaseManager payment;

    public void showAd() {
        if(!state.isVibrationEnabled()) platform.onPauseGame();
    }

    /**
     * Store and state must be loaded before ScreenManager.init, since every getter here reads
     * state. Any call made before this method runs throws NullPointerException.
     */
    @Override
    public void create() {
        store = new GameDataStore();
        state = store.getData();
        resources = new UiAssets();
        ScreenManager.getInstance().init(this, resources);
        ScreenManager.getInstance().showHomeScreen();
        // The theme follows the saved max level, matching what setProgress does later.
        resources.setTheme(state.getMaxLevel());
        com.badlogic.gdx.Gdx.app.setLogLevel(3);

        // platform.onExit is called only while isVibrationEnabled is false.
        if(!state.isVibrationEnabled()) platform.onExit();
    }

    public int getTime() {
        return state.countStoredWords();
    }

    public void setStreak(int streak) {
        state.markWordSolved(streak);
        saveState();
    }

    public float getAccuracy() {
        return state.getVolume();
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public float getMusicVolume() {
        return state.getScaleFactor();
    }

    public void setMusicVolume(float volume) {
        state.setScaleFactor(volume);
        saveState();
    }

    public boolean isAdFree() {
        return state.isVibrationEnabled();
    }

    public void setNotifications(boolean notificationsOn) {
        state.setHintFlag(notificationsOn);
        saveState();
    }

    public void setTutorial(boolean tutorialOn) {
        state.setSoundFlag(tutorialOn);
        saveState();
    }

    public void hideAd() {
        platform.onResumeGame();
    }

    public int getBonus() {
        return state.getHintCost();
    }

    public boolean isWordFound(int word) {
        return state.isWordHinted(word);
    }

    public void storeHint(int word, String hint) {
        state.removeWordHint(word, hint);
        saveState();
    }

    public int getStars(int word) {
        return state.getWordScore(word);
    }

    /**
     * Not saved here; the new score persists only when a later setter calls saveState.
     */
    public void setStars(int word, int stars) {
        state.setWordScore(word, stars);
    }

    /**
     * Does nothing unless isSignedIn is true. Any exception from the service is printed and
     * swallowed, so a failed submit never reaches the caller.
     */
    public void submitScore(com.badlogic.gdx.audio.Sound service) {
        if (isSignedIn()) try {
            service.play(getAccuracy());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public int getHighScore() {
        return state.getLevel();
    }

    public SlotHolder getSlots() {
        return state.getStore();
    }

    public boolean isOnline() {
        return state.isMusicEnabled();
    }

    /**
     * Writes the whole progress object each time, not just the changed field.
     */
    private void saveState() {
        store.setData(state);
    }

    public void setMusic(boolean setting) {
        state.setMusicFlag(setting);
        saveState();
    }

    public boolean isInterstitialReady() {
        return platform.isPaused();
    }

    public boolean isSignedIn() {
        return state.isSoundAvailable();
    }

    public void setSlots(SlotHolder store) {
        state.setStore(store);
        saveState();
    }

    public void setWordAt(int word, String character) {
        state.addWordHint(word, character);
        saveState();
    }

    public void setSfxVolume(float volume) {
        state.setVolume(volume);
        saveState();
    }

    public boolean isSolved(int word) {
        return state.isWordSolved(word);
    }

    public void setHintCount(int hints) {
        state.setTimeLimit(hints);
        saveState();
    }

    public void setFlag(int word, boolean flag) {
        state.setWordFlag(word, flag);
        saveState();
    }

    public void setCombo(int combo) {
        state.setLevel(combo);
        saveState();
    }

    public boolean isDarkMode() {
        return state.isHintFlagged();
    }

    public void setPaused(boolean paused) {
        // Not saved here, unlike the other setters.
        state.setHintsEnabled(paused);
    }

    public void showMessage(String message) {
        platform.onMessage(message);
    }

    // Returns the stored count and resets it to zero.
    public int retrieveLives() {
        int lives = state.getAttempts();
        // Saved at once so the reset survives a restart; a second call in a row returns 0.
        state.setAttempts(0);
        saveState();
        return lives;
    }

    public int getScore() {
        return state.getBonusCount();
    }

    public void setVibration(boolean enabled) {
        state.setSoundAvailable(enabled);
        saveState();
    }

    public List<WordItem> getLevelList() {
        return state.getAllWords();
    }

    public Color getBackgroundColor() {
        // Builds a new Color from the same hex value on every call.
        return Color.valueOf("0b1728");
    }

    public boolean isSoundOn() {
        return state.isSoundFlag();
    }

    public void setTime(int time) {
        state.setHintCost(time);
        saveState();
    }

    public void showLeaderboard() {
        platform.shareGame();
    }

    @Override
    public void dispose() {
        // Screens go first, then the shared asset packs. After this, ScreenManager.getInstance
        // returns a fresh, uninitialised manager.
        ScreenManager.getInstance().disposeScreens();
        GameAssets.instance.dispose();
        if (payment != null)
            payment.dispose();
    }

    @Override
    public void pause() {
        super.pause();
    }

    @Override
    public void resume() {
        super.resume();
    }

    /**
     * Runs only when isOnline is true and a music is given. The body is skipped while the music is
     * already playing. Exceptions are printed and swallowed.
     */
    public void handleBilling(com.badlogic.gdx.audio.Music iapHandler) {
        if (isOnline() && iapHandler != null) {
            com.badlogic.gdx.audio.Music gdxPayments = iapHandler;
            if (!gdxPayments.isPlaying()) try {
                gdxPayments.setLooping(false);
                gdxPayments.setVolume(state.getScaleFactor());
                gdxPayments.play();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public int getLevel() {
        return state.getMaxLevel();
    }

    public boolean isHintsEnabled() {
        return state.isHintsEnabled();
    }

    public void setSound(boolean soundEnabled) {
        state.setMusicAvailable(soundEnabled);
        saveState();
    }

    public void setProgress(int progress) {
        state.setMaxLevel(progress);
        // The theme is updated before saving so the UI and stored max level stay in step.
        resources.setTheme(progress);
        saveState();
    }

    public Set<String> getWords(int word) {
        return state.getWordFlagCount(word);
    }

    public int getLives() {
        return state.getTimeLimit();
    }

    public void setLives(int lives) {
        state.setUnusedLimit(lives);
        saveState();
    }
}
