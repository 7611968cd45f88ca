/*
 * Exercises the help buttons of GameScreen: tapping the menuButton field buys a hint, helpButton
 * enters key mode, and sfxButton shuffles the wheel. Every test opens level 1 from a fresh start
 * with 500 coins and first waits for the slide-in to end, since taps on moving actors can miss.
 * Revealed letters are counted by summing row cell states, so these tests rely on a hidden cell
 * reading 0 and a shown cell 1. Prices are checked as exact balances: 50 for a hint, 75 for a key.
 */
package com.prilelio.games.wordhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordhouse.assets.GameAssets;
import com.prilelio.games.wordhouse.stubs.GameDriver;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;

/** The hint, key and shuffle buttons: the puzzle's bottom-right and bottom-left buttons in GameScreen. */
public class HintKeyShuffleTest extends GameTest {

    /** Main menu, big button, then waits until the buttons have slid in and the rows have settled. */
    private GameScreen openLevel() {
        GameScreen screen = openLevel(startToMenu());
        Actor key = screen.helpButton;
        // Waits until helpButton is above y 0 and idle and the first row has stopped animating, 5
        // seconds at most.
        assertTrue(driver.runUntil(() -> key.getY() > 0 && !key.hasActions() && !screen.rows[0].hasActions(), 5));
        return screen;
    }

    private static int revealed(GameScreen screen) {
        int n = 0;
        for (LetterRow row : screen.rows) {
            // States are summed rather than counted, which assumes revealed cells hold exactly 1.
            for (int i = 0; i < row.getValues().length; i++) n += row.getState(i);
        }
        return n;
    }

    private static boolean keyLooksPressed(GameScreen screen) {
        // Key mode is detected by the button style's up drawable showing the keyButtonOver region.
        return shows(screen.keyButtonStyle.up, GameAssets.instance.getGamePackAssets().keyButtonOver);
    }

    // 500 coins, hint button -> one hidden letter shows, 450 coins, kept after a restart.
    @Test
    public void hintRevealsOneLetterFor50Coins() {
        GameScreen screen = openLevel();
        // The exact balances below all count down from this fresh-start 500.
        assertEquals(500, game().getCoins());
        int before = revealed(screen);

        tap(screen, "menuButton");
        assertEquals(450, game().getCoins());
        // The letter appears after the coins are taken, so it is waited for.
        assertTrue(driver.runUntil(() -> revealed(screen) == before + 1, 5));
        // The extra frames prove one hint reveals exactly one letter, not one per frame.
        run(0.5);
        assertEquals(before + 1, revealed(screen));
        assertFalse(storeShown(screen));

        // The restart reads 450 back from the saved progress.
        driver.stop();
        driver = GameDriver.start();
        driver.waitFor(MainMenuScreen.class, 10);
        assertEquals(450, game().getCoins());
    }

    // Short of coins the hint button opens the store and takes nothing.
    @Test
    public void hintShortOfCoinsOpensStore() {
        GameScreen screen = openLevel();
        // 40 is below the 50 a hint costs.
        game().setCoins(40);
        int before = revealed(screen);

        tap(screen, "menuButton");
        assertTrue(driver.runUntil(() -> storeShown(screen), 3));
        assertEquals(40, game().getCoins());
        assertEquals(before, revealed(screen));
    }

    // Key button -> key mode; a tap on a hidden cell reveals it, takes 75 coins, ends key mode.
    @Test
    public void keyRevealsTappedCellFor75Coins() {
        GameScreen screen = openLevel();
        LetterRow row = screen.rows[0];
        // The last cell of the first row, checked as hidden first so that any later reveal is the
        // key's doing.
        int end = row.getValues().length - 1;
        assertEquals(0, row.getState(end));

        tap(screen, "helpButton");
        assertTrue(screen.keyMode);
        assertTrue(keyLooksPressed(screen));
        assertTrue(get(row, "highlightEnabled"));
        assertEquals(500, game().getCoins());

        // This one tap reveals the cell, charges 500 - 75 = 425, and ends key mode, restoring the
        // button style and turning the row highlight off.
        tapCell(row, end);
        assertEquals(1, row.getState(end));
        assertEquals(1, revealed(screen));
        assertEquals(425, game().getCoins());
        assertFalse(screen.keyMode);
        assertFalse(keyLooksPressed(screen));
        assertFalse((Boolean) get(row, "highlightEnabled"));

        // Cells stand a gap apart: a point in the right part of the middle cell is that cell, not the next.
        Point2 middle = row.getCellCenter(1);
        // With row height h and cell centre x, the point is x + h/2 - 0.5, just inside the right
        // edge of a cell h wide; for example h = 60 and x = 100 give 129.5.
        row.solveAt(middle.getX() + row.getHeight() * 0.5f - 0.5f);
        assertEquals(1, row.getState(1));
    }

    // With 60 coins (enough for a hint, not for the key) the key button opens the store instead.
    @Test
    public void keyShortOfCoinsOpensStore() {
        GameScreen screen = openLevel();
        // 60 covers the 50 of a hint but not the 75 of a key.
        game().setCoins(60);

        tap(screen, "helpButton");
        assertTrue(driver.runUntil(() -> storeShown(screen), 3));
        assertFalse(screen.keyMode);
        assertEquals(60, game().getCoins());
    }

    // Shuffle button -> the letters take other wheel places; an answer dragged over them still fills its row.
    @Test
    public void shuffleMovesLettersAndWordsStillWork() {
        GameScreen screen = openLevel();
        Tile[] letters = screen.letterSprites;
        // The set of places must stay the same; only which tile stands where may change.
        Set<String> slots = places(letters);
        List<String> before = placeList(letters);

        // A shuffle may by chance give every letter its old place again; a few presses make that negligible.
        for (int i = 0; i < 6 && placeList(letters).equals(before); i++) {
            tap(screen, "sfxButton");
            // The 0.3 s lets the shuffle start moving the tiles before waiting for all of them to
            // stop.
            driver.run(0.3);
            assertTrue(driver.runUntil(() -> !anyActions(letters), 3));
        }
        assertFalse(placeList(letters).equals(before));
        // Equal sets show that the tiles only swapped among the old places and no two ended on one
        // place.
        assertEquals(slots, places(letters));

        LetterRow row = screen.rows[0];
        // The path is built from the tiles' new positions, so the row must still fill after the
        // shuffle.
        driver.drag(wordPath(screen, row.getValues()));
        assertTrue(driver.runUntil(row::isSolved, 3));
    }

    // A hint that fills the last hidden letter runs the solved check, so the level ends on the success screen.
    @Test
    public void hintOnLastLetterFinishesLevel() {
        GameScreen screen = openLevel();
        LetterRow[] rows = screen.rows;
        // Every row but the last is solved by drag, so hints can only land on the last row.
        for (int r = 0; r < rows.length - 1; r++) {
            LetterRow row = rows[r];
            driver.drag(wordPath(screen, row.getValues()));
            assertTrue(driver.runUntil(row::isSolved, 3));
        }
        LetterRow last = rows[rows.length - 1];
        // A paid gift's marker flies up across the rows for 3 s and would take the key's tap.
        Actor[] markers = {get(screen, "cueEffectA"), get(screen, "cueEffectB")};
        assertTrue(driver.runUntil(() -> !markers[0].hasActions() && !markers[1].hasActions(), 5));
        // Hints skip a gift cell, so a gift on the last row is opened with the key first.
        if (last.getGiftCell() != -1) {
            tap(screen, "helpButton");
            tapCell(last, last.getGiftCell());
        }
        // Each pass buys one hint and waits for the revealed count to rise.
        while (!last.isSolved()) {
            int before = revealed(screen);
            tap(screen, "menuButton");
            assertTrue(driver.runUntil(() -> revealed(screen) > before, 5));
            // The next hint waits for the rest of this one's sequence, which shares its delay action.
            if (!last.isSolved()) assertTrue(driver.runUntil(() -> !screen.actionRunner.hasActions(), 5));
        }
        // Reaching the success screen shows the solved check ran after the last hinted letter.
        driver.waitFor(LevelCompleteScreen.class, 10);
        assertTrue(game().isSolved(1));
    }

    private static boolean anyActions(Tile[] letters) {
        for (Tile t : letters) if (t.hasActions()) return true;
        return false;
    }

    private static List<String> placeList(Tile[] letters) {
        List<String> list = new ArrayList<>();
        // Rounded so that sub-pixel drift after a move does not read as a new place.
        for (Tile t : letters) list.add(Math.round(t.getX()) + "," + Math.round(t.getY()));
        return list;
    }

    private static Set<String> places(Tile[] letters) {
        return new HashSet<>(placeList(letters));
    }
}
