// Stand-in for Google Mobile Ads' RewardedVideoAd (the API before 20.0).
package com.google.android.gms.ads.reward;

import android.content.Context;
import com.google.android.gms.ads.AdRequest;

/**
 * Declares only some of the library interface's methods; the real one also has calls such as
 * setUserId and setImmersiveMode.
 */
public interface RewardedVideoAd {
    void setRewardedVideoAdListener(RewardedVideoAdListener listener);

    void loadAd(String adUnitId, AdRequest request);

    boolean isLoaded();

    void show();

    void destroy(Context context);

    void pause(Context context);

    void resume(Context context);
}
