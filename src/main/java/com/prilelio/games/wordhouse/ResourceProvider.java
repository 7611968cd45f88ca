package com.prilelio.games.wordhouse;

/**
 * Resources supplied to a panel by the stage it is shown over.
 */
public interface ResourceProvider {

    /**
     * Called by WatchVideoPanel, WatchMessageActor and WatchVideoListener. hideWatchVideoPanel runs on every
     * toggle tap, before the watch or close sound is played.
     */
    com.badlogic.gdx.audio.Sound getNoNetworkSound();
    com.badlogic.gdx.graphics.g2d.TextureRegion getWatchMessageRegion();
    com.badlogic.gdx.graphics.g2d.TextureRegion getCloseRegion();
    void hideWatchVideoPanel();
    com.badlogic.gdx.graphics.g2d.TextureRegion getOkRegion();
    com.badlogic.gdx.graphics.g2d.TextureRegion getOkOverRegion();
    void showWatchVideoPanel();
    com.badlogic.gdx.audio.Sound getWatchSound();
    com.badlogic.gdx.audio.Sound getCloseSound();
    
}
