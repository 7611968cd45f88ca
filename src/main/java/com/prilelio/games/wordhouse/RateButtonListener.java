package com.prilelio.games.wordhouse;

import app.core.AppContext;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RateButtonListener extends ClickListener
{
    final WordHouseGameScreen screen;

    RateButtonListener(WordHouseGameScreen screen)
    {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent inputevent, float x, float y)
    {
        // The click sound plays before either branch.
        screen.game.playSound(GameAssets.Holder.instance.getSoundAssets().clickSound);
        
        // Opens the store page only when an interstitial is ready; otherwise the click toggles
        // pause on the screen.
        if (screen.game.isInterstitialReady())
        {
            // This cast throws unless AppContext.androidApp is this Android application type.
            com.badlogic.gdx.backends.android.q mainActivity = (com.badlogic.gdx.backends.android.q)AppContext.androidApp;
            mainActivity.a("https://play.google.com/store/apps/details?id=YOUR_APP_ID");
        }
        else
        {
            screen.onTogglePause();
        }
    }
}
