package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ResetButtonListener extends ClickListener
{
    final WordHouseGameScreen screen;

    ResetButtonListener(WordHouseGameScreen screen)
    {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent inputevent, float x, float y)
    {
        screen.game.playSound(GameAssets.Holder.instance.getSoundAssets().clickSound);
        // Both regenerations run before checkCompletion, so the check sees the new tiles and
        // freezes.
        screen.generateLetterTiles(false);
        screen.generateFreezes(false);
        screen.checkCompletion();
    }
}
