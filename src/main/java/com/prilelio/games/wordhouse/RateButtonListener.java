/*
 * Handles a click on the level-complete screen's rate button. It plays the menu button sound, then
 * opens the app's store page through the platform browser if the game reports a network
 * connection, or shows the screen's no-network panel otherwise.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordhouse.assets.GameAssets;

class RateButtonListener extends ClickListener
{
    final LevelCompleteScreen screen;

    RateButtonListener(LevelCompleteScreen screen)
    {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent inputevent, float x, float y)
    {
        // The sound plays before the network check, so both outcomes give it.
        screen.game.playSound(GameAssets.instance.getSuccessAssets().menuButtonSound);
        
        // Opens the store page only when the network is connected; otherwise the click shows
        // the no-network panel.
        if (screen.game.isNetworkConnected())
        {
            Gdx.net.openURI("https://play.google.com/store/apps/details?id=YOUR_APP_ID");
        }
        else
        {
            screen.showNoNetworkPanel();
        }
    }
}
