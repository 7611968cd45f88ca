/*
 * Click listener for the level picker's next button; it keeps the screen it was built for and
 * hands that screen to the static showNextLevel on each click.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Forwards each click to the owning screen's showNextLevel.
 */
class LevelSelectNextListener extends ClickListener {
 final LevelSelectScreen screen;

 LevelSelectNextListener(LevelSelectScreen screen) {
  this.screen = screen;
 }

 @Override
 public void clicked(InputEvent event, float x, float y) {
  LevelSelectScreen.showNextLevel(screen);
 }
}
