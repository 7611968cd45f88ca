package com.prilelio.games.wordhouse;

/**
 * Resources supplied to a panel by the stage it is shown over.
 */
public interface ResourceProvider {

    /**
     * Called by WatchVideoPanel, WatchMessageActor and WatchVideoListener. hideOverlay runs on every
     * toggle tap, before a pause or play drawable is played.
     */
    com.badlogic.gdx.audio.Sound getCaptionDrawable();
    com.badlogic.gdx.graphics.g2d.TextureRegion getPanelRegion();
    com.badlogic.gdx.graphics.g2d.TextureRegion getMenuRegion();
    void hideOverlay();
    com.badlogic.gdx.graphics.g2d.TextureRegion getToggleUpRegion();
    com.badlogic.gdx.graphics.g2d.TextureRegion getToggleDownRegion();
    void showOverlay();
    com.badlogic.gdx.audio.Sound getPauseDrawable();
    com.badlogic.gdx.audio.Sound getPlayDrawable();
    
}
