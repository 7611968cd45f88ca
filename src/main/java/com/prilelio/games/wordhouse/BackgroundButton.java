/*
 * Thumbnail button in the background select strip. Each click stores the button's fixed index as
 * the chosen background and tells the screen to redraw its backdrop.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordhouse.assets.GameAssets;

/**
 * Background thumbnail button that knows its background index.
 */
public class BackgroundButton extends com.badlogic.gdx.scenes.scene2d.ui.Button {
    private BackgroundSelectScreen screen;
    private WordGame game;

    /**
     * The listener captures backgroundIndex, so the index stays fixed for the button's life. The
     * listener uses the constructor's game and screen parameters, which refer to the same objects
     * as the fields.
     */
    public BackgroundButton(com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle style, final int backgroundIndex, final WordGame game, final UiAssets resources, final BackgroundSelectScreen screen) {
        super(style);
        this.game = game;
        this.screen = screen;
        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Stores the index through setBackgroundIndex before refreshing the background, because
                // the screen reads the theme texture after the change.
                game.playSound(GameAssets.instance.getBackgroundAssets().selectionSound);
                game.setBackgroundIndex(backgroundIndex);
                screen.refreshBackground();
            }
        });
    }
}
