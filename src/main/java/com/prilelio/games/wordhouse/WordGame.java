/*
 * Serves as the libGDX Game for the app. create loads the saved GameProgress, builds the shared
 * UiAssets, sets up ScreenManager and shows the splash screen. After that, nearly every method
 * reads or writes one field of that progress object, and platform-specific actions such as ads,
 * sharing, the network check and error logging go through the GameCallbacks object. dispose tears
 * down the screens, then the game assets, then the purchase manager if one was set.
 */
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
    /**
     * Gives access to platform features: interstitial and rewarded ads, sharing, the network check
     * and error logging.
     */
    private GameCallbacks platform;
    /**
     * Kept only in memory; it is never written to the store.
     */
    private long lastAdTime;
    private GameDataStore store;
    /**
     * Both store and state are assigned in create, so every method that uses them needs create to
     * have run first.
     */
    private GameProgress state;
    private UiAssets resources;

    public WordGame(GameCallbacks platform) {
        this.platform = platform;
        // Wall-clock milliseconds at construction; setLastAdTime can replace it later.
        lastAdTime = System.currentTimeMillis();
    }

    public void setWheelLetterStyle(int style) {
        state.setWheelLetterStyle(style);
        saveState();
    }

    /**
     * Public and assigned outside this class; dispose checks it for null because it may never be
     * set.
     */
    public com.badlogic.gdx.pay.PurchaseManager payment;

    /**
     * Ad-free players never get an interstitial; otherwise the platform decides what happens.
     */
    public void showAd() {
        if(!state.isAdFree()) platform.showInterstitialAd();
    }

    @Override
    public void create() {
        store = new GameDataStore();
        // The saved progress is read once here and then changed in memory; saveState writes the
        // whole object back.
        state = store.getData();
        resources = new UiAssets();
        // init must come before showSplashScreen, because the splash screen shown there is built
        // during init.
        ScreenManager.getInstance().init(this, resources);
        ScreenManager.getInstance().showSplashScreen();
        // The theme follows the saved background index, matching what setBackgroundIndex does later.
        resources.setTheme(state.getBackgroundIndex());
        // Sets libGDX logging to debug level for the whole application.
        com.badlogic.gdx.Gdx.app.setLogLevel(com.badlogic.gdx.Application.LOG_DEBUG);

        // platform.loadInterstitialAd is called only while isAdFree is false.
        if(!state.isAdFree()) platform.loadInterstitialAd();
    }

    public int getCurrentLevel() {
        return state.getCurrentLevel();
    }

    /**
     * The visit is saved at once, so it is kept even if the app closes before the next setter
     * runs.
     */
    public void markLevelVisited(int level) {
        state.markLevelVisited(level);
        saveState();
    }

    public float getSfxVolume() {
        return state.getSfxVolume();
    }

    public void setLastAdTime(long lastAdTime) {
        this.lastAdTime = lastAdTime;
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

    public void setPalettePerLevel(boolean perLevel) {
        state.setPalettePerLevel(perLevel);
        saveState();
    }

    public void setAutoNextBackground(boolean autoNext) {
        state.setAutoNextBackground(autoNext);
        saveState();
    }

    public void showRewardedVideo() {
        platform.showRewardedVideo();
    }

    public int getRowLetterStyle() {
        return state.getRowLetterStyle();
    }

    public boolean isLevelVisited(int level) {
        return state.isLevelVisited(level);
    }

    /**
     * Each found word is saved as soon as it is added.
     */
    public void addFoundWord(int level, String word) {
        state.addFoundWord(level, word);
        saveState();
    }

    public int getSecretWordCount(int level) {
        return state.getSecretWordCount(level);
    }

    /**
     * Not saved here; the new count persists only when a later setter calls saveState.
     */
    public void setSecretWordCount(int level, int count) {
        state.setSecretWordCount(level, count);
    }

    /**
     * Does nothing unless isSfxOn is true. Any exception from the service is printed and
     * swallowed, so a failed play never reaches the caller.
     */
    public void playSound(com.badlogic.gdx.audio.Sound sound) {
        if (isSfxOn()) try {
            sound.play(getSfxVolume());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public int getPaletteIndex() {
        return state.getPaletteIndex();
    }

    /**
     * Returns the holder that is stored in the progress, not a copy made here.
     */
    public SlotHolder getSlots() {
        return state.getSlots();
    }

    public boolean isMusicOn() {
        return state.isMusicEnabled();
    }

    /**
     * Every saving setter funnels here, and each call writes the full progress object, not only
     * the field that changed.
     */
    private void saveState() {
        store.setData(state);
    }

    public void setAdFree(boolean adFree) {
        state.setAdFree(adFree);
        saveState();
    }

    public boolean isNetworkConnected() {
        return platform.isNetworkConnected();
    }

    public boolean isSfxOn() {
        return state.isSoundAvailable();
    }

    /**
     * Replaces the whole stored holder and saves it at once.
     */
    public void setSlots(SlotHolder slots) {
        state.setSlots(slots);
        saveState();
    }

    public void addFoundSecretWord(int level, String word) {
        state.addFoundSecretWord(level, word);
        saveState();
    }

    public void setSfxVolume(float volume) {
        state.setSfxVolume(volume);
        saveState();
    }

    public boolean isSolved(int level) {
        return state.isLevelSolved(level);
    }

    /**
     * Sets the absolute coin count rather than adding to it; callers work out the new total.
     */
    public void setCoins(int coins) {
        state.setCoins(coins);
        saveState();
    }

    public void setLevelSolved(int level, boolean solved) {
        state.setLevelSolved(level, solved);
        saveState();
    }

    public void setPaletteIndex(int index) {
        state.setPaletteIndex(index);
        saveState();
    }

    public boolean isPurchasesRestored() {
        return state.isPurchasesRestored();
    }

    public void setPurchasesRestored(boolean restored) {
        state.setPurchasesRestored(restored);
    }

    public void logError(String message) {
        platform.logError(message);
    }

    // Returns the stored count and resets it to zero.
    public int takeNewWordCount() {
        int count = state.getNewWordCount();
        // The reset is saved at once. With a stored count of 5, the first call returns 5 and a
        // second call returns 0.
        state.setNewWordCount(0);
        saveState();
        return count;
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

    /**
     * Builds a new Color from the hex string on each call, so callers may change the result
     * without affecting later calls.
     */
    public Color getTitleColor() {
        return Color.valueOf("0b1728");
    }

    public boolean isAutoNextBackground() {
        return state.isAutoNextBackground();
    }

    public void setRowLetterStyle(int style) {
        state.setRowLetterStyle(style);
        saveState();
    }

    public void shareGame() {
        platform.shareGame();
    }

    @Override
    public void dispose() {
        // Screens, and the UiAssets released inside disposeScreens, go first, before the shared
        // GameAssets.
        ScreenManager.getInstance().disposeScreens();
        GameAssets.instance.dispose();
        if (payment != null)
            payment.dispose();
    }

    /**
     * Only forwards to Game, which passes the event on to the current screen.
     */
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
    public void playMusic(com.badlogic.gdx.audio.Music music) {
        if (isMusicOn() && music != null) {
            if (!music.isPlaying()) try {
                // With looping off, the music plays once; a later playMusic call starts it again
                // only after it has stopped.
                music.setLooping(false);
                music.setVolume(state.getMusicVolume());
                music.play();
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

    public void setMusicOn(boolean on) {
        state.setMusicEnabled(on);
        saveState();
    }

    public void setBackgroundIndex(int index) {
        state.setBackgroundIndex(index);
        // The theme is updated before saving so the UI and stored background index stay in step.
        resources.setTheme(index);
        saveState();
    }

    public Set<String> getFoundSecretWords(int level) {
        return state.getFoundSecretWords(level);
    }

    public int getCoins() {
        return state.getCoins();
    }

    /**
     * The lives value is stored through setUnusedLimit on the progress object and saved at once.
     */
    public void setLives(int lives) {
        state.setUnusedLimit(lives);
        saveState();
    }
}
