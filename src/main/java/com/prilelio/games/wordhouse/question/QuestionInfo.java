/*
 * Plain data holder for one level, filled by reflection-based JSON reading; every getter returns
 * the live list, so changes made by callers are shared with this object.
 */
package com.prilelio.games.wordhouse.question;

import java.util.ArrayList;
import java.util.List;

/**
 * One level: the wheel letters, the answer words and the secret words, all as letter codes
 * (A=11 ... Z=113).
 */
public class QuestionInfo {
    /**
     * Lists start empty, so a level whose JSON omits a key yields an empty list.
     */
    private List<Integer> letters = new ArrayList<>();
    private List<WordInfo> words = new ArrayList<>();
    private List<WordInfo> secretWords = new ArrayList<>();

    public List<Integer> getLetters() {
        return letters;
    }

    /**
     * Mutable: the loader sorts it in place and level 86 removes entries from it.
     */
    public List<WordInfo> getWords() {
        return words;
    }

    public List<WordInfo> getSecretWords() {
        return secretWords;
    }
}
