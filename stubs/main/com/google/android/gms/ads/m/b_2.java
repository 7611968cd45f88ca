// Stand-in for Google Mobile Ads' RewardedVideoAd (obfuscated as com.google.android.gms.ads.m.b_2 in the game).
package com.google.android.gms.ads.m;

import android.content.Context;

public interface b_2 {
    /** setRewardedVideoAdListener */
    void a(c listener);

    /** loadAd */
    void a(String adUnitId, com.google.android.gms.ads.c request);

    /** isLoaded */
    boolean a();

    /** show */
    void b();

    /** destroy */
    void a(Context context);

    /** pause */
    void b(Context context);

    /** resume */
    void c(Context context);
}
