package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.ui.F;
import com.badlogic.gdx.scenes.scene2d.ui.c;
import com.badlogic.gdx.scenes.scene2d.ui.g;
import com.badlogic.gdx.scenes.scene2d.utils.m;

/**
 * The menu panel with a menu button, a toggle button and an image.
 */
public class GameMenuPanel extends g {

    /**
     * Panel size comes from the d() and e() overrides, not from the content. The menu button sits
     * at (spacing, spacing), the toggle is right-aligned on the same row, and the image is centred
     * above them.
     */
    public GameMenuPanel(F.d style, 
            UiAssets resources, ResourceProvider provider,
            WordGame game,
            PanelCallbacks callbacks) {
        super("", style);
        // d() reads resources, so resources must be assigned before the first layout call to d().
        this.resources = resources;
        this.game = game;
        this.provider = provider;
        this.callbacks = callbacks;
        float width = resources.getCellWidth();
        float x = resources.getCellSpacing();
        float y = resources.getCellSpacing();

        c.a_2 menuStyle = new c.a_2();
        menuStyle.a = new m(provider.getMenuRegion());
        menuButton = new c(menuStyle);
        menuButton.b(x, y, width, width);
        menuButton.b(new ActionClickListener(this));
        b(menuButton);

        float toggleWidth = 3.4362416F * width;
        // Right-aligns the toggle with one cell spacing to the panel's right edge.
        x = d() - toggleWidth - resources.getCellSpacing();
      
        c.a_2 toggleStyle = new c.a_2();
        toggleStyle.a = new m(provider.getToggleUpRegion());
        toggleStyle.b = new m(provider.getToggleDownRegion());
        toggleButton = new c(toggleStyle);
        toggleButton.b(x, y, toggleWidth, width);
        toggleButton.b(new PauseToggleListener(this));
        b(toggleButton);
        
        // For example, screen width 1000 gives a height of about 145.5 and an image width of about
        // 521. On the 800-wide panel that puts the image at x ≈ 139.5.
        float height = resources.getScreenWidth() * 0.4F * 0.29101562F * 2.5F * 0.5F;
        float imageWidth = 3.5804195F * height;
        // Centres the image vertically between the buttons' top edge (y + width) and the panel top
        // e().
        float imageY = (e() - (resources.getCellSpacing() + width + height)) * 0.5F + (y + width);
        x = 0.5F * (d() - imageWidth);
        com.badlogic.gdx.scenes.scene2d.b_2 actor = new ImageActor(this);
        actor.b(x, imageY, imageWidth, height);
        b(actor);

        a(new m(resources.getDialogTexture2()));
    }

    /**
     * The panel is 80% of the screen width and 70% of that high. For example, screen width 1000
     * gives 800 × 560.
     */
    @Override
    public float d() {
        return 0.8F * resources.getScreenWidth();
    }

    @Override
    public float e() {
        return 0.7F * d();
    }
    /**
     * The menu button.
     */
    private c menuButton;
    /**
     * The toggle button.
     */
    private c toggleButton;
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
