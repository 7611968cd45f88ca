// Stand-in for Google Mobile Ads' AdListener (obfuscated as com.google.android.gms.ads.a_2 in the game).
package com.google.android.gms.ads;

public abstract class a_2 {
    /** onAdClosed */
    public void a() {
    }

    /** onAdFailedToLoad */
    public void a(int errorCode) {
    }

    /** another no-argument callback (onAdLoaded / onAdOpened / onAdLeftApplication) */
    public void d() {
    }
}
