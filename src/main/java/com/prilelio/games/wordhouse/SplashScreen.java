/*
 * Shows a centered logo on a white background, fades it in, holds it, then switches to the main
 * menu. The texture is loaded in the constructor and released in dispose, which onHide calls.
 * Showing the screen also initializes GameAssets with a new AssetManager.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.prilelio.games.wordhouse.assets.GameAssets;

public class SplashScreen extends BaseScreen {

    private Texture logoTexture;
    private com.badlogic.gdx.scenes.scene2d.ui.Image logoImage;

    public SplashScreen(WordGame game, UiAssets uiAssets) {
        super(game, uiAssets);
        logoTexture = new Texture(Gdx.files.internal("eegames.png"), null, false);
        logoImage = new com.badlogic.gdx.scenes.scene2d.ui.Image(logoTexture);
    }

    @Override
    public void show() {
        super.show();
        GameAssets.instance.initialize(new com.badlogic.gdx.assets.AssetManager());
        // Example: with width 800 and height 600 the logo is 400 by 287.5, placed at 200, 156.25.
        float imageWidth = 0.5f * width;
        float imageHeight = 0.71875f * imageWidth;
        float logoX = (width - imageWidth) * 0.5f;
        float logoY = (height - imageHeight) * 0.5f;
        logoImage.setBounds(logoX, logoY, imageWidth, imageHeight);
        addActor(logoImage);
        // start hidden, fade in, wait, then switch screens
        float fadePeriod = 0.5f;

        // A zero-duration alpha of 0 makes the logo invisible from the first acted frame; a null
        // interpolation leaves the fades linear.
        com.badlogic.gdx.scenes.scene2d.actions.AlphaAction hideAction = Actions.action(com.badlogic.gdx.scenes.scene2d.actions.AlphaAction.class);
        hideAction.setAlpha(0.0f);
        hideAction.setDuration(0.0f);
        hideAction.setInterpolation(null);
        com.badlogic.gdx.scenes.scene2d.actions.AlphaAction fadeInAction = Actions.action(com.badlogic.gdx.scenes.scene2d.actions.AlphaAction.class);
        fadeInAction.setAlpha(1.0f);
        fadeInAction.setDuration(fadePeriod);
        fadeInAction.setInterpolation(null);
        com.badlogic.gdx.scenes.scene2d.actions.DelayAction holdAction = Actions.delay(fadePeriod);
        // Runs after the 0.5 s fade and the 0.5 s hold, about one second after show.
        com.badlogic.gdx.scenes.scene2d.actions.RunnableAction loadScreenAction = Actions.run(new Runnable() {
            @Override
            public void run() {
                ScreenManager.getInstance().showMainMenuScreen(false);
            }
        });

        com.badlogic.gdx.scenes.scene2d.actions.SequenceAction sequenceAction = Actions.action(com.badlogic.gdx.scenes.scene2d.actions.SequenceAction.class);
        sequenceAction.addAction(hideAction);
        sequenceAction.addAction(fadeInAction);
        sequenceAction.addAction(holdAction);
        sequenceAction.addAction(loadScreenAction);
        logoImage.addAction(sequenceAction);

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1.0f, 1.0f, 1.0f, 100.0f);
        // clear the color buffer
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // frame time is capped at 1/30 s
        float deltaTime = Math.min(Gdx.graphics.getDeltaTime(), 0.033333335f);
        // The delta argument is not used; actions advance by the capped frame time, and act runs
        // before draw so each frame shows the updated alpha.
        act(deltaTime);
        draw();
    }

    @Override
    public void onHide() {
        // The texture is released as soon as the screen is hidden.
        dispose();
    }

    @Override
    public void resize(int width, int height) {
        // nothing to do here
    }

    @Override
    public void dispose() {
        super.dispose();
        // The stage is disposed through super before the logo texture is released.
        logoTexture.dispose();
    }

}
