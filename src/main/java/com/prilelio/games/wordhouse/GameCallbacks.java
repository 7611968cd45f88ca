package com.prilelio.games.wordhouse;

/**
 * Callbacks for messages, share, pause, resume and exit. isPaused reports the pause state.
 */
public interface GameCallbacks {

    void onMessage(String message);
    void shareGame();
    boolean isPaused();
    void onPauseGame();
    void onResumeGame();
    void onExit();

}
