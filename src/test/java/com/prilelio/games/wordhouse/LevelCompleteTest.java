/*
 * Tests LevelCompleteScreen, reached either by really solving a level with drags or through
 * finishLevel, which marks the level solved and asks ScreenManager for the screen directly.
 * Buttons are reached by field name, and the assertions show their roles: playButton for the next
 * level, menuButton for home, stopButton to collect the chest, hintButton to rate and helpButton
 * to share. Audio is checked through Robolectric shadows, using a media player's state for music
 * and the shadow SoundPool's played list for sounds. Restarts of the driver prove that coins and
 * the background index were saved.
 */
package com.prilelio.games.wordhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.SoundPool;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordhouse.assets.GameAssets;
import com.prilelio.games.wordhouse.stubs.GameDriver;
import java.util.List;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The success screen (next level, chest, rate, share) and the music of the main menu and the success screen. */
public class LevelCompleteTest extends GameTest {

    /** Plays every answer row of the level shown by dragging across the wheel letters. */
    private void solve(GameScreen level) {
        // Rows are filled in order, each given 2 seconds before the next drag.
        for (LetterRow row : level.rows) {
            driver.drag(wordPath(level, row.getValues()));
            driver.runUntil(row::isSolved, 2);
        }
    }

    /** Ends level n as the game does when its last row is filled (SaveProgressTask); waits for the success buttons. */
    private LevelCompleteScreen finishLevel(int n) {
        // The current screen object; a different one means the switch has happened.
        Object before = driver.screen();
        // Read before setLevelSolved, so ending the same level a second time passes true, which
        // the chest test uses to expect a zero score.
        boolean wasSolved = game().isSolved(n);
        game().setLevelSolved(n, true);
        ScreenManager.getInstance().showLevelCompleteScreen(n, wasSolved);
        assertTrue(driver.runUntil(() -> driver.screen() != before, 5));
        LevelCompleteScreen success = (LevelCompleteScreen) driver.screen();
        Actor menuButton = get(success, "menuButton");
        // A visible menuButton is taken as the end of the screen's entrance.
        assertTrue(driver.runUntil(menuButton::isVisible, 3));
        return success;
    }

    /** Taps the level's home button once it has slid into place; waits for the main menu. */
    private void goHome(GameScreen level) {
        // Tapping the musicButton field before its slide-in ends could miss, so tapWhenIn waits
        // for it.
        tapWhenIn(level, "musicButton");
        driver.waitFor(MainMenuScreen.class, 5);
    }

    /** Whether the music was ever started (its media player left the prepared state). */
    private static boolean played(Music music) {
        // Reads the private player field of the libGDX music object; a player that was prepared
        // but never started is in neither of these states.
        ShadowMediaPlayer.State state = Shadows.shadowOf((MediaPlayer) get(music, "player")).getState();
        return state == ShadowMediaPlayer.State.STARTED || state == ShadowMediaPlayer.State.PLAYBACK_COMPLETED;
    }

    private int soundsPlayed() {
        // The backend's private soundPool; its shadow records every play, so the list size counts
        // sounds played since launch.
        SoundPool pool = get(driver.activity.getAudio(), "soundPool");
        List<?> played = get(Shadows.shadowOf(pool), "playedSounds");
        return played.size();
    }

    @Test
    public void solvingOpensSuccessScreenAndPlayOpensNextLevel() {
        GameScreen level = openLevel(startToMenu());
        // A fresh start opens level 1.
        assertEquals(1, level.levelNumber);
        solve(level);
        LevelCompleteScreen success = driver.waitFor(LevelCompleteScreen.class, 10);
        assertTrue(game().isSolved(1));
        Music finish = GameAssets.instance.getSuccessAssets().finishSounds[1];
        // The finish music must start within 2 seconds of the success screen.
        assertTrue(driver.runUntil(finish::isPlaying, 2));
        Actor play = get(success, "playButton");
        // playButton appears only after the entrance, and a tap before that could miss.
        assertTrue(driver.runUntil(play::isVisible, 3));
        driver.tap(play);
        GameScreen next = driver.waitFor(GameScreen.class, 5);
        assertEquals(2, next.levelNumber);
    }

    @Test
    public void menuButtonGoesToMainMenu() {
        openLevel(startToMenu());
        LevelCompleteScreen success = finishLevel(1);
        tap(success, "menuButton");
        driver.waitFor(MainMenuScreen.class, 5);
    }

    @Test
    public void everyTenthLevelMovesBackgroundOnWhenSettingIsOn() {
        MainMenuScreen menu = startToMenu();
        // The setting is on for a fresh start.
        assertTrue(game().isAutoNextBackground());
        int background = game().getBackgroundIndex();
        // Nine solved levels make 10 current, so the background index advances exactly once.
        solveLevels(9);
        openLevel(menu);
        finishLevel(10);
        assertEquals(background + 1, game().getBackgroundIndex());
        driver.stop();
        // After the restart the new index must come back from the save.
        driver = GameDriver.start();
        driver.waitFor(MainMenuScreen.class, 10);
        assertEquals(background + 1, game().getBackgroundIndex());
    }

    @Test
    public void tenthLevelChestAddsWordsFoundToCoinsOnlyOnFirstSolve() {
        MainMenuScreen menu = startToMenu();
        solveLevels(9);
        GameScreen level = openLevel(menu);
        assertEquals(10, level.levelNumber);
        // One coin per answer row: for example, four rows mean the chest adds four coins.
        int words = level.rows.length;
        solve(level);
        LevelCompleteScreen success = driver.waitFor(LevelCompleteScreen.class, 10);
        Actor collect = get(success, "stopButton");
        Actor play = get(success, "playButton");
        // On a first solve only the collect button shows; play appears after collecting.
        assertTrue(driver.runUntil(collect::isVisible, 3));
        assertFalse(play.isVisible());
        int coins = game().getCoins();
        driver.tap(collect);
        assertTrue(driver.runUntil(play::isVisible, 4));
        assertFalse(collect.isVisible());
        assertEquals(coins + words, game().getCoins());

        // Play opens level 11, and level 10 is then ended again as a repeat.
        driver.tap(play);
        driver.waitFor(GameScreen.class, 5);
        LevelCompleteScreen again = finishLevel(10);
        // score is the chest amount: 0 on a repeat, with collect kept hidden.
        assertEquals(0, (int) get(again, "score"));
        assertTrue(((Actor) get(again, "playButton")).isVisible());
        assertFalse(((Actor) get(again, "stopButton")).isVisible());
        driver.stop();
        driver = GameDriver.start();
        driver.waitFor(MainMenuScreen.class, 10);
        // The total after the restart holds only the first solve's coins.
        assertEquals(coins + words, game().getCoins());
    }

    @Test
    public void rateWithNetworkOpensStorePage() {
        MainMenuScreen menu = startToMenu();
        // With ten levels solved, finishing level 11 shows the rate button; after level 1 it is
        // hidden, as the share test checks.
        solveLevels(10);
        openLevel(menu);
        LevelCompleteScreen success = finishLevel(11);
        Actor rate = get(success, "hintButton");
        assertTrue(rate.isVisible());
        int sounds = soundsPlayed();
        driver.tap(rate);
        // The tap plays exactly one sound.
        assertEquals(sounds + 1, soundsPlayed());
        // The shadow activity records intents instead of starting them.
        Intent started = Shadows.shadowOf(driver.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertTrue(started.getDataString().startsWith("https://play.google.com/store/apps/details"));
    }

    @Test
    public void shareWithNetworkStartsShareChooser() {
        openLevel(startToMenu());
        LevelCompleteScreen success = finishLevel(1);
        // hintButton is hidden after level 1, so only share is tried here.
        assertFalse(((Actor) get(success, "hintButton")).isVisible());
        tap(success, "helpButton");
        Intent started = Shadows.shadowOf(driver.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent share = started.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
    }

    @Test
    public void withoutNetworkRateAndShareShowNoNetworkPanel() {
        MainMenuScreen menu = startToMenu();
        setNetwork(false);
        solveLevels(10);
        openLevel(menu);
        LevelCompleteScreen success = finishLevel(11);
        // wordStage is the panel shown when there is no network; wordBoard holds its close button.
        Actor panel = get(success, "wordStage");
        tap(success, "hintButton");
        assertTrue(panel.isVisible());
        // Waits for the panel's opening actions to finish before tapping close.
        assertTrue(driver.runUntil(() -> !panel.hasActions(), 2));
        tap(get(success, "wordBoard"), "closeButton");
        assertFalse(panel.isVisible());
        tap(success, "helpButton");
        assertTrue(panel.isVisible());
        // Neither tap started an activity.
        assertEquals(null, Shadows.shadowOf(driver.activity).getNextStartedActivity());
    }

    @Test
    public void mainMenuPlaysOpeningMusicAndFromGameMusicAfterLevel() {
        MainMenuScreen menu = startToMenu();
        Music opening = GameAssets.instance.getOpeningAssets().openingSound;
        // The first menu plays the opening music; coming back from a level switches to
        // openingFromGameSound.
        assertTrue(driver.runUntil(opening::isPlaying, 2));
        goHome(openLevel(menu));
        Music fromGame = GameAssets.instance.getOpeningAssets().openingFromGameSound;
        assertTrue(driver.runUntil(fromGame::isPlaying, 2));
    }

    @Test
    public void musicAndSoundsStaySilentWhenTurnedOff() {
        MainMenuScreen menu = startToMenu();
        // Switched off after launch, so the first menu's music may already have played; only audio
        // after this point is checked.
        game().setMusicOn(false);
        game().setSfxOn(false);
        int sounds = soundsPlayed();
        openLevel(menu);
        LevelCompleteScreen success = finishLevel(1);
        assertFalse(played(GameAssets.instance.getSuccessAssets().finishSounds[1]));
        tap(success, "playButton");
        GameScreen level = driver.waitFor(GameScreen.class, 5);
        goHome(level);
        // One second gives the main menu time to start its music if it were going to.
        run(1);
        assertFalse(played(GameAssets.instance.getOpeningAssets().openingFromGameSound));
        assertEquals(sounds, soundsPlayed());
    }
}
