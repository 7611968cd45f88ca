package com.prilelio.games.wordhouse;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.Color;
import com.prilelio.games.wordhouse.assets.GameAssets;
import java.util.List;
import java.util.Set;

/**
 * Holds the loaded GameProgress and writes it back through GameDataStore. Most setters save at
 * once; setSecretWordCount and setPurchasesRestored change state without saving.
 */
public class WordGame extends Game {
    private GameCallbacks platform;
    private long lastAdTime;
    private GameDataStore store;
    private GameProgress state;
    private UiAssets resources;

    public WordGame(GameCallbacks platform) {
        this.platform = platform;
        // Wall-clock milliseconds at construction; setLastAdTime can replace it later.
        lastAdTime = System.currentTimeMillis();
    }

    public void setWheelLetterStyle(int level) {
        state.setWheelLetterStyle(level);
        saveState();
    }

    public com.badlogic.gdx.pay.PurchaseManager payment;

    public void showAd() {
        if(!state.isAdFree()) platform.showInterstitialAd();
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
        ScreenManager.getInstance().showSplashScreen();
        // The theme follows the saved background index, matching what setBackgroundIndex does later.
        resources.setTheme(state.getBackgroundIndex());
        com.badlogic.gdx.Gdx.app.setLogLevel(3);

        // platform.loadInterstitialAd is called only while isAdFree is false.
        if(!state.isAdFree()) platform.loadInterstitialAd();
    }

    public int getCurrentLevel() {
        return state.getCurrentLevel();
    }

    public void markLevelVisited(int streak) {
        state.markLevelVisited(streak);
        saveState();
    }

    public float getSfxVolume() {
        return state.getSfxVolume();
    }

    public void setLastAdTime(long startTime) {
        this.lastAdTime = startTime;
    }

    public long getLastAdTime() {
        return lastAdTime;
    }

    public float getMusicVolume() {
        return state.getMusicVolume();
    }

    public void setMusicVolume(float volume) {
        state.setMusicVolume(volume);
        saveState();
    }

    public boolean isAdFree() {
        return state.isAdFree();
    }

    public void setPalettePerLevel(boolean notificationsOn) {
        state.setPalettePerLevel(notificationsOn);
        saveState();
    }

    public void setAutoNextBackground(boolean tutorialOn) {
        state.setAutoNextBackground(tutorialOn);
        saveState();
    }

    public void showRewardedVideo() {
        platform.showRewardedVideo();
    }

    public int getRowLetterStyle() {
        return state.getRowLetterStyle();
    }

    public boolean isLevelVisited(int word) {
        return state.isLevelVisited(word);
    }

    public void addFoundWord(int word, String hint) {
        state.addFoundWord(word, hint);
        saveState();
    }

    public int getSecretWordCount(int word) {
        return state.getSecretWordCount(word);
    }

    /**
     * Not saved here; the new count persists only when a later setter calls saveState.
     */
    public void setSecretWordCount(int word, int stars) {
        state.setSecretWordCount(word, stars);
    }

    /**
     * Does nothing unless isSfxOn is true. Any exception from the service is printed and
     * swallowed, so a failed play never reaches the caller.
     */
    public void playSound(com.badlogic.gdx.audio.Sound service) {
        if (isSfxOn()) try {
            service.play(getSfxVolume());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public int getPaletteIndex() {
        return state.getPaletteIndex();
    }

    public SlotHolder getSlots() {
        return state.getSlots();
    }

    public boolean isMusicOn() {
        return state.isMusicEnabled();
    }

    /**
     * Writes the whole progress object each time, not just the changed field.
     */
    private void saveState() {
        store.setData(state);
    }

    public void setAdFree(boolean setting) {
        state.setAdFree(setting);
        saveState();
    }

    public boolean isNetworkConnected() {
        return platform.isNetworkConnected();
    }

    public boolean isSfxOn() {
        return state.isSoundAvailable();
    }

    public void setSlots(SlotHolder store) {
        state.setSlots(store);
        saveState();
    }

    public void addFoundSecretWord(int word, String character) {
        state.addFoundSecretWord(word, character);
        saveState();
    }

    public void setSfxVolume(float volume) {
        state.setSfxVolume(volume);
        saveState();
    }

    public boolean isSolved(int word) {
        return state.isLevelSolved(word);
    }

    public void setCoins(int hints) {
        state.setCoins(hints);
        saveState();
    }

    public void setLevelSolved(int word, boolean flag) {
        state.setLevelSolved(word, flag);
        saveState();
    }

    public void setPaletteIndex(int combo) {
        state.setPaletteIndex(combo);
        saveState();
    }

    public boolean isPurchasesRestored() {
        return state.isPurchasesRestored();
    }

    public void setPurchasesRestored(boolean paused) {
        // Not saved here, unlike the other setters.
        state.setPurchasesRestored(paused);
    }

    public void logError(String message) {
        platform.logError(message);
    }

    // Returns the stored count and resets it to zero.
    public int takeNewWordCount() {
        int lives = state.getNewWordCount();
        // Saved at once so the reset survives a restart; a second call in a row returns 0.
        state.setNewWordCount(0);
        saveState();
        return lives;
    }

    public int getWheelLetterStyle() {
        return state.getWheelLetterStyle();
    }

    public void setSfxOn(boolean enabled) {
        state.setSoundAvailable(enabled);
        saveState();
    }

    public List<WordItem> getFoundWords() {
        return state.getAllWords();
    }

    public Color getTitleColor() {
        // Builds a new Color from the same hex value on every call.
        return Color.valueOf("0b1728");
    }

    public boolean isAutoNextBackground() {
        return state.isAutoNextBackground();
    }

    public void setRowLetterStyle(int time) {
        state.setRowLetterStyle(time);
        saveState();
    }

    public void shareGame() {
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
     * Runs only when isMusicOn is true and a music is given. The body is skipped while the music is
     * already playing. Exceptions are printed and swallowed.
     */
    public void playMusic(com.badlogic.gdx.audio.Music iapHandler) {
        if (isMusicOn() && iapHandler != null) {
            com.badlogic.gdx.audio.Music gdxPayments = iapHandler;
            if (!gdxPayments.isPlaying()) try {
                gdxPayments.setLooping(false);
                gdxPayments.setVolume(state.getMusicVolume());
                gdxPayments.play();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public int getBackgroundIndex() {
        return state.getBackgroundIndex();
    }

    public boolean isPalettePerLevel() {
        return state.isPalettePerLevel();
    }

    public void setMusicOn(boolean soundEnabled) {
        state.setMusicEnabled(soundEnabled);
        saveState();
    }

    public void setBackgroundIndex(int progress) {
        state.setBackgroundIndex(progress);
        // The theme is updated before saving so the UI and stored background index stay in step.
        resources.setTheme(progress);
        saveState();
    }

    public Set<String> getFoundSecretWords(int word) {
        return state.getFoundSecretWords(word);
    }

    public int getCoins() {
        return state.getCoins();
    }

    public void setLives(int lives) {
        state.setUnusedLimit(lives);
        saveState();
    }
}
