/*
 * Serves as the shared base for the game's screens. One object is both a scene2d Stage and a
 * libGDX Screen, so it receives both lifecycle callbacks and input events. hide, pause and resume
 * forward to overridable hooks. The escape or back key routes through onBackKey.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import java.util.Random;

public abstract class BaseScreen extends Stage implements Screen {
    protected OrthographicCamera camera;
    protected WordGame game;
    protected float width;
    protected float height;
    protected boolean hidden = true;
    protected UiAssets resources;


    public BaseScreen(WordGame game, UiAssets resources) {
        this.game = game;
        this.resources = resources;
        camera = new OrthographicCamera();
        // width and height are read once here, so they keep the window size from construction;
        // resize only updates the viewport.
        camera.setToOrtho(false, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        camera.position.set(Gdx.graphics.getWidth() / 2,
                Gdx.graphics.getHeight() / 2, 0);
        width = Gdx.graphics.getWidth();
        height = Gdx.graphics.getHeight();
    }



    /**
     * The default back action opens the main menu screen. Subclasses can override it.
     */
    protected void onBackKey() {
        ScreenManager.getInstance().showMainMenuScreen(false);
    }

    public abstract void onHide();

    public void onPause() {}

    public void onResume() {}

    @Override
    public void hide() {
        onHide();
    }

    @Override
    public void pause() {
        onPause();
    }

    @Override
    public void resume() {
        onResume();
    }

    /**
     * Takes input for this stage and clears hidden.
     */
    public void show() {
        // The first action shifts the stage right by one screen width at once, and the second
        // slides it back to the origin over half a second.
        addAction(Actions.sequence(Actions.moveBy(width, 0, 0, null), Actions.moveTo(0, 0, .5F)));
        Gdx.input.setInputProcessor(this);
        // Catching BACK keeps Android from handling the key itself, so keyDown receives it.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        hidden = false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return super.mouseMoved(screenX, screenY);
    }

    @Override
    public boolean keyDown(int keycode) {
        // escape or Android back key
        if (keycode == 131 || keycode == Input.Keys.BACK) {
            onBackKey();
        }
        // Returning false reports the key as unhandled even after onBackKey has run.
        return false;
    }

    public static int randomInt(int min, int max) {
        Random rand = new Random();
        // An empty or negative range, with max below min, returns 0.
        if ((max - min + 1) <= 0) {
            return 0;
        }
        // nextInt excludes its bound, so both ends are included: randomInt(2, 5) draws 0 to 3 and
        // returns 2 to 5.
        int delta = rand.nextInt(max - min + 1);
        return min + delta;
    }

    public abstract void render(float delta);

    public void resize(int width, int height) {
        getViewport().update(width, height);
    }

    @Override
    public void dispose() {
        super.dispose();
    }
}
