package com.prilelio.games.wordhouse;

import com.badlogic.gdx.graphics.Texture;
import com.prilelio.games.wordhouse.assets.GameAssets;

public class SplashScreen extends BaseScreen2 {

    private Texture logoTexture;
    private com.badlogic.gdx.scenes.scene2d.ui.j logoImage;

    public SplashScreen(WordGame driver, UiAssets uiAssets) {
        super(driver, uiAssets);
        // Loaded without mipmaps. The texture belongs to this screen and is released in dispose.
        logoTexture = new Texture(((com.badlogic.gdx.backends.android.j) a.a.a_2.e).b("eegames.png"), null, false);
        logoImage = new com.badlogic.gdx.scenes.scene2d.ui.j(logoTexture);
    }

    @Override
    public void show() {
        super.show();
        com.badlogic.gdx.i.e callback = new com.badlogic.gdx.i.e();
        // Asset loading starts as soon as the splash is shown, while the logo animates.
        GameAssets.instance.initialize(callback);
        float imageWidth = 0.5f * width;
        // The logo is half the screen width and centred. On an 800-wide screen it is 400 by 287.5
        // at x 200.
        float imageHeight = 0.71875f * imageWidth;
        float logoX = (width - imageWidth) * 0.5f;
        float logoY = (height - imageHeight) * 0.5f;
        logoImage.b(logoX, logoY, imageWidth, imageHeight);
        a(logoImage);
        // start hidden, fade in, wait, then switch screens
        float fadePeriod = 0.5f;
        com.badlogic.gdx.scenes.scene2d.b_2 actor = logoImage;

        com.badlogic.gdx.scenes.scene2d.h.b_2 fadeInAction = a.a.a_2.a(com.badlogic.gdx.scenes.scene2d.h.b_2.class);
        fadeInAction.d((float) 0.0f);
        fadeInAction.b((float) 0.0f);
        fadeInAction.a((com.badlogic.gdx.math.e) null);
        com.badlogic.gdx.scenes.scene2d.h.b_2 pauseAction = a.a.a_2.a(com.badlogic.gdx.scenes.scene2d.h.b_2.class);
        pauseAction.d((float) 1.0f);
        pauseAction.b((float) fadePeriod);
        pauseAction.a((com.badlogic.gdx.math.e) null);
        com.badlogic.gdx.scenes.scene2d.h.c actionPause = a.a.a_2.a(fadePeriod);
        com.badlogic.gdx.scenes.scene2d.h.l loadScreenAction = a.a.a_2.a(new Runnable() {
            @Override
            public void run() {
                ScreenManager.getInstance().showSettingsScreen(false);
            }
        });

        com.badlogic.gdx.scenes.scene2d.h.n sequenceAction = a.a.a_2.a(com.badlogic.gdx.scenes.scene2d.h.n.class);
        sequenceAction.a(fadeInAction);
        sequenceAction.a(pauseAction);
        sequenceAction.a(actionPause);
        // The screen switch is queued last, so it runs only after the earlier steps in the
        // sequence.
        sequenceAction.a(loadScreenAction);
        actor.a(sequenceAction);

    }

    @Override
    public void render(float delta) {
        ((com.badlogic.gdx.backends.android.k) a.a.a_2.g).a(1.0f, 1.0f, 1.0f, 100.0f);
        // clear the color buffer
        ((com.badlogic.gdx.backends.android.k) a.a.a_2.g).a(16384);
        // frame time is capped at 1/30 s
        float deltaTime = Math.min(((com.badlogic.gdx.backends.android.m) a.a.a_2.b_4).d(), 0.033333335f);
        // With the capped delta, a long stall advances the sequence by at most one thirtieth of a
        // second.
        b(deltaTime);
        y();
    }

    @Override
    public void onEnter() {
        dispose();
    }

    @Override
    public void resize(int width, int height) {
        // nothing to do here
    }

    @Override
    public void dispose() {
        super.dispose();
        // After this, logoImage must not be drawn again, because its texture has been released.
        logoTexture.dispose();
    }

}
