package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordhouse.assets.GameAssets;

class NextPageListener extends ClickListener {


    @Override
    public void clicked(InputEvent event, float x, float y) {
        // lastPageIndex is the value the previous refreshPage computed. At that page this plays
        // the limit sound and keeps the page, and refreshPage still runs.
        if (owner.pageIndex == owner.lastPageIndex) {
            owner.game.submitScore(
                    GameAssets.instance.getMenuAssets().buttonClickNegativeSound);
        } else {
            owner.game.submitScore(
                    GameAssets.instance.getMenuAssets().buttonClickPositiveSound);
            owner.pageIndex++;
        }
        owner.refreshPage();
    }

    NextPageListener(WordListScreen wordListScreen) {
        super();
        this.owner = wordListScreen;
    }

    final WordListScreen owner;
}
