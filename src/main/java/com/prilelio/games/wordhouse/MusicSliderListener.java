package com.prilelio.games.wordhouse;

class MusicSliderListener extends com.badlogic.gdx.scenes.scene2d.utils.d {
    final ResultScreen screen;

    MusicSliderListener(ResultScreen screen) {
        this.screen = screen;
    }

    @Override
    public void a(com.badlogic.gdx.scenes.scene2d.utils.d.a_2 event, com.badlogic.gdx.scenes.scene2d.b_2 actor) {
        com.badlogic.gdx.scenes.scene2d.ui.v slider = (com.badlogic.gdx.scenes.scene2d.ui.v) actor;
        if (!slider.P()) {
            // Maps the 0 to 100 slider back to a 0 to 1 value, so 35 becomes 0.35.
            screen.game.setAccuracy(slider.N() / 100f);
        }
    }
}
