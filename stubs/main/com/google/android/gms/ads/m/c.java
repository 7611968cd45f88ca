// Stand-in for Google Mobile Ads' RewardedVideoAdListener (obfuscated as com.google.android.gms.ads.m.c in the game).
package com.google.android.gms.ads.m;

import com.google.android.gms.internal.ads.n6;

public interface c {
    /** onRewarded */
    void a(n6 reward);

    /** onRewardedVideoAdFailedToLoad */
    void a(int errorCode);

    void d();

    void e();

    void y();

    void z();

    void E();

    /** onRewardedVideoAdClosed */
    void G();
}
