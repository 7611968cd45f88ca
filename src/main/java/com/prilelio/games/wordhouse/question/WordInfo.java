/*
 * Data holder; getText returns the stored array itself, not a copy.
 */
package com.prilelio.games.wordhouse.question;

/**
 * One word as letter codes (A=11 ... Z=113).
 */
public class WordInfo {
    private int[] text;

    public int[] getText() {
        return text;
    }
}
