package com.prilelio.games.wordhouse;

/**
 * Callbacks for messages, share, pause, resume and exit. isNetworkConnected reports the pause state.
 */
public interface GameCallbacks {

    void logError(String message);
    void shareGame();
    boolean isNetworkConnected();
    void showInterstitialAd();
    void showRewardedVideo();
    void loadInterstitialAd();

}
