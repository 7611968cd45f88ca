package com.prilelio.games.wordhouse;

import java.util.HashSet;
import java.util.Set;

/**
 * One level's progress. A new instance starts with secret word count 0, not visited or solved, and
 * no found secret words or found words.
 */
public class Progress {

    private int level;
    private boolean soundEnabled;
    private boolean musicEnabled;
    /**
     * These are sets, so adding the same word twice keeps a single entry.
     */
    private Set<String> solvedWords;
    private Set<String> hints;

    public Progress() {
        level = 0;
        soundEnabled = false;
        musicEnabled = false;
        solvedWords = new HashSet<>();
        hints = new HashSet<>();
    }

    public int getSecretWordCount() {
        return level;
    }

    public void setSecretWordCount(int count) {
        this.level = count;
    }

    public void addFoundSecretWord(String word) {
        solvedWords.add(word);
    }

    public void setSolved(boolean solved) {
        this.musicEnabled = solved;
    }

    /**
     * Returns the live set, so changes made by callers alter this progress.
     */
    public Set<String> getFoundSecretWords() {
        return solvedWords;
    }

    public void addFoundWord(String word) {
        hints.add(word);
    }

    public void setVisited(boolean visited) {
        this.soundEnabled = visited;
    }

    public Set<String> getFoundWords() {
        return hints;
    }

    public boolean isSolved() {
        return musicEnabled;
    }

    public boolean isVisited() {
        return soundEnabled;
    }
}
