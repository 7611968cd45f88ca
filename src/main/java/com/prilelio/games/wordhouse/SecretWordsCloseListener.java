/*
 * Closes the bonus word list that GameScreen shows, playing the close sound from the game pack
 * assets first.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordhouse.assets.GameAssets;

/**
 * Reacts on touchDown rather than on release. Returning true keeps the rest of this touch with
 * this listener.
 */
class SecretWordsCloseListener extends ClickListener {
    /**
     * Only the widget's game and gameScreen are used: game for the sound, gameScreen for
     * hideWordList.
     */
    final WordListWidget widget;

    SecretWordsCloseListener(WordListWidget widget) {
        this.widget = widget;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // playSound does nothing unless sound effects are on, but the bonus panel is hidden either way.
        widget.game.playSound(GameAssets.instance.getGamePackAssets().closeSound);
        widget.gameScreen.hideWordList();
        return true;
    }
}
