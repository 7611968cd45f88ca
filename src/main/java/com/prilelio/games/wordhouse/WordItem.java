/*
 * Holds a single word. Equality and hash use only its text, and the constructor ignores its bonus
 * flag.
 */
package com.prilelio.games.wordhouse;

public class WordItem {
	private String word;

	public WordItem(String word, boolean isBonus) {
		this.word = word;
	}

	public String getWord() {
		return word;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj == null || WordItem.class != obj.getClass()) {
			return false;
		}

		WordItem p = (WordItem) obj;
		return word.equals(p.word);
	}

	@Override
	public int hashCode() {
		return word.hashCode();
	}
}
