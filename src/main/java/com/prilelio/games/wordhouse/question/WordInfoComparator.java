/*
 * Sorts by array length first, then element by element.
 */
package com.prilelio.games.wordhouse.question;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Orders the answer rows. GameScreen.loadLevel stacks the rows upward from the first one, so
 * shorter words come first (at the bottom); words of the same length are in alphabetical order,
 * which is the order of their letter codes.
 */
public class WordInfoComparator implements Comparator<WordInfo> {

    @Override
    public int compare(WordInfo first, WordInfo second) {
        int[] a = first.getText();
        int[] b = second.getText();
        // Arrays.compare is lexicographic and puts a prefix first; for lengths 3 and 4, the length
        // test alone decides and no elements are read.
        return a.length != b.length ? Integer.compare(a.length, b.length) : Arrays.compare(a, b);
    }
}
