package com.prilelio.games.wordhouse;

/**
 * Holds an index together with an array of word values.
 */
public class IndexSelection {
    /**
     * Stored by reference and never copied or checked. It stays null until setCells is called.
     */
    private int[] words;
    /**
     * The index, or -1 if none has been set.
     */
    private int index = -1;
    
    public IndexSelection() {
    }
    
    public void setRow(int index) {
        this.index = index;
    }
    
    public void setCells(int[] words) {
        this.words = words;
    }
    
    public int[] getCells() {
        return words;
    }
    
    public int getRow() {
        return index;
    }
    
}
