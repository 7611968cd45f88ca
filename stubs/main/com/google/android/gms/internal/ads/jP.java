// Stand-in for the Google Mobile Ads singleton behind MobileAds (com.google.android.gms.internal.ads.jP in the game):
// b() = the instance, a(Context, String, Object) = MobileAds.initialize, a(Context) = getRewardedVideoAdInstance.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class jP {
    private static final jP instance = new jP();

    private final t6 rewardedAd = new t6();

    public static jP b() {
        return instance;
    }

    public void a(Context context, String appId, Object settings) {
    }

    public t6 a(Context context) {
        return rewardedAd;
    }
}
