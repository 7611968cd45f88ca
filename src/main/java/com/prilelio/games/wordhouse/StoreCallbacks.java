/*
 * Three callbacks the store UI calls; StoreWatchVideoListener calls closeStore before it opens the
 * watch-video panel.
 */
package com.prilelio.games.wordhouse;

/**
 * Passed to StoreDialog and each PurchaseButton. It defines only these three hooks.
 */
public interface StoreCallbacks
{
    public abstract void playPurchaseSound(boolean flag);
    public abstract void onRefresh();
    public abstract void closeStore();
}
