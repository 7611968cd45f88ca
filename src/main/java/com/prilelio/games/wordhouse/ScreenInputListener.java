package com.prilelio.games.wordhouse;

import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * Handles touch on the game screen: building a letter path, submitting it, tapping letter rows and
 * the wheel.
 */
class ScreenInputListener extends com.badlogic.gdx.scenes.scene2d.utils.b_2 {
    final GameScreen2 screen;
    
    ScreenInputListener(final GameScreen2 screen) {
        this.screen = screen;
    }
    
    @Override
    public void a(final InputEvent inputEvent, final float x, final float y, final int n, final int n2) {
        GameScreen2.clearSelection(this.screen);
        this.screen.lastSelected = null;
        GameScreen2.refreshLabel(this.screen);
        this.screen.lastPoint = new Point2(x, y);
        if (inputEvent.e() instanceof Tile) {
            final Tile[] selectedLetters = this.screen.selectedLetters;
            for (int length = selectedLetters.length, i = 0; i < length; ++i) {
                final Tile tile = selectedLetters[i];
                if (tile != null) {
                    tile.setFlipped(false);
                }
            }
            this.screen.resetPath();
            this.screen.lastSelected = (Tile)inputEvent.e();
            this.screen.lastSelected.setFlipped(true);
            // selectedCount must be within selectedLetters' bounds here. It is incremented only
            // after the store.
            this.screen.selectedLetters[this.screen.selectedCount] = this.screen.lastSelected;
            this.screen.selectedLetters[this.screen.selectedCount].setFlipped(true);
            ++this.screen.selectedCount;
            this.screen.updateAnswerLabel();
        }
        if (inputEvent.e() == this.screen.wheelActor) {
            // Saves the press position in spacing and hudMargin so the release can tell a tap from
            // a drag.
            this.screen.spacing = inputEvent.q();
            this.screen.hudMargin = inputEvent.r();
        }
    }
    
    @Override
    public void b(final InputEvent inputEvent, final float n, final float n2, final int n3, final int n4) {
        if (inputEvent.e() instanceof Tile) {
            // The word is captured before the calls below reset the selection and refresh the
            // label.
            final String string = this.screen.answerLabel.K().toString();
            final Tile[] selectedLetters = this.screen.selectedLetters;
            for (int length = selectedLetters.length, i = 0; i < length; ++i) {
                final Tile tile = selectedLetters[i];
                if (tile != null) {
                    tile.setFlipped(false);
                }
            }
            GameScreen2.clearSelection(this.screen);
            GameScreen2.refreshLabel(this.screen);
            GameScreen2.submitWord(this.screen, string);
        }
        else if (inputEvent.e() instanceof LetterRow) {
            final boolean paused = this.screen.paused;
            final LetterRow letterRow = (LetterRow)inputEvent.e();
            // In paused mode, tapping an unsolved cell reveals it with three effects (indices 0 to
            // 2) at random points near the row. Tapping a solved cell only plays blockedSound.
            if (paused) {
                if (letterRow.isSolvedAt(n)) {
                    this.screen.game.playSound(Assets.GameAssets.instance.getGamePackAssets().blockedSound);
                }
                else {
                    letterRow.solveAt(n);
                    for (int j = 0; j < 3; ++j) {
                        this.screen.spawnEffect(letterRow.B() + (float)(Math.random() * letterRow.A()), letterRow.C() + (float)(Math.random() * letterRow.A()), j);
                    }
                    GameScreen2.setUiVisible(this.screen, false);
                }
            }
            else if (letterRow.isSolvedAt(n)) {
                this.screen.game.playSound(Assets.GameAssets.instance.getGamePackAssets().themeSound);
                // Themes cycle through four; for example index 3 becomes 0.
                final int k = (this.screen.game.getThemeIndex() + 1) % 4;
                this.screen.game.setThemeIndex(k);
                Assets.GameAssets.instance.getGamePackAssets().loadTheme(k);
            }
            else {
                this.screen.advanceTheme();
            }
        }
        else if (inputEvent.e() == this.screen.wheelActor) {
            final float dx = Math.abs(inputEvent.q() - this.screen.spacing);
            final float dy = Math.abs(inputEvent.r() - this.screen.hudMargin);
            // The release counts as a tap only if it is under half a unit from the press on both
            // axes; with a unit of 40, movement below 20 qualifies.
            final float tolerance = this.screen.metrics.getUnit() * 0.5f;
            if (dx < tolerance && dy < tolerance) {
                this.screen.changeTheme();
            }
        }
        else if (inputEvent.e() != this.screen.helpButton) {
            GameScreen2.setUiVisible(this.screen, true);
        }
    }
    
    @Override
    public boolean a(final com.badlogic.gdx.scenes.scene2d.c c) {
        // The base listener's result is kept and returned unchanged. Drag events are also routed
        // to handleTouch.
        final boolean handle = super.a(c);
        if (c instanceof InputEvent) {
            final InputEvent inputEvent = (InputEvent)c;
            if (inputEvent.s() == InputEvent.Type.touchDragged) {
                final Vector3 vector3 = new Vector3(inputEvent.q(), inputEvent.r(), 0.0f);
                this.screen.lastPoint = new Point2(vector3.x, vector3.y);
                GameScreen2.handleTouch(this.screen, vector3);
            }
        }
        return handle;
    }
}
