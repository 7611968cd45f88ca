/*
 * Builds a dialog telling the player there is no network. Both preferred sizes come from the
 * screen width and cell metrics, and the constructor uses them to place a close button in the
 * top-right corner and a message strip above the bottom edge. The images come from the
 * PanelCallbacks object, which the close listener and message actor also reach through the
 * package-visible callbacks field; a tap on close then runs the hint and hide callbacks.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * No-network panel with a close button at the top right and a message strip, all sized from the screen width
 * and cell metrics.
 */
public class NoNetworkPanel extends com.badlogic.gdx.scenes.scene2d.ui.Dialog {

    /**
     * Package-visible so the close listener and message actor can reach it through the panel.
     */
    PanelCallbacks callbacks;
    private com.badlogic.gdx.scenes.scene2d.ui.Button closeButton;
    private UiAssets resources;

    public NoNetworkPanel(com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle style, UiAssets resources, PanelCallbacks callbacks, WordGame game) {
        super("", style);
        // Assigned before getPrefWidth() and getPrefHeight() are called below, since both read it.
        this.resources = resources;
        this.callbacks = callbacks;
        // One cell sets the close button's side and the strip's lift above the bottom.
        float size = resources.getCellWidth();
        // Places the close button one spacing in from the top-right corner, using the sizes that
        // getPrefWidth() and getPrefHeight() return.
        float x = getPrefWidth() - size - resources.getCellSpacing();
        float y = getPrefHeight() - size - resources.getCellSpacing();
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle buttonStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        // Only an up image is set, so the button looks the same while pressed.
        buttonStyle.up = new TextureRegionDrawable(callbacks.getNoNetworkCloseRegion());
        closeButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(buttonStyle);
        closeButton.setBounds(x, y, size, size);
        closeButton.addListener(new NoNetworkCloseListener(this));
        addActor(closeButton);
        // The strip spans 70% of the screen width from an x of 5%, inside a dialog 80% wide; at
        // width 1000 it runs from 50 to 750 of the 800.
        float previewWidth = resources.getScreenWidth() * 0.7F;
        // For a screen width of 1000, the preview is 700 wide and about 136.7 tall.
        float previewHeight = previewWidth * 0.1953125F;
        float previewX = resources.getScreenWidth() * 0.05F;
        // The strip sits one cell plus two spacings above the dialog's bottom; with cell 50 and
        // spacing 10 that is 70.
        float previewY = size + 2 * resources.getCellSpacing();
        Actor preview = new com.prilelio.games.wordhouse.NoNetworkMessageActor(this);
        preview.setBounds(previewX, previewY, previewWidth, previewHeight);
        addActor(preview);
        // The dialog background comes from UiAssets, not from the callbacks.
        setBackground(new TextureRegionDrawable(resources.getDialogTexture2()));
    }

    @Override
    public float getPrefWidth() {
        // 80% of the screen width.
        return resources.getScreenWidth() * 0.8F;
    }

    @Override
    public float getPrefHeight() {
        // With spacing 10, cell width 50 and screen width 1024, this is 40 + 100 + 140 = 280.
        return 4 * resources.getCellSpacing() + 2 * resources.getCellWidth() + resources.getScreenWidth() * 0.13671875F;
    }

}
