// Stand-in for Google Mobile Ads' internal RewardedVideoAd implementation (com.google.android.gms.internal.ads.t6 in
// the game). No ads service is reached: a load marks the video loaded; a show counts it, grants the reward and closes.
package com.google.android.gms.internal.ads;

import android.content.Context;
import com.google.android.gms.ads.m.b_2;
import com.google.android.gms.ads.m.c;

public class t6 implements b_2 {
    /** How many rewarded videos have been shown (read by tests). */
    public static int shows;

    private c listener;
    private boolean loaded;

    @Override
    public void a(c listener) {
        this.listener = listener;
    }

    @Override
    public void a(String adUnitId, com.google.android.gms.ads.c request) {
        loaded = true;
    }

    @Override
    public boolean a() {
        return loaded;
    }

    @Override
    public void b() {
        shows++;
        loaded = false;
        if (listener != null) {
            listener.a(new n6());
            listener.G();
        }
    }

    @Override
    public void a(Context context) {
        loaded = false;
    }

    @Override
    public void b(Context context) {
    }

    @Override
    public void c(Context context) {
    }
}
