package com.prilelio.games.wordhouse;

/**
 * Resources supplied to a panel by the stage it is shown over.
 */
public interface ResourceProvider {

    /**
     * Called by GameMenuPanel, ImageActor and PauseToggleListener. hideOverlay runs on every
     * toggle tap, before a pause or play drawable is played.
     */
    com.badlogic.gdx.j.b_2 getCaptionDrawable();
    com.badlogic.gdx.graphics.g2d.n getPanelRegion();
    com.badlogic.gdx.graphics.g2d.n getMenuRegion();
    void hideOverlay();
    com.badlogic.gdx.graphics.g2d.n getToggleUpRegion();
    com.badlogic.gdx.graphics.g2d.n getToggleDownRegion();
    void showOverlay();
    com.badlogic.gdx.j.b_2 getPauseDrawable();
    com.badlogic.gdx.j.b_2 getPlayDrawable();
    
}
