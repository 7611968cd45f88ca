package com.prilelio.games.wordhouse;

/**
 * Callbacks for messages, start, pause, resume and exit. isPaused reports the pause state.
 */
public interface GameCallbacks {

    void onMessage(String message);
    void onStart();
    boolean isPaused();
    void onPauseGame();
    void onResumeGame();
    void onExit();

}
