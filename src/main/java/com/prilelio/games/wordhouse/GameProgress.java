package com.prilelio.games.wordhouse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds settings and per-level progress. wordStats is keyed by the level number as a decimal
 * string, e.g. level 7 is "7".
 */
public class GameProgress {


    private int level = 0;
    private int attempts = 0;
    private boolean soundEnabled = true;
    private boolean musicEnabled = true;
    private int timeLimit = 500;
    private float scaleFactor = 0.6f;
    private float volume = 1.0f;
    private boolean hintsEnabled = false;
    private boolean vibrationEnabled = false;

    private int maxLevel = 19;
    private SlotHolder store;

    private boolean soundFlag;
    private boolean hintFlag;

    public void setStore(SlotHolder store) {
        this.store = store;
    }

    public boolean isVibrationEnabled() {
        return vibrationEnabled;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    // declare wordStats
    private Map<String, Progress> wordStats;
    private int bonusCount;

    public void setUnusedLimit(int unusedLimit) {
    }

    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }


    public int getLevel() {
        return level;
    }

    public boolean isSoundFlag() {
        return soundFlag;
    }

    public boolean isHintsEnabled() {
        return hintFlag;
    }

    /**
     * Zero or negative scaleFactor turns music off whatever musicEnabled holds.
     */
    public boolean isMusicEnabled() {
        if(scaleFactor<=0)
            return false;
        return musicEnabled;
    }

    public boolean isHintFlagged(){
        return hintsEnabled;
    }

    /**
     * Zero or negative volume turns sound off whatever soundEnabled holds.
     */
    public boolean isSoundAvailable(){
        if(volume<=0)
            return false;
        return soundEnabled;
    }

    public void setHintCost(int hintCost) {
        this.hintCost = hintCost;
    }

    public void setBonusCount(int count) {
        this.bonusCount = count;
    }

    private int hintCost;

    public int getHintCost(){
        return hintCost;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getAttempts() {
        return attempts;
    }

    public int getBonusCount(){
        return bonusCount;
    }


    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }



    public void setHintsEnabled(boolean flag) {
        this.hintsEnabled = flag;
    }

    public void setMusicFlag(boolean flag) {
        this.vibrationEnabled = flag;
    }

    public void setSoundFlag(boolean flag) {
        this.soundFlag = flag;
    }

    public void setHintFlag(boolean flag) {
        this.hintFlag = flag;
    }

    public void setSoundAvailable(boolean flag){
        this.soundEnabled = flag;
    }

    public void setMusicAvailable(boolean flag){
        this.musicEnabled = flag;
    }


    public Set<String> getWordFlagCount(int wordLevel) {
        String wordLevelStr = String.valueOf(wordLevel);
        // A level with no entry gets a fresh empty set that is not stored, so adding to it changes
        // nothing.
        Progress progress = wordStats.get(wordLevelStr);
        if (progress != null)
            return progress.getSolvedWords();
        return new HashSet<String>();
    }

    public SlotHolder getStore() {
        return store;
    }





    /**
     * The level must already have an entry, e.g. from setWordScore, markWordSolved or getAllWords.
     * This writes the flag that isWordSolved reads.
     */
    public void setWordFlag(int wordLevel, boolean flag) {
        String wordLevelStr = String.valueOf(wordLevel);
        Progress progress = wordStats.get(wordLevelStr);
        progress.setMusicEnabled(flag);
    }




    // set default values
    public GameProgress() {

        // Overrides the field initializer of 0, so a new progress starts at level 17.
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
     * Creates the entry on first use. This is one of the calls that makes later per-level setters
     * usable.
     */
    public void setWordScore(int wordLevel, int newScore) {
        String wordLevelStr = String.valueOf(wordLevel);
        Progress wordScoreObj = wordStats.get(wordLevelStr);
        if (wordScoreObj != null) {
            wordScoreObj.setLevel(newScore);
        } else {
            wordScoreObj = new Progress();
            wordScoreObj.setLevel(newScore);
            wordStats.put(wordLevelStr, wordScoreObj);
        }
    }

    /**
     * Levels with no entry score 0.
     */
    public int getWordScore(int wordLevel) {
        String wordLevelStr = String.valueOf(wordLevel);
        Progress wordScoreObj =  wordStats.get(wordLevelStr);
        if (wordScoreObj != null)
            return wordScoreObj.getLevel();
        return 0;
    }
    public boolean isWordSolved(int wordLevel) {
        String wordLevelStr = String.valueOf(wordLevel);
        Progress progress = wordStats.get(wordLevelStr);
        if (progress != null)
            return progress.isMusicEnabled();
        return false;
    }

    public boolean isWordHinted(int wordLevel) {
        String wordLevelStr = String.valueOf(wordLevel);
        Progress progress = wordStats.get(wordLevelStr);
        if (progress != null)
            return progress.isSoundEnabled();
        return false;
    }

    /**
     * Adds one to attempts. The word goes into the set that getWordFlagCount returns, and the
     * level's entry must already exist.
     */
    public void addWordHint(int wordLevel, String hint) {
        attempts += 1;
        String wordLevelStr = String.valueOf(wordLevel);
        Progress progress = wordStats.get(wordLevelStr);
        progress.addSolvedWord(hint);
    }

    /**
     * Also adds one to attempts. The word goes into the level's hint set, which getAllWords reads.
     */
    public void removeWordHint(int wordLevel, String hint) {
        attempts += 1;
        String wordLevelStr = String.valueOf(wordLevel);
        Progress progress = wordStats.get(wordLevelStr);
        progress.addHint(hint);
    }

    /**
     * Sets the flag that isWordHinted reads, creating the entry if the level has none.
     */
    public void markWordSolved(int wordLevel) {
        String wordLevelStr = String.valueOf(wordLevel);
        Progress wordScoreObj = wordStats.get(wordLevelStr);
        if (wordScoreObj != null) {
            wordScoreObj.setSoundEnabled(true);
        } else {
            wordScoreObj = new Progress();
            wordScoreObj.setSoundEnabled(true);
            wordStats.put(wordLevelStr, wordScoreObj);
        }
    }

    public int countStoredWords() {
        // one past the highest flagged entry, or 1 when none is flagged
        int lastLevel = 1;
        // Checks only the keys "1" up to the entry count, from the top down. Example: entries 1 to
        // 5 with 3 the highest flagged gives 4.
        for(int id = wordStats.size(); id > 0; id --){
            String idStr = String.valueOf(id);
            if(wordStats.get(idStr) != null && wordStats.get(idStr).isMusicEnabled()){
                lastLevel = id + 1;
                break;
            }
        }
        int wordLimit = 10869;
        return lastLevel %wordLimit;
    }

    public List<WordItem> getAllWords() {
        // Every level from 1 to this count that has no entry gets an empty one. This grows
        // wordStats and so changes the next countStoredWords scan.
        int wordReferenceId = countStoredWords();
        List<WordItem> mergedList = new ArrayList<WordItem>();
        Set<WordItem> hintSet = new HashSet<WordItem>();
        Set<WordItem> solvedSet = new HashSet<WordItem>();
        Set<WordItem> clipboardList = new HashSet<WordItem>();

        for(int refId = 1; refId <= wordReferenceId; refId ++){
            String refIdStr = String.valueOf(refId);
            Progress progress = wordStats.get(refIdStr);
            if(progress != null) {
                Set<String> foundSet = progress.getSolvedWords();
                Set<String> hintedWords = progress.getHints();
                for(String word: foundSet){
                    solvedSet.add(new WordItem(word, true));
                }
                for(String word : hintedWords){
                    hintSet.add(new WordItem(word, false));
                }
            }else{
                Progress progComp = new Progress();
                wordStats.put(String.valueOf(refId), progComp);
            }

        }
        for(WordItem wordInfo: hintSet){
            clipboardList.add(wordInfo);
        }
        for(WordItem wordInfo: solvedSet){
            clipboardList.add(wordInfo);
        }

        for(WordItem wordInfo: clipboardList){
            mergedList.add(wordInfo);
        }

        // The order follows HashSet iteration, so the list is neither sorted nor stable between
        // runs.
        return mergedList;
    }



}
