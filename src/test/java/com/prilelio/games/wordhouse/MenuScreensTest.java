/*
 * Tests the screens reached from the main menu: level selection, the found-word list, the help
 * pages, and the back key on each. Buttons are tapped only after their entrance ends, through
 * tapWhenIn. Sound plays are counted through libGDX's streamIds array on a Sound, read by
 * reflection, and compared before and after a tap rather than as absolute numbers. Returning home
 * builds a new MainMenuScreen, which is checked by object identity.
 */
package com.prilelio.games.wordhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.IntArray;
import com.prilelio.games.wordhouse.assets.GameAssets;
import org.junit.Test;

/** Level selection, the word list, the help pages and the back key: reached through the main menu's buttons. */
public class MenuScreensTest extends GameTest {

    /** Taps a digit of the level selection in its upper or lower quarter. */
    private void tapDigit(LevelSelectScreen screen, String field, boolean upper) {
        Actor digit = get(screen, field);
        // A tap in the upper quarter raises the digit and one in the lower quarter lowers it; here
        // tens going from 0 to 1 turns a dial of 4 into 14.
        Vector2 p = driver.onView(digit.getX() + digit.getWidth() / 2,
                digit.getY() + digit.getHeight() * (upper ? 0.75f : 0.25f));
        driver.tapAt(p.x, p.y);
    }

    /** How many times the sound has been played (libGDX keeps up to 8 stream ids per sound). */
    private static int plays(Sound sound) {
        // The array keeps 8 entries at most, so counts stop growing after eight plays; each test
        // here plays a sound at most twice.
        return ((IntArray) get(sound, "streamIds")).size;
    }

    private static int tileLevel(LevelSelectScreen screen, int tile) {
        // Tiles are the fields option1Button, option2Button and so on, read by number.
        return ((LevelTile) get(screen, "option" + tile + "Button")).getLevel();
    }

    @Test
    public void levelSelectionDigitsAndArrowsMoveTilesAndUnlockedTileOpensLevel() {
        MainMenuScreen menu = startToMenu();
        // Three solved levels dial 4, and tile 1 shows level 2, the dial minus 2.
        solveLevels(3);
        tapWhenIn(menu, "leftButton");
        LevelSelectScreen select = driver.waitFor(LevelSelectScreen.class, 10);
        assertEquals(4, select.getDialedLevel());
        assertEquals(2, tileLevel(select, 1));

        // An upper tap on the tens digit adds 10, giving a dial of 14 and tile 1 at 12.
        tapDigit(select, "tensDigit", true);
        assertEquals(14, select.getDialedLevel());
        assertEquals(12, tileLevel(select, 1));
        tapDigit(select, "tensDigit", false);
        assertEquals(4, select.getDialedLevel());

        // The arrows step the dial by one, from 4 to 5 and then down to 3, and tile 1 follows at
        // the dial minus 2.
        tapWhenIn(select, "incrementButton");
        assertEquals(5, select.getDialedLevel());
        assertEquals(3, tileLevel(select, 1));
        tapWhenIn(select, "decrementButton");
        tapWhenIn(select, "decrementButton");
        assertEquals(3, select.getDialedLevel());
        assertEquals(1, tileLevel(select, 1));

        // With a dial of 3, tile 2 holds level 2, which is solved and so opens.
        tap(select, "option2Button");
        GameScreen play = driver.waitFor(GameScreen.class, 10);
        assertEquals(2, play.levelNumber);
    }

    @Test
    public void lockedTilePlaysNegativeSoundAndBackButtonGoesHome() {
        MainMenuScreen menu = startToMenu();
        tapWhenIn(menu, "leftButton");
        LevelSelectScreen select = driver.waitFor(LevelSelectScreen.class, 10);
        // With nothing solved, tile 3 is level 3, which this test expects to report state 113.
        LevelTile locked = get(select, "option3Button");
        assertEquals(3, locked.getLevel());
        assertEquals(113, locked.getState());
        Sound negative = GameAssets.instance.getGameSelectionAssets().negativeClickSound;
        int before = plays(negative);

        driver.tap(locked);
        run(0.5);
        // The screen stays the same; only the negative sound plays, once.
        assertSame(select, driver.screen());
        assertEquals(before + 1, plays(negative));

        tapWhenIn(select, "menuButton");
        // Going back home builds a new main menu object.
        assertNotSame(menu, driver.waitFor(MainMenuScreen.class, 10));
    }

    @Test
    public void wordListShowsFoundWordsSortedInPages() {
        MainMenuScreen menu = startToMenu();
        solveLevels(1);
        game().markLevelVisited(2);
        game().addFoundWord(2, "ZEBRA");
        game().addFoundSecretWord(2, "APE");
        game().addFoundWord(1, "MOOSE");
        // The 48 generated words run from WA0 to WE7, where i/10 picks the second letter and i%10
        // the digit; for example i = 23 gives WC3.
        for (int i = 0; i < 48; i++) game().addFoundWord(1, "W" + (char) ('A' + i / 10) + i % 10);

        tapWhenIn(menu, "secondButton");
        WordListScreen list = driver.waitFor(WordListScreen.class, 10);
        TextButton[] cells = get(list, "wordCells");
        // Words are sorted alphabetically across levels and secret words: APE, then MOOSE, then
        // WA0, with ZEBRA last.
        assertEquals("APE", cells[0].getText().toString());
        assertEquals("MOOSE", cells[1].getText().toString());
        assertEquals("WA0", cells[2].getText().toString());
        // With 51 words the last index is 50; for example 24 cells per page give page 50 / 24 = 2.
        int lastPage = (51 - 1) / cells.length;
        assertTrue(lastPage >= 1);
        Sound limit = GameAssets.instance.getWordListAssets().buttonClickNegativeSound;
        int before = plays(limit);

        // On the first page, prev stays put and plays the limit sound.
        tapWhenIn(list, "prevButton");
        assertEquals(0, list.pageIndex);
        assertEquals(before + 1, plays(limit));
        for (int page = 1; page <= lastPage; page++) tapWhenIn(list, "nextButton");
        assertEquals(lastPage, list.pageIndex);
        assertEquals("ZEBRA", cells[(51 - 1) % cells.length].getText().toString());
        assertEquals("", cells[51 % cells.length].getText().toString());
        // On the last page, next stays put and plays the limit sound a second time.
        tapWhenIn(list, "nextButton");
        assertEquals(lastPage, list.pageIndex);
        assertEquals(before + 2, plays(limit));

        tapWhenIn(list, "closeButton");
        MainMenuScreen home = driver.waitFor(MainMenuScreen.class, 10);
        // The new menu counts all 51 found words, the secret one included.
        assertEquals("51", String.valueOf(((Label) get(home, "countLabel")).getText()));
    }

    @Test
    public void helpPagesTurnWithinOneToSixAndBackButtonGoesHome() {
        MainMenuScreen menu = startToMenu();
        tapWhenIn(menu, "rightButton");
        HelpScreen help = driver.waitFor(HelpScreen.class, 10);
        // Starts on page 1, with pageRegion holding the region shown.
        assertEquals(1, help.page);
        assertSame(GameAssets.instance.getGameHelpAssets().helpText1, help.pageRegion);
        Sound limit = GameAssets.instance.getGameHelpAssets().negativeClickSound;
        int before = plays(limit);

        tapWhenIn(help, "prevButton");
        assertEquals(1, help.page);
        assertEquals(before + 1, plays(limit));
        // Five taps go from page 1 to page 6, the last.
        for (int i = 0; i < 5; i++) tapWhenIn(help, "nextButton");
        assertEquals(6, help.page);
        assertSame(GameAssets.instance.getGameHelpAssets().helpText6, help.pageRegion);
        // Past page 6 the page stays and the limit sound plays.
        tapWhenIn(help, "nextButton");
        assertEquals(6, help.page);
        assertEquals(before + 2, plays(limit));
        tapWhenIn(help, "prevButton");
        assertSame(GameAssets.instance.getGameHelpAssets().helpText5, help.pageRegion);

        tapWhenIn(help, "backButton");
        assertNotSame(menu, driver.waitFor(MainMenuScreen.class, 10));
    }

    /** Opens a screen with the button, presses the back key and returns the main menu it leads to. */
    private MainMenuScreen backKeyFrom(Object owner, String button, Class<? extends BaseScreen> screen) {
        tapWhenIn(owner, button);
        driver.waitFor(screen, 10);
        driver.back();
        MainMenuScreen home = driver.waitFor(MainMenuScreen.class, 10);
        // Each return builds a different menu object from the one that opened the screen.
        assertNotSame(owner, home);
        return home;
    }

    @Test
    public void backKeyDoesWhatEachScreenSets() {
        MainMenuScreen menu = startToMenu();
        // On the main menu the back key leaves the same screen showing.
        driver.back();
        run(0.5);
        assertSame(menu, driver.screen());

        menu = backKeyFrom(menu, "leftButton", LevelSelectScreen.class);
        menu = backKeyFrom(menu, "secondButton", WordListScreen.class);
        menu = backKeyFrom(menu, "rightButton", HelpScreen.class);
        menu = backKeyFrom(menu, "bigButton", GameScreen.class);
        menu = backKeyFrom(menu, "thirdButton", SettingsScreen.class);
        tapWhenIn(menu, "thirdButton");
        // nextButton on SettingsScreen opens BackgroundSelectScreen, whose back key also leads to
        // the main menu.
        backKeyFrom(driver.waitFor(SettingsScreen.class, 10), "nextButton", BackgroundSelectScreen.class);
    }
}
