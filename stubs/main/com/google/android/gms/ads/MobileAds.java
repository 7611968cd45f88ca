// Stand-in for Google Mobile Ads' MobileAds (the API before 20.0): initialisation, and the one rewarded video instance.
// No ads service is reached: a load marks the video loaded; a show counts it, grants the reward and closes.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class MobileAds {
    private static final RewardedVideo rewardedAd = new RewardedVideo();

    public static void initialize(Context context, String appId) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return rewardedAd;
    }

    public static class RewardedVideo implements RewardedVideoAd {
        /** How many rewarded videos have been shown (read by tests). */
        public static int shows;

        private RewardedVideoAdListener listener;
        private boolean loaded;

        @Override
        public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void loadAd(String adUnitId, AdRequest request) {
            // Marks the video loaded without calling onRewardedVideoAdLoaded, unlike the library.
            loaded = true;
        }

        @Override
        public boolean isLoaded() {
            return loaded;
        }

        @Override
        public void show() {
            // Grants the reward and closes at once; the library rewards only after the user
            // watches the video.
            shows++;
            loaded = false;
            if (listener != null) {
                listener.onRewarded(new RewardItem() {
                });
                listener.onRewardedVideoAdClosed();
            }
        }

        @Override
        public void destroy(Context context) {
            loaded = false;
        }

        @Override
        public void pause(Context context) {
        }

        @Override
        public void resume(Context context) {
        }
    }
}
