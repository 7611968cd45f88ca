/*
 * Holds the player's settings and per-level word progress in memory. Most settings are plain
 * getter and setter pairs, and several read a field whose name differs from the accessor, for
 * example getCoins returns timeLimit. Per-level data lives in wordStats, one Progress per level,
 * keyed by the level number as a string. Only setSecretWordCount, markLevelVisited and getAllWords
 * create missing entries; setLevelSolved, addFoundSecretWord and addFoundWord look the entry up
 * without creating one. getCurrentLevel derives the level from the solved flags, and getAllWords
 * merges the found words of every level up to it.
 */
package com.prilelio.games.wordhouse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GameProgress {


    /**
     * Backs getPaletteIndex and setPaletteIndex; the constructor replaces this 0 with 17.
     */
    private int level = 0;
    private int attempts = 0;
    private boolean soundEnabled = true;
    private boolean musicEnabled = true;
    /**
     * Backs getCoins and setCoins, so a new instance reports 500 coins.
     */
    private int timeLimit = 500;
    /**
     * Backs the music volume; at 0 or below, isMusicEnabled reports false whatever musicEnabled
     * holds.
     */
    private float scaleFactor = 0.6f;
    /**
     * Backs the sound effect volume; at 0 or below, isSoundAvailable reports false.
     */
    private float volume = 1.0f;
    private boolean hintsEnabled = false;
    private boolean vibrationEnabled = false;

    /**
     * Backs getBackgroundIndex and setBackgroundIndex, starting at 19.
     */
    private int maxLevel = 19;
    private SlotHolder store;

    private boolean soundFlag;
    private boolean hintFlag;

    public void setSlots(SlotHolder store) {
        this.store = store;
    }

    public boolean isAdFree() {
        return vibrationEnabled;
    }

    public int getBackgroundIndex() {
        return maxLevel;
    }

    public void setBackgroundIndex(int index) {
        this.maxLevel = index;
    }

    /**
     * Keys come from String.valueOf(level), so level 7 is stored under "7" and lookups must build
     * the key the same way.
     */
    private Map<String, Progress> wordStats;
    private int bonusCount;

    public void setUnusedLimit(int unusedLimit) {
    }

    public void setMusicVolume(float volume) {
        this.scaleFactor = volume;
    }

    public void setSfxVolume(float volume) {
        this.volume = volume;
    }

    public float getSfxVolume() {
        return volume;
    }

    public float getMusicVolume() {
        return scaleFactor;
    }

    public int getCoins() {
        return timeLimit;
    }

    public void setCoins(int coins) {
        this.timeLimit = coins;
    }


    public int getPaletteIndex() {
        return level;
    }

    public boolean isAutoNextBackground() {
        return soundFlag;
    }

    public boolean isPalettePerLevel() {
        return hintFlag;
    }

    public boolean isMusicEnabled() {
        // The volume check comes first, so setMusicVolume(0) silences music even after
        // setMusicEnabled(true).
        if(scaleFactor<=0)
            return false;
        return musicEnabled;
    }

    public boolean isPurchasesRestored(){
        return hintsEnabled;
    }

    public boolean isSoundAvailable(){
        if(volume<=0)
            return false;
        return soundEnabled;
    }

    public void setRowLetterStyle(int style) {
        this.hintCost = style;
    }

    public void setWheelLetterStyle(int style) {
        this.bonusCount = style;
    }

    private int hintCost;

    public int getRowLetterStyle(){
        return hintCost;
    }

    public void setPaletteIndex(int index) {
        this.level = index;
    }

    public int getNewWordCount() {
        return attempts;
    }

    public int getWheelLetterStyle(){
        return bonusCount;
    }


    public void setNewWordCount(int count) {
        this.attempts = count;
    }



    public void setPurchasesRestored(boolean flag) {
        this.hintsEnabled = flag;
    }

    public void setAdFree(boolean flag) {
        this.vibrationEnabled = flag;
    }

    public void setAutoNextBackground(boolean flag) {
        this.soundFlag = flag;
    }

    public void setPalettePerLevel(boolean flag) {
        this.hintFlag = flag;
    }

    public void setSoundAvailable(boolean flag){
        this.soundEnabled = flag;
    }

    public void setMusicEnabled(boolean flag){
        this.musicEnabled = flag;
    }


    public Set<String> getFoundSecretWords(int level) {
        String levelStr = String.valueOf(level);
        Progress progress = wordStats.get(levelStr);
        // With no entry, a fresh empty set is returned, so adding words to it stores nothing.
        if (progress != null)
            return progress.getFoundSecretWords();
        return new HashSet<String>();
    }

    public SlotHolder getSlots() {
        return store;
    }





    /**
     * The level must already have an entry, e.g. from setSecretWordCount, markLevelVisited or getAllWords.
     * This writes the flag that isLevelSolved reads.
     */
    public void setLevelSolved(int level, boolean solved) {
        String levelStr = String.valueOf(level);
        Progress progress = wordStats.get(levelStr);
        progress.setSolved(solved);
    }




    /**
     * These assignments override the field initializers: palette index 17, row letter style 3,
     * wheel letter style 12, auto next background on, palette per level off.
     */
    public GameProgress() {

        level = 17;
        store = new SlotHolder();
        attempts = 0;
        soundFlag = true;
        hintFlag = false;

        wordStats = new HashMap<String, Progress>();
        hintCost = 3;
        bonusCount = 12;
    }


    /**
     * Updates the existing entry or creates one, so it can be called before any other per-level
     * method.
     */
    public void setSecretWordCount(int level, int count) {
        String levelStr = String.valueOf(level);
        Progress progress = wordStats.get(levelStr);
        if (progress != null) {
            progress.setSecretWordCount(count);
        } else {
            progress = new Progress();
            progress.setSecretWordCount(count);
            wordStats.put(levelStr, progress);
        }
    }

    /**
     * Levels with no entry return 0.
     */
    public int getSecretWordCount(int level) {
        String levelStr = String.valueOf(level);
        Progress progress =  wordStats.get(levelStr);
        if (progress != null)
            return progress.getSecretWordCount();
        return 0;
    }
    public boolean isLevelSolved(int level) {
        String levelStr = String.valueOf(level);
        Progress progress = wordStats.get(levelStr);
        // A level with no entry counts as unsolved.
        if (progress != null)
            return progress.isSolved();
        return false;
    }

    public boolean isLevelVisited(int level) {
        String levelStr = String.valueOf(level);
        Progress progress = wordStats.get(levelStr);
        if (progress != null)
            return progress.isVisited();
        return false;
    }

    /**
     * Adds one to attempts. The word goes into the set that getFoundSecretWords returns, and the
     * level's entry must already exist.
     */
    public void addFoundSecretWord(int level, String word) {
        attempts += 1;
        String levelStr = String.valueOf(level);
        Progress progress = wordStats.get(levelStr);
        progress.addFoundSecretWord(word);
    }

    /**
     * Also adds one to attempts. The word goes into the level's found-word set, which getAllWords reads.
     */
    public void addFoundWord(int level, String word) {
        attempts += 1;
        String levelStr = String.valueOf(level);
        Progress progress = wordStats.get(levelStr);
        progress.addFoundWord(word);
    }

    /**
     * Sets the flag that isLevelVisited reads, creating the entry if the level has none.
     */
    public void markLevelVisited(int level) {
        String levelStr = String.valueOf(level);
        Progress progress = wordStats.get(levelStr);
        if (progress != null) {
            progress.setVisited(true);
        } else {
            progress = new Progress();
            progress.setVisited(true);
            wordStats.put(levelStr, progress);
        }
    }

    public int getCurrentLevel() {
        // one past the highest solved entry, or 1 when none is solved
        int lastLevel = 1;
        // Checks only the keys "1" up to the entry count, from the top down. Example: entries 1 to
        // 5 with 3 the highest solved gives 4.
        for(int id = wordStats.size(); id > 0; id --){
            String idStr = String.valueOf(id);
            // Only keys "1" up to the map size are checked, so with entries "1" and "5" alone the
            // size is 2 and a solved "5" is never seen.
            if(wordStats.get(idStr) != null && wordStats.get(idStr).isSolved()){
                lastLevel = id + 1;
                break;
            }
        }
        int levelLimit = 10869;
        // Values below levelLimit pass through unchanged; for example, 4 stays 4.
        return lastLevel %levelLimit;
    }

    public List<WordItem> getAllWords() {
        // Every level from 1 to this count that has no entry gets an empty one. This grows
        // wordStats and so changes the next getCurrentLevel scan.
        int currentLevel = getCurrentLevel();
        List<WordItem> mergedList = new ArrayList<WordItem>();
        Set<WordItem> foundWords = new HashSet<WordItem>();
        Set<WordItem> foundSecretWords = new HashSet<WordItem>();
        Set<WordItem> uniqueWords = new HashSet<WordItem>();

        // Since currentLevel is one past the highest solved level, the first unsolved level's
        // words are included too.
        for(int level = 1; level <= currentLevel; level ++){
            String levelStr = String.valueOf(level);
            Progress progress = wordStats.get(levelStr);
            if(progress != null) {
                Set<String> secretWords = progress.getFoundSecretWords();
                Set<String> words = progress.getFoundWords();
                for(String word: secretWords){
                    foundSecretWords.add(new WordItem(word, true));
                }
                for(String word : words){
                    foundWords.add(new WordItem(word, false));
                }
            }else{
                wordStats.put(String.valueOf(level), new Progress());
            }

        }
        // Normal words are added before secret ones; whether two WordItems count as one depends on
        // WordItem's equals and hashCode.
        for(WordItem wordInfo: foundWords){
            uniqueWords.add(wordInfo);
        }
        for(WordItem wordInfo: foundSecretWords){
            uniqueWords.add(wordInfo);
        }

        // The list follows HashSet iteration order, not level or alphabetical order.
        for(WordItem wordInfo: uniqueWords){
            mergedList.add(wordInfo);
        }

        return mergedList;
    }



}
