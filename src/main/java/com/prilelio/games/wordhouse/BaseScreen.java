package com.prilelio.games.wordhouse;

/**
 * Adds nothing to BaseScreen2. The constructor only passes its arguments through.
 */
public abstract class BaseScreen extends BaseScreen2 {
    public BaseScreen(WordGame game, UiAssets uiAssets) {
        super(game, uiAssets);
    }
}
