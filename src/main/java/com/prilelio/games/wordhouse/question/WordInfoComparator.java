package com.prilelio.games.wordhouse.question;

import java.util.Comparator;

/**
 * Orders the answer rows. GameScreen2.loadLevel stacks the rows upward from the first one, so
 * shorter words come first (at the bottom); words of the same length are in alphabetical order,
 * which is the order of their letter codes.
 */
public class WordInfoComparator implements Comparator<WordInfo> {

    @Override
    public int compare(WordInfo first, WordInfo second) {
        int[] a = first.getText();
        int[] b = second.getText();
        if (a.length != b.length) {
            return Integer.compare(a.length, b.length);
        }
        for (int i = 0; i < a.length; i++) {
            if (a[i] != b[i]) {
                return Integer.compare(a[i], b[i]);
            }
        }
        return 0;
    }
}
