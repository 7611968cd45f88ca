/*
 * Advances the owning WordListScreen by one page when its next button is tapped.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordhouse.assets.GameAssets;

class NextPageListener extends ClickListener {


    @Override
    public void clicked(InputEvent event, float x, float y) {
        // On the last page the index stays put and the negative click sound plays; otherwise the
        // positive sound plays and the index moves forward.
        if (owner.pageIndex == owner.lastPageIndex) {
            owner.game.playSound(
                    GameAssets.instance.getWordListAssets().buttonClickNegativeSound);
        } else {
            owner.game.playSound(
                    GameAssets.instance.getWordListAssets().buttonClickPositiveSound);
            owner.pageIndex++;
        }
        // The page is redrawn in both cases, which also recomputes lastPageIndex from the current
        // word count.
        owner.refreshPage();
    }

    NextPageListener(WordListScreen wordListScreen) {
        super();
        this.owner = wordListScreen;
    }

    final WordListScreen owner;
}
