/*
 * Builds a dialog sized from the screen width, with a square close button at the bottom left, a
 * wider OK button on the same row at the right, and the watch message image centred in the space
 * above them. Each control gets a listener that holds this panel. Both listeners use provider to
 * hide it, and the OK listener also uses game and callbacks. Positions are computed once in the
 * constructor, so they do not follow a later screen size change.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * The watch-video panel with a menu (close) button, a toggle (OK) button and an image.
 */
public class WatchVideoPanel extends Dialog {

    /**
     * Panel size comes from the getPrefWidth() and getPrefHeight() overrides, not from the content. The menu button sits
     * at (spacing, spacing), the toggle is right-aligned on the same row, and the image is centred
     * above them.
     */
    public WatchVideoPanel(Window.WindowStyle style, 
            UiAssets resources, ResourceProvider provider,
            WordGame game,
            PanelCallbacks callbacks) {
        super("", style);
        // getPrefWidth() reads resources, so resources must be assigned before the first layout call to getPrefWidth().
        this.resources = resources;
        this.game = game;
        this.provider = provider;
        this.callbacks = callbacks;
        // With cell width w, the close button is a w-by-w square and the OK button is about 3.436w
        // wide and w high.
        float width = resources.getCellWidth();
        float x = resources.getCellSpacing();
        float y = resources.getCellSpacing();

        Button.ButtonStyle menuStyle = new Button.ButtonStyle();
        menuStyle.up = new TextureRegionDrawable(provider.getCloseRegion());
        menuButton = new Button(menuStyle);
        menuButton.setBounds(x, y, width, width);
        menuButton.addListener(new WatchVideoCloseListener(this));
        addActor(menuButton);

        // For cell width 100 on the 800-wide example panel, the toggle is about 343.6 wide, so x
        // is 800 - 343.6 - spacing.
        float toggleWidth = 3.4362416F * width;
        // Right-aligns the toggle with one cell spacing to the panel's right edge.
        x = getPrefWidth() - toggleWidth - resources.getCellSpacing();
      
        Button.ButtonStyle toggleStyle = new Button.ButtonStyle();
        toggleStyle.up = new TextureRegionDrawable(provider.getOkRegion());
        toggleStyle.down = new TextureRegionDrawable(provider.getOkOverRegion());
        toggleButton = new Button(toggleStyle);
        // Same y and height as the close button, so both sit on one row.
        toggleButton.setBounds(x, y, toggleWidth, width);
        toggleButton.addListener(new WatchVideoListener(this));
        addActor(toggleButton);
        
        // For example, screen width 1000 gives a height of about 145.5 and an image width of about
        // 521. On the 800-wide panel that puts the image at x ≈ 139.5.
        float height = resources.getScreenWidth() * 0.4F * 0.29101562F * 2.5F * 0.5F;
        float imageWidth = 3.5804195F * height;
        // Centres the image vertically between the buttons' top edge (y + width) and the panel top
        // getPrefHeight().
        float imageY = (getPrefHeight() - (resources.getCellSpacing() + width + height)) * 0.5F + (y + width);
        // With spacing 10 and cell width 100 on the 800 × 560 example, imageY is (560 - 255.5) / 2
        // + 110 ≈ 262.25, leaving about 152.25 both below and above the image.
        x = 0.5F * (getPrefWidth() - imageWidth);
        com.badlogic.gdx.scenes.scene2d.Actor actor = new WatchMessageActor(this);
        actor.setBounds(x, imageY, imageWidth, height);
        addActor(actor);

        // The background uses the second dialog texture, while StoreDialog uses the first.
        setBackground(new TextureRegionDrawable(resources.getDialogTexture2()));
    }

    /**
     * The panel is 80% of the screen width and 70% of that high. For example, screen width 1000
     * gives 800 × 560.
     */
    @Override
    public float getPrefWidth() {
        return 0.8F * resources.getScreenWidth();
    }

    @Override
    public float getPrefHeight() {
        // Derived from getPrefWidth, so both dimensions follow only the screen width.
        return 0.7F * getPrefWidth();
    }
    /**
     * The menu button.
     */
    private Button menuButton;
    /**
     * The toggle button.
     */
    private Button toggleButton;
    /**
     * The UI resources.
     */
    private UiAssets resources;
    /**
     * The game.
     */
    WordGame game;
    /**
     * Supplies the resources shown by the panel.
     */
    ResourceProvider provider;
    /**
     * Callbacks notified by the toggle button.
     */
    PanelCallbacks callbacks;
}
