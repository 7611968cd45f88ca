/*
 * JUnit entry point that launches the game with printing on and renders frames for a time read
 * from the start.seconds system property, five seconds by default.
 */
package com.prilelio.games.wordhouse;

import com.prilelio.games.wordhouse.stubs.GameDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): runs AndroidLauncher under Robolectric through the renderer stand-in for start.seconds seconds,
 * rendering frames all the while and printing each screen as it is shown. Not part of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
    @Test
    public void start() {
        GameDriver driver = GameDriver.startPrinting();
        // A non-numeric property makes parseDouble throw, failing before any frame runs.
        driver.run(Double.parseDouble(System.getProperty("start.seconds", "5")));
    }
}
