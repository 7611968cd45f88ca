/*
 * ClickListener that forwards clicks on the level screen's units digit to changeDigit.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Each click passes the click's y and a step of 1 to changeDigit for the screen's units digit.
 */
class UnitsDigitListener extends ClickListener {
 final LevelSelectScreen outerScreen;

 UnitsDigitListener(LevelSelectScreen outerInstance) {
  this.outerScreen = outerInstance;
 }

 @Override
 public void clicked(InputEvent event, float x, float y) {
  // unitsDigit is read when the click arrives, so it follows any reassignment on the screen.
  LevelSelectScreen.changeDigit(outerScreen, outerScreen.unitsDigit, y, 1);
 }
}
