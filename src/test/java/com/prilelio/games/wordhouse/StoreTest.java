/*
 * Drives the level screen's store against the stub billing manager and the stub rewarded video,
 * checking that coins and ad removal change only on a paid purchase, an owned restore or a watched
 * video, and that they survive a restart. Each test opens the store with openStore, which goes
 * from main menu to level to store button and waits until storeShown reports the panel open. The
 * stub cancels every purchase until payNextPurchases(true) and restores nothing until setOwned, so
 * each test sets those just before the step it checks. Video shows are read from the stub's static
 * counter, so tests compare with the value taken just before the tap.
 */
package com.prilelio.games.wordhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.google.android.gms.ads.MobileAds;
import com.prilelio.games.wordhouse.stubs.GameDriver;
import org.junit.Test;

/** Purchases, restore and the rewarded video: the store (StoreDialog) of the level screen. */
public class StoreTest extends GameTest {

    /** Main menu, big button, level screen, its store button; waits until the store is fully open. */
    private StoreDialog openStore() {
        GameScreen level = openLevel(startToMenu());
        tapWhenIn(level, "hintButton");
        return waitOpen(level);
    }

    private StoreDialog waitOpen(GameScreen level) {
        // Fails the test if the store is not shown within 3; the dialog is then read from the
        // level's rightPanel.
        assertTrue(driver.runUntil(() -> storeShown(level), 3));
        return get(level, "rightPanel");
    }

    private PurchaseManagerGoogleBilling billing() {
        return (PurchaseManagerGoogleBilling) game().payment;
    }

    /** Taps a purchase button and lets the posted result run. */
    private void buy(StoreDialog store, String button) {
        tap(store, button);
        run(0.1);
    }

    @Test
    public void storeShowsPricesAndGrantsOnlyPaidPurchases() {
        StoreDialog store = openStore();
        TextButton coins500 = get(store, "coins500Button");
        TextButton removeAds = get(store, "removeAdsButton");
        // Prices come from the stub's fixed 0.99 USD for configured offers; the wait covers the
        // frames before the store asks for them.
        assertTrue(driver.runUntil(() -> coins500.getText().toString().equals("0.99 USD"), 2));
        assertEquals("0.99 USD", removeAds.getText().toString());

        // Both purchases are cancelled by the stub, so coins stay at the starting 500 and ads stay
        // on.
        buy(store, "coins500Button");
        buy(store, "removeAdsButton");
        assertEquals(500, game().getCoins());
        assertFalse(game().isAdFree());

        billing().payNextPurchases(true);
        // A paid coin pack adds 500: 500 + 500 = 1000.
        buy(store, "coins500Button");
        assertEquals(1000, game().getCoins());
        buy(store, "removeAdsButton");
        assertTrue(game().isAdFree());

        GameScreen level = (GameScreen) driver.screen();
        tap(store, "backButton");
        assertFalse(((Actor) get(level, "rightPanelScroll")).isVisible());

        driver.stop();
        driver = GameDriver.start();
        assertEquals(1000, game().getCoins());
        assertTrue(game().isAdFree());
    }

    @Test
    public void purchaseWithoutNetworkDoesNothing() {
        StoreDialog store = openStore();
        TextButton coins500 = get(store, "coins500Button");
        // Waits for the button to be enabled so the tap reaches the purchase code; the stub would
        // pay, yet with the network off the coins stay at 500.
        assertTrue(driver.runUntil(() -> !coins500.isDisabled(), 2));
        billing().payNextPurchases(true);
        setNetwork(false);
        buy(store, "coins500Button");
        assertEquals(500, game().getCoins());
    }

    @Test
    public void restoreAppliesOnlyOwnedRemoveAds() {
        StoreDialog store = openStore();
        // The first restore returns no transactions, so ads stay on; after setOwned the restore
        // hands back the remove-ads item.
        buy(store, "settingsButton");
        assertFalse(game().isAdFree());

        billing().setOwned("wordhouse_remove_ads");
        buy(store, "settingsButton");
        assertTrue(game().isAdFree());
    }

    @Test
    public void storeVideoButtonShowsRewardedVideoFor25Coins() {
        StoreDialog store = openStore();
        GameScreen level = (GameScreen) driver.screen();
        tap(store, "rewardButton");
        assertFalse(((Actor) get(level, "rightPanelScroll")).isVisible());
        Actor panel = get(level, "hintScroll");
        // The scale check waits for the hint panel's opening animation to end before its button is
        // tapped.
        assertTrue(driver.runUntil(() -> panel.isVisible() && panel.getScaleX() == 1f, 3));

        int shows = MobileAds.RewardedVideo.shows;
        // One watched video adds 25 coins: 500 + 25 = 525, and the panel closes.
        tap(get(level, "hintPanel"), "toggleButton");
        assertEquals(shows + 1, MobileAds.RewardedVideo.shows);
        assertEquals(525, game().getCoins());
        assertFalse(panel.isVisible());

        driver.stop();
        driver = GameDriver.start();
        assertEquals(525, game().getCoins());
    }

    @Test
    public void videoWithoutNetworkShowsNoNetworkPanel() {
        StoreDialog store = openStore();
        GameScreen level = (GameScreen) driver.screen();
        tap(store, "rewardButton");
        Actor panel = get(level, "hintScroll");
        assertTrue(driver.runUntil(() -> panel.getScaleX() == 1f, 3));

        // The network goes off only after the panel is open, so the tap shows the no-network panel
        // instead of a video, leaving the count and coins unchanged.
        setNetwork(false);
        int shows = MobileAds.RewardedVideo.shows;
        tap(get(level, "hintPanel"), "toggleButton");
        Actor noNetwork = get(level, "leftPanelScroll");
        assertTrue(noNetwork.isVisible());
        assertEquals(shows, MobileAds.RewardedVideo.shows);
        assertEquals(500, game().getCoins());
    }
}
