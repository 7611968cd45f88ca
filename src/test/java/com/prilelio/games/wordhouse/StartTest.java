/*
 * Starts the game from nothing and checks that the splash screen comes first, the activity holds
 * one lifecycle listener, the main menu follows within 10, and play begins with 500 coins.
 */
package com.prilelio.games.wordhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prilelio.games.wordhouse.stubs.GameDriver;
import org.junit.Test;

/** The launcher starts, the splash shows, then the main menu. */
public class StartTest extends GameTest {
    @Test
    public void splashThenMainMenu() {
        driver = GameDriver.start();
        assertTrue(driver.screen() instanceof SplashScreen);
        // The game is handed to the backend once, so there is one audio and one listener that releases it.
        assertEquals(1, driver.activity.getLifecycleListeners().size);
        driver.waitFor(MainMenuScreen.class, 10);
        assertEquals(500, game().getCoins());
    }
}
