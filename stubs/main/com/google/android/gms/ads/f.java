// Stand-in for Google Mobile Ads' InterstitialAd (pre-20 API, obfuscated as com.google.android.gms.ads.f in the game).
// No ads service is reached: a load just marks the ad loaded, a show counts it and reports it closed.
package com.google.android.gms.ads;

import android.content.Context;

public class f {
    /** How many interstitials have been shown (read by tests). */
    public static int shows;

    private a_2 listener;
    private boolean loaded;

    public f(Context context) {
    }

    /** setAdUnitId */
    public void a(String adUnitId) {
    }

    /** setAdListener */
    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** loadAd */
    public void a(c request) {
        loaded = true;
    }

    /** isLoaded */
    public boolean b() {
        return loaded;
    }

    /** show: the ad is shown and closed at once. */
    public void c() {
        shows++;
        loaded = false;
        if (listener != null) {
            listener.a();
        }
    }
}
