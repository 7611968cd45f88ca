// Stand-in for Google Mobile Ads' InterstitialAd (the API before 20.0).
// No ads service is reached: a load just marks the ad loaded, a show counts it and reports it closed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    /** How many interstitials have been shown (read by tests). */
    public static int shows;

    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** The ad is shown and closed at once. */
    public void show() {
        // Calls onAdClosed at once; the library shows a full-screen ad and calls it only when the
        // user dismisses it.
        shows++;
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
