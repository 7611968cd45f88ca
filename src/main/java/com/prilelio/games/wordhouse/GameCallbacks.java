package com.prilelio.games.wordhouse;

/**
 * Callbacks for error logging, share, network state and ads. isNetworkConnected reports the network state.
 */
public interface GameCallbacks {

    void logError(String message);
    void shareGame();
    boolean isNetworkConnected();
    void showInterstitialAd();
    void showRewardedVideo();
    void loadInterstitialAd();

}
