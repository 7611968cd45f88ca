/*
 * Plays real levels through GameScreen, driving the wheel with raw touch events and whole drags.
 * Words are turned into letter codes through screen.letterPrimes and into wheel paths through
 * wordPath, so no code value is written into the tests. The random gifts are replaced by gifts(),
 * which clears every row and reassigns the two coin markers. Leaving a level and restarting the
 * driver check what the game saved: revealed cells, found words, the palette and the visited flag.
 */
package com.prilelio.games.wordhouse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.google.android.gms.ads.InterstitialAd;
import com.prilelio.games.wordhouse.stubs.GameDriver;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * Playing a level opened by the main menu's big button: the current level, words by drags, secret words,
 * restyle taps, leave and resume, the interstitial rule, and a second start that reads the saves.
 * Level data (data/questions/1_100): 1 = letters A C T, answers ACT CAT; 3 = letters A R T P, answers ART PART TRAP,
 * secret RAT.
 */
public class PlayLevelTest extends GameTest {

    /** The big button opens GameScreen at 1 + the highest solved level, built from the level file. */
    @Test
    public void bigButtonOpensCurrentLevel() {
        MainMenuScreen menu = startToMenu();
        solveLevels(2);
        // Two solved levels make 3 current, one past the highest solved.
        assertEquals(3, game().getCurrentLevel());

        GameScreen screen = openLevel(menu);
        assertEquals(3, screen.levelNumber);
        assertEquals("Level: 3", ((Label) get(screen, "levelLabel")).getText().toString());
        // Rows follow WordInfoComparator: shorter words first, then alphabetical, so ART comes
        // before PART and TRAP.
        assertEquals("[ART, PART, TRAP]", rows(screen).toString());
        StringBuilder wheel = new StringBuilder();
        for (Tile tile : screen.letterSprites) {
            // codesToString on a one-element array turns a tile's code back into its letter.
            wheel.append(screen.codesToString(new int[] {tile.getLetterCode()}));
        }
        assertEquals("ARTP", wheel.toString());
        assertTrue(game().isLevelVisited(3));

        // Once the buttons have landed, the hint button wobbles: it shrinks, then takes its set place and size back.
        Actor hint = get(screen, "menuButton");
        float size = hint.getWidth();
        // Waits for the width to drop below its set size, then to come back to it exactly.
        assertTrue(driver.runUntil(() -> hint.getWidth() < size, 5));
        assertTrue(driver.runUntil(() -> hint.getWidth() == size, 3));
        run(0.2);
        // Back at menuX horizontally and at the cell spacing vertically, within 0.01.
        assertEquals((float) get(screen, "menuX"), hint.getX(), 0.01f);
        assertEquals(((UiAssets) get(screen, "resources")).getCellSpacing(), hint.getY(), 0.01f);
        assertEquals(size, hint.getHeight(), 0f);
    }

    /**
     * A drag builds the word (label and line follow, a drag back removes the last letter), the release submits it;
     * a right word fills its row, is stored and its gift pays; a wrong word shrinks the gifts, then shakes the letters;
     * one tapped letter does nothing; all rows filled: solved, celebration, success screen.
     */
    @Test
    public void dragsSolveLevel() {
        MainMenuScreen menu = startToMenu();
        GameScreen screen = openLevel(menu);
        // The gift roll uses a new Random per call: set the gifts as assignBonus does (ACT count 1, CAT count 2; a
        // gift pays twice its count).
        gifts(screen, 1, 2);

        Vector2 c = centre(screen, 'C');
        Vector2 a = centre(screen, 'A');
        Vector2 t = centre(screen, 'T');
        // Raw touch events rather than drag, so the label can be checked mid-gesture.
        driver.touch(MotionEvent.ACTION_DOWN, c.x, c.y);
        driver.touch(MotionEvent.ACTION_MOVE, a.x, a.y);
        assertEquals("CA", screen.answerLabel.getText().toString());
        // lastPoint is in stage coordinates and is converted back to screen coordinates to compare
        // with the finger within one pixel.
        Vector2 finger = screen.stageToScreenCoordinates(new Vector2(screen.lastPoint.getX(), screen.lastPoint.getY()));
        assertEquals(a.x, finger.x, 1);
        assertEquals(a.y, finger.y, 1);
        driver.touch(MotionEvent.ACTION_MOVE, t.x, t.y);
        assertEquals("CAT", screen.answerLabel.getText().toString());
        // Moving back onto A, the letter before last, removes T, so the word shrinks to CA and
        // selectedCount to 2.
        driver.touch(MotionEvent.ACTION_MOVE, a.x, a.y);
        assertEquals("CA", screen.answerLabel.getText().toString());
        assertEquals(2, screen.selectedCount);
        // Selects T again and releases on it, submitting CAT.
        driver.touch(MotionEvent.ACTION_MOVE, t.x, t.y);
        driver.touch(MotionEvent.ACTION_UP, t.x, t.y);
        driver.runUntil(() -> screen.rows[1].isSolved(), 2);
        assertTrue(screen.rows[1].isSolved());
        assertFalse(screen.rows[0].isSolved());
        assertTrue(words().contains("CAT"));
        // 500 plus CAT's gift of 2 x 2 makes 504.
        assertEquals(504, game().getCoins());

        // One tapped letter is no word: nothing changes.
        driver.tapAt(a.x, a.y);
        run(0.2);
        assertEquals(1, screen.rows[0].getGiftCoins());
        assertFalse(screen.rows[0].isSolved());

        // A word that is not in the level: first the gift shrinks, then, with no gift left, the letters shake.
        drag(screen, "TA");
        driver.runUntil(() -> screen.rows[0].getGiftCoins() == 0, 2);
        assertEquals(0, screen.rows[0].getGiftCoins());
        Tile first = screen.letterSprites[0];
        // The first tile's rest position; the shake must move the tile and then bring it back
        // exactly here.
        float restX = first.getX();
        drag(screen, "TA");
        assertTrue(driver.runUntil(() -> first.getX() != restX, 2));
        assertTrue(driver.runUntil(() -> first.getX() == restX, 2));
        // Neither wrong try cost coins.
        assertEquals(504, game().getCoins());

        // Filling the last row starts timedEffects and then opens the success screen.
        drag(screen, "ACT");
        assertTrue(driver.runUntil(() -> screen.timedEffects.size > 0, 3));
        driver.waitFor(LevelCompleteScreen.class, 10);
        assertTrue(game().isSolved(1));
        // With level 1 solved the current level moves to 2.
        assertEquals(2, game().getCurrentLevel());
        assertTrue(words().contains("ACT"));
    }

    /** The free letter after a right word skips a row whose only hidden cell is its gift cell. */
    @Test
    public void freeLetterSkipsRowWithOnlyGiftHidden() {
        GameScreen screen = openLevel(startToMenu());
        LetterRow act = screen.rows[0];
        // Only ACT has a gift; the loop reveals every other ACT cell and CAT is filled, so the
        // gift cell is the only hidden cell left.
        act.setGift(1, true);
        for (int cell = 0; cell < 3; cell++) {
            if (cell != act.getGiftCell()) act.markSolved(cell);
        }
        screen.rows[1].solveAll();
        // A hundred calls would almost surely reveal a free letter if any were allowed, yet the
        // gift cell must stay hidden.
        for (int roll = 0; roll < 100; roll++) {
            screen.maybeHint();
        }
        assertEquals(0, act.getState(act.getGiftCell()));
        assertFalse(act.isSolved());
    }

    /** A secret word is stored and counted; the secret-words button lists it; its close button hides the panel. */
    @Test
    public void secretWordStoredAndListed() {
        MainMenuScreen menu = startToMenu();
        solveLevels(2);
        GameScreen screen = openLevel(menu);
        Label counter = screen.secretCountLabel;
        // Level 3 has one secret word, so the counter starts at 0 / 1.
        assertEquals("0 / 1", counter.getText().toString());

        drag(screen, "RAT");
        driver.runUntil(() -> !game().getFoundSecretWords(3).isEmpty(), 2);
        assertTrue(game().getFoundSecretWords(3).contains("RAT"));
        assertEquals("1 / 1", counter.getText().toString());
        // RAT is a secret word, not an answer, so it fills no row.
        assertFalse(screen.rows[0].isSolved());

        ShakeButton button = screen.secretWordsButton;
        assertTrue(button.isVisible());
        // The button may still be sliding or shaking; the tap waits until it is idle at targetX
        // and targetY.
        driver.runUntil(() -> button.getActions().size == 0 && button.getX() == button.targetX
                && button.getY() == button.targetY, 3);
        driver.tap(button);
        Actor panel = get(screen, "bonusScroll");
        assertTrue(panel.isVisible());
        WordListWidget list = get(screen, "bonusPanel");
        // The panel's wordLabel lists the found secret words.
        assertEquals("RAT", ((Label) get(list, "wordLabel")).getText().toString());
        driver.runUntil(() -> panel.getActions().size == 0, 2);
        tap(list, "closeButton");
        assertFalse(panel.isVisible());
    }

    /** A tap on an unsolved row moves to the next cell palette, a tap on a solved cell to the next letter style. */
    @Test
    public void tapsRestyleBoard() {
        MainMenuScreen menu = startToMenu();
        GameScreen screen = openLevel(menu);
        // No gifts: a paid gift's marker flies up across the rows for 3 s and would take the taps.
        gifts(screen, 0, 0);
        int palette = game().getPaletteIndex();
        int style = game().getRowLetterStyle();
        drag(screen, "ACT");
        LetterRow solved = screen.rows[0];
        // A filled row flips (scale 0 on one axis) back to full size in 0.3 s.
        driver.runUntil(() -> solved.isSolved() && solved.getScaleX() == 1 && solved.getScaleY() == 1, 2);

        LetterRow open = screen.rows[1];
        // openCell picks a hidden cell, so the tap lands on the unsolved part of the row.
        tapCell(open, openCell(open));
        // The palette index wraps at 50, so 49 goes to 0.
        assertEquals((palette + 1) % 50, game().getPaletteIndex());
        assertFalse(open.isSolved());

        // A tap on a solved cell steps the letter style modulo 4 and leaves the palette as it was.
        tapCell(solved, 1);
        assertEquals((style + 1) % 4, game().getRowLetterStyle());
        assertEquals((palette + 1) % 50, game().getPaletteIndex());
    }

    /** Leaving the unfinished current level saves its revealed cells; coming back restores them. */
    @Test
    public void leavingSavesRevealedCells() {
        MainMenuScreen menu = startToMenu();
        GameScreen screen = openLevel(menu);
        drag(screen, "ACT");
        driver.runUntil(() -> screen.rows[0].isSolved(), 2);

        menu = home();
        // Leaving saves all three cells 0, 1 and 2 of row 0, ACT.
        assertArrayEquals(new int[] {0, 1, 2}, savedCells(0));

        GameScreen again = openLevel(menu);
        assertEquals(1, again.levelNumber);
        // After reopening, the saved cells fill the row again.
        assertTrue(driver.runUntil(() -> again.rows[0].isSolved(), 3));
    }

    /** The interstitial shows on entering a level only when not ad-free, past level 10 and 180 s after the last. */
    @Test
    public void interstitialRule() {
        MainMenuScreen menu = startToMenu();
        int shows = InterstitialAd.shows;
        // 181 seconds ago, just past the 180-second gap.
        long old = System.currentTimeMillis() - 181_000L;
        game().setLastAdTime(old);
        openLevel(menu);
        // Level 1 is not past 10, so no ad shows.
        assertEquals(shows, InterstitialAd.shows);

        menu = home();
        // Ten solved levels open level 11, so the ad shows and the last ad time moves forward.
        solveLevels(10);
        openLevel(menu);
        assertEquals(shows + 1, InterstitialAd.shows);
        assertTrue(game().getLastAdTime() > old);

        menu = home();
        openLevel(menu);
        // Right after an ad, the 180-second gap blocks another one.
        assertEquals(shows + 1, InterstitialAd.shows);

        menu = home();
        game().setLastAdTime(old);
        // The old time again, but ad-free blocks the ad.
        game().setAdFree(true);
        openLevel(menu);
        assertEquals(shows + 1, InterstitialAd.shows);
    }

    /** A second start of AndroidLauncher reads back what the first saved. */
    @Test
    public void secondStartReadsBackSaves() {
        MainMenuScreen menu = startToMenu();
        GameScreen screen = openLevel(menu);
        drag(screen, "CAT");
        driver.runUntil(() -> screen.rows[1].isSolved(), 2);
        // The tap on a hidden cell of the unsolved row changes the palette, which must survive the
        // restart.
        tapCell(screen.rows[0], openCell(screen.rows[0]));
        home();
        // Read after going home, so the palette saved when leaving the level is the one compared.
        int palette = game().getPaletteIndex();

        driver.stop();
        driver = GameDriver.start();
        driver.waitFor(MainMenuScreen.class, 10);
        assertTrue(words().contains("CAT"));
        assertEquals(palette, game().getPaletteIndex());
        assertTrue(game().isLevelVisited(1));
        // Row 1 (CAT) was filled before the restart, and its three cells come back from the save.
        assertArrayEquals(new int[] {0, 1, 2}, savedCells(1));
    }

    // --- helpers ---

    private MainMenuScreen home() {
        // From a level, the back key leads to a new main menu.
        driver.back();
        return driver.waitFor(MainMenuScreen.class, 10);
    }

    private List<String> rows(GameScreen screen) {
        List<String> rows = new ArrayList<>();
        for (LetterRow row : screen.rows) {
            rows.add(screen.codesToString(row.getValues()));
        }
        return rows;
    }

    private List<String> words() {
        List<String> words = new ArrayList<>();
        for (WordItem item : game().getFoundWords()) {
            words.add(item.getWord());
        }
        return words;
    }

    private int[] savedCells(int row) {
        // Fails if nothing was saved.
        SlotHolder holder = game().getSlots();
        assertNotNull(holder);
        for (IndexSelection selection : holder.getSlots()) {
            if (selection.getRow() == row) {
                return selection.getCells();
            }
        }
        // A row with no saved entry yields an empty array.
        return new int[0];
    }

    /** Gives the rows gifts of the given coin counts (0 = none) the way GameScreen.assignBonus does. */
    private void gifts(GameScreen screen, int... counts) {
        GiftCoinActor[] markers = {get(screen, "cueEffectA"), get(screen, "cueEffectB")};
        // Clears the row-to-marker map so only the gifts set here get markers.
        screen.tileOverlays.clear();
        int m = 0;
        for (int i = 0; i < screen.rows.length; i++) {
            LetterRow row = screen.rows[i];
            // Every row first loses any rolled gift; -1 means no gift cell.
            row.setGift(0, false);
            row.setGiftCell(-1);
            // There are two markers, so at most two rows get gifts.
            if (counts[i] > 0) {
                row.setGift(counts[i], true);
                markers[m].setCoinCount(counts[i]);
                screen.tileOverlays.put(row, markers[m++]);
            }
        }
    }

    private Vector2 centre(GameScreen screen, char letter) {
        // An absent letter returns null, and unboxing it throws.
        int code = screen.letterPrimes.get(letter);
        for (Tile tile : screen.letterSprites) {
            if (tile.getLetterCode() == code) {
                // The first tile with that code; a repeated letter always maps to this one tile.
                return driver.onView(tile);
            }
        }
        throw new AssertionError("no tile " + letter);
    }

    /** A drag across the wheel tiles of the word's letters (each letter once), released on the last. */
    private void drag(GameScreen screen, String word) {
        int[] codes = new int[word.length()];
        for (int i = 0; i < codes.length; i++) codes[i] = screen.letterPrimes.get(word.charAt(i));
        driver.drag(wordPath(screen, codes));
    }

    /** A cell not yet revealed (a right word may reveal one free letter at random). */
    private int openCell(LetterRow row) {
        // Scans from cell 0 past revealed cells, those in state 1.
        int cell = 0;
        while (row.getState(cell) == 1) cell++;
        return cell;
    }
}
