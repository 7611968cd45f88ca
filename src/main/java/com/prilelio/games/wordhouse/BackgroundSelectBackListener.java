/*
 * Click handler for the background select screen's back button. It plays the background pack's
 * close sound and hands control back to the settings screen through ScreenManager.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordhouse.assets.GameAssets;

 /**
  * Back button handler on the background select screen. It plays the back sound, then shows the
  * settings screen.
  */
 class BackgroundSelectBackListener extends ClickListener {
    final BackgroundSelectScreen owner;

    BackgroundSelectBackListener(BackgroundSelectScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.game.playSound(GameAssets.instance.getBackgroundAssets().closeSound);
        // It always opens settings, whatever screen came before this one.
        ScreenManager.getInstance().showSettingsScreen();
    }
}
