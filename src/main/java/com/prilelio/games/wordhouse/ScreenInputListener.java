/*
 * Routes touch gestures on the game screen's stage to GameScreen, reading and writing its
 * selection fields directly. Any press clears the previous selection and answer. A press on a tile
 * makes that tile the first entry of selectedLetters. Each drag updates lastPoint and passes the
 * stage point to handleTouch. Releasing on a tile submits the text of answerLabel. Releases on a
 * letter row, the wheel or elsewhere lead to revealing a cell, changing the row style or theme,
 * switching theme, or leaving hint mode.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordhouse.assets.GameAssets;

class ScreenInputListener extends com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener {
    final GameScreen screen;
    
    ScreenInputListener(final GameScreen screen) {
        this.screen = screen;
    }
    
    @Override
    public void touchDown(final InputEvent inputEvent, final float x, final float y, final int pointer, final int button) {
        // Every press, wherever it lands, first clears the selection, the last tile and the
        // answer, then records the press point.
        this.screen.resetSelection();
        this.screen.lastSelected = null;
        this.screen.clearAnswer();
        this.screen.lastPoint = new Point2(x, y);
        if (inputEvent.getTarget() instanceof Tile) {
            final Tile[] selectedLetters = this.screen.selectedLetters;
            // Each non-null slot is visually unselected; empty slots are skipped.
            for (int length = selectedLetters.length, i = 0; i < length; ++i) {
                final Tile tile = selectedLetters[i];
                if (tile != null) {
                    tile.setSelected(false);
                }
            }
            this.screen.resetSelection();
            this.screen.lastSelected = (Tile)inputEvent.getTarget();
            this.screen.lastSelected.setSelected(true);
            // The pressed tile goes into the slot at selectedCount and the count is advanced, so
            // the next selected tile lands in the following slot.
            this.screen.selectedLetters[this.screen.selectedCount] = this.screen.lastSelected;
            this.screen.selectedLetters[this.screen.selectedCount].setSelected(true);
            ++this.screen.selectedCount;
            this.screen.updateAnswerLabel();
        }
        if (inputEvent.getTarget() == this.screen.wheelActor) {
            // Saves the press position in pressX and pressY so the release can tell a tap from
            // a drag.
            this.screen.pressX = inputEvent.getStageX();
            this.screen.pressY = inputEvent.getStageY();
        }
    }
    
    @Override
    public void touchUp(final InputEvent inputEvent, final float x, final float y, final int pointer, final int button) {
        if (inputEvent.getTarget() instanceof Tile) {
            // The word is read before clearAnswer runs, because clearAnswer resets the answer text
            // this reads.
            final String word = this.screen.answerLabel.getText().toString();
            final Tile[] selectedLetters = this.screen.selectedLetters;
            for (int length = selectedLetters.length, i = 0; i < length; ++i) {
                final Tile tile = selectedLetters[i];
                if (tile != null) {
                    tile.setSelected(false);
                }
            }
            this.screen.resetSelection();
            this.screen.clearAnswer();
            this.screen.submitWord(word);
        }
        else if (inputEvent.getTarget() instanceof LetterRow) {
            final LetterRow letterRow = (LetterRow)inputEvent.getTarget();
            // In key mode, tapping an unsolved cell reveals it with three effects (indices 0 to
            // 2) at random points near the row. Tapping a solved cell only plays negativeClickSound.
            if (this.screen.keyMode) {
                if (letterRow.isSolvedAt(x)) {
                    this.screen.game.playSound(GameAssets.instance.getGamePackAssets().negativeClickSound);
                }
                else {
                    letterRow.solveAt(x);
                    for (int j = 0; j < 3; ++j) {
                        this.screen.spawnEffect(letterRow.getX() + (float)(Math.random() * letterRow.getWidth()), letterRow.getY() + (float)(Math.random() * letterRow.getWidth()), j);
                    }
                    this.screen.exitHintMode(false);
                }
            }
            else if (letterRow.isSolvedAt(x)) {
                this.screen.game.playSound(GameAssets.instance.getGamePackAssets().themeSound);
                final int styleIndex = (this.screen.game.getRowLetterStyle() + 1) % 4;
                this.screen.game.setRowLetterStyle(styleIndex);
                GameAssets.instance.getGamePackAssets().setRowLetterStyle(styleIndex);
            }
            else {
                // Tapping an unsolved cell outside key mode advances the theme.
                this.screen.advanceTheme();
            }
        }
        else if (inputEvent.getTarget() == this.screen.wheelActor) {
            final float dx = Math.abs(inputEvent.getStageX() - this.screen.pressX);
            final float dy = Math.abs(inputEvent.getStageY() - this.screen.pressY);
            // A release counts as a tap only if it moved less than half a cell width on both axes;
            // with 80-pixel cells, a 30-pixel move switches theme but a 40-pixel move does not.
            final float tolerance = this.screen.resources.getCellWidth() * 0.5f;
            if (dx < tolerance && dy < tolerance) {
                this.screen.switchTheme();
            }
        }
        else if (inputEvent.getTarget() != this.screen.helpButton) {
            this.screen.exitHintMode(true);
        }
    }
    
    @Override
    public boolean handle(final com.badlogic.gdx.scenes.scene2d.Event event) {
        // The base gesture handling runs first and its result is returned unchanged; drag events
        // are also handled here.
        final boolean handled = super.handle(event);
        if (event instanceof InputEvent) {
            final InputEvent inputEvent = (InputEvent)event;
            if (inputEvent.getType() == InputEvent.Type.touchDragged) {
                // Each drag event stores its stage position in lastPoint and passes it to
                // handleTouch, so lastPoint always holds the latest finger position.
                final Vector3 stagePoint = new Vector3(inputEvent.getStageX(), inputEvent.getStageY(), 0.0f);
                this.screen.lastPoint = new Point2(stagePoint.x, stagePoint.y);
                this.screen.handleTouch(stagePoint);
            }
        }
        return handled;
    }
}
