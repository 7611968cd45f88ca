package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordhouse.assets.GameAssets;

/**
 * Reacts on touchDown rather than on release. Returning true keeps the rest of this touch with
 * this listener.
 */
class SecretWordsCloseListener extends ClickListener {
    final WordListWidget widget;

    SecretWordsCloseListener(WordListWidget dialog) {
        this.widget = dialog;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int button, int keyCode) {
        // playSound does nothing unless sound effects are on, but the bonus panel is hidden either way.
        widget.game.playSound(GameAssets.instance.getGamePackAssets().closeSound);
        widget.gameScreen.hideWordList();
        return true;
    }
}
