package com.prilelio.games.wordhouse;

/**
 * Holds an index together with an array of word values.
 */
public class IndexSelection {
    /**
     * Stored by reference and never copied or checked. It stays null until setWords is called.
     */
    private int[] words;
    /**
     * The index, or -1 if none has been set.
     */
    private int index = -1;
    
    public IndexSelection() {
    }
    
    public void setIndex(int index) {
        this.index = index;
    }
    
    public void setWords(int[] words) {
        this.words = words;
    }
    
    public int[] getWords() {
        return words;
    }
    
    public int getIndex() {
        return index;
    }
    
}
