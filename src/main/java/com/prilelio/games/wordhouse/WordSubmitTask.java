package com.prilelio.games.wordhouse;

import com.prilelio.games.wordhouse.assets.GameAssets;

/**
 * Checks a submitted word against the screen's unsolved rows, then plays feedback for a match, a
 * secret word or a miss.
 */
class WordSubmitTask implements Runnable {
    final GameScreen screen;
    final String text;
    
    WordSubmitTask(final GameScreen screen, final String text) {
        this.screen = screen;
        this.text = text;
    }
    
    @Override
    public void run() {
        boolean matchedWord = false;
        boolean secretWord = false;
        final char[] charArray = this.text.toCharArray();
        final int[] wordCodes = new int[charArray.length];
        // Every character of the word needs an entry in letterPrimes.
        for (int i = 0; i < charArray.length; ++i) {
            wordCodes[i] = this.screen.letterPrimes.get(charArray[i]);
        }
        final LetterRow[] rows = this.screen.rows;
        // Rows are tried in order. The loop ends at the first unsolved row that matches, or at the
        // first non-matching unsolved row where the word is accepted as a secret word.
        for (int rowCount = rows.length, i = 0; i < rowCount; ++i) {
            final LetterRow letterRow = rows[i];
            if (!letterRow.isSolved()) {

                if (!this.screen.sameCodes(letterRow.getValues(), wordCodes)) {
                    if (this.screen.hasSecrets && this.screen.isSecretWord(this.text)) {
                        this.screen.addSecretWord(this.text);
                        secretWord = true;
                        break;
                    }
                }
                else {
                    letterRow.solveAll();
                    this.screen.onRowSolved(letterRow);
                    if (BaseScreen.randomInt(1, 2) == 2) {
                        letterRow.setScale(0.0f, 1.0f);
                    }
                    else {
                        letterRow.setScale(1.0f, 0.0f);
                    }
                    this.screen.scheduleRowEffect(letterRow, 0.0f, 0.3f);
                    // The solved word is stored for this level as a string rebuilt from the row's
                    // values.
                    this.screen.game.addFoundWord(this.screen.levelNumber, this.screen.codesToString(letterRow.getValues()));
                    matchedWord = true;
                    break;
                }
            }
        }
        if (matchedWord) {
            // wordOkSounds and wordNotOkSounds need an entry for every value randomInt(0, 4) can
            // return.
            this.screen.game.playSound(GameAssets.instance.getGamePackAssets().wordOkSounds[BaseScreen.randomInt(0, 4)]);
            this.screen.updateCountLabel();
            this.screen.maybeHint();
        }
        else if (!secretWord && this.text.length() > 1) {
            // A miss takes a gift coin from each gift while any remain; only without gifts does it play
            // a wrong sound and shake every letter.
            if (this.screen.hasBonusLetters()) {
                this.screen.game.playSound(GameAssets.instance.getGamePackAssets().hintSound);
                this.screen.consumeBonusLetters();
            }
            else {
                this.screen.game.playSound(GameAssets.instance.getGamePackAssets().wordNotOkSounds[BaseScreen.randomInt(0, 4)]);
                final Tile[] letterSprites = this.screen.letterSprites;
                for (int letterCount = letterSprites.length, i = 0; i < letterCount; ++i) {
                    letterSprites[i].shake();
                }
            }
        }
    }
}
