/*
 * Moves the owning WordListScreen back by one page when its previous button is tapped.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordhouse.assets.GameAssets;

class PrevPageListener extends ClickListener {

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Page 0 is the floor: there the index stays and the negative sound plays, while elsewhere
        // the positive sound plays and the index drops by one; refreshPage runs either way.
        if (owner.pageIndex == 0) {
            owner.game.playSound(
                    GameAssets.instance.getWordListAssets().buttonClickNegativeSound);
        } else {
            owner.game.playSound(
                    GameAssets.instance.getWordListAssets().buttonClickPositiveSound);
            owner.pageIndex--;
        }
        owner.refreshPage();
    }

    PrevPageListener(WordListScreen wordListScreen) {
        super();
        this.owner = wordListScreen;
    }

    final WordListScreen owner;
}
