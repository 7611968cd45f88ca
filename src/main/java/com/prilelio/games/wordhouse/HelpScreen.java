/*
 * Builds the help stage once, with a centred page actor, a back button in the top-left corner, and
 * previous and next buttons along the bottom. HelpPrevPageListener and HelpNextPageListener change
 * page and pageRegion directly, and HelpPageActor draws pageRegion each frame, so these two fields
 * are the state the classes share. show resets to page 1, parks the buttons outside the screen,
 * and after 0.6 s animates them back to the positions kept in backX, backY, prevX, nextX and navY.
 * render draws the full-screen background before the actors.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordhouse.assets.GameAssets;

/**
 * Six-page screen with back, previous and next buttons. page holds the current page 1..6, and
 * pageRegion holds its image.
 */
public class HelpScreen extends BaseScreen {
    /**
     * Package-visible so the page listeners can step it. They keep it within 1..6.
     */
    int page;
    /**
     * HelpPageActor draws this on every frame, so show sets it before the first draw.
     */
    com.badlogic.gdx.graphics.g2d.TextureRegion pageRegion;
    /**
     * Taken once at construction and drawn full-screen under the actors in render.
     */
    private com.badlogic.gdx.graphics.g2d.TextureRegion backgroundRegion;
    private com.badlogic.gdx.scenes.scene2d.Actor pageImage;
    private com.badlogic.gdx.scenes.scene2d.ui.Button backButton;
    /**
     * Resting position of the back button. show parks the button elsewhere, and the entrance
     * animation brings it back here.
     */
    private float backX;
    private float backY;
    private com.badlogic.gdx.scenes.scene2d.ui.Button prevButton;
    private com.badlogic.gdx.scenes.scene2d.ui.Button nextButton;
    /**
     * Shared y of prev and next, plus their resting x positions. These are used the same way as
     * backX and backY.
     */
    private float navY;
    private float prevX;
    private float nextX;

    /**
     * Expects the help regions to be bound already, as HelpScreenLoadTask does before it builds
     * this screen.
     */
    public HelpScreen(WordGame game, UiAssets uiAssets) {
        super(game, uiAssets);
        this.backgroundRegion = GameAssets.instance.getGameHelpAssets().helpBg;
        this.pageImage = new HelpPageActor(this);
        // The grid takes 80% of the width at a fixed aspect and is centred. For width 480 it is
        // 384 by 450.
        float pageWidth = this.width * 0.8f;
        float pageHeight = pageWidth * 1.171875f;
        // With width 480 and height 800, the page sits at x 48 and y 175.
        this.pageImage.setBounds((this.width - pageWidth) * 0.5f, (this.height - pageHeight) * 0.5f, pageWidth, pageHeight);
        addActor(this.pageImage);
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle backStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        backStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getGameHelpAssets().back);
        backStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getGameHelpAssets().backOver);
        this.backButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(backStyle);
        // The listener keeps this screen so it can reach its game for the close sound.
        this.backButton.addListener(new HelpBackListener(this));
        // The back button is one cell square, inset by one cell spacing from the top-left corner.
        float size = this.resources.getCellWidth();
        this.backX = this.resources.getCellSpacing();
        // With height 800, cell width 60 and spacing 10, backY is 730 and backX is 10.
        this.backY = (this.height - size) - this.resources.getCellSpacing();
        this.backButton.setBounds(this.backX, this.backY, size, size);
        addActor(this.backButton);
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle prevStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        prevStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getGameHelpAssets().left);
        prevStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getGameHelpAssets().leftOver);
        this.prevButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(prevStyle);
        this.prevButton.addListener(new HelpPrevPageListener(this));
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle nextStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        nextStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getGameHelpAssets().right);
        nextStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getGameHelpAssets().rightOver);
        this.nextButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(nextStyle);
        this.nextButton.addListener(new HelpNextPageListener(this));
        // Prev and next use the same one-cell size as back.
        float navSize = this.resources.getCellWidth();
        this.navY = this.resources.getCellSpacing();
        // centerX is the left edge of a centred button slot, and prev and next sit 1.5 sizes
        // either side of it. With width 480 and size 60, centerX is 210, prevX 120 and nextX 300.
        float halfSize = navSize * 0.5f;
        float centerX = (this.width - navSize) * 0.5f;
        this.prevX = (centerX - halfSize) - navSize;
        this.nextX = centerX + navSize + halfSize;
        // In the 480 example, prev spans 120..180 and next spans 300..360, which leaves the centre
        // slot 210..270 empty.
        this.prevButton.setBounds(this.prevX, this.navY, navSize, navSize);
        this.nextButton.setBounds(this.nextX, this.navY, navSize, navSize);
        addActor(this.prevButton);
        addActor(this.nextButton);
    }

    /**
     * Setting hidden makes a pending entrance task cancel instead of animating.
     */
    @Override
    public void onHide() {
        this.hidden = true;
        GameAssets.instance.unloadGameHelpAssets();
    }

    @Override
    public void show() {
        // Input goes to this stage, and the back key is caught instead of being handled by the
        // platform.
        Gdx.input.setInputProcessor(this);
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        // Cleared before the timer is scheduled, so the entrance task below animates unless onHide
        // runs first.
        this.hidden = false;
        // Every show starts again at page 1, whatever page was open before.
        this.page = 1;
        this.pageRegion = GameAssets.instance.getGameHelpAssets().helpText1;
        // These y values lie 1.1 button sizes above the top or below zero, outside the visible
        // height.
        this.backButton.setPosition(this.backX, this.height + (this.resources.getCellWidth() * 1.1f));
        // With cell width 60, prev and next wait at y -66 and back waits at height + 66.
        this.prevButton.setPosition(this.prevX, this.resources.getCellWidth() * (-1.1f));
        this.nextButton.setPosition(this.nextX, this.resources.getCellWidth() * (-1.1f));
        // After 0.6 s the three buttons get their entrance actions, unless onHide has already set
        // hidden.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                // hidden is read when the task fires, so a hide within the 0.6 s skips the
                // animation.
                if (!HelpScreen.this.hidden) {
                    // Back enters from above, so its sequence uses dropAction then riseAction.
                    // Prev and next enter from below and use the two in the opposite order.
                    com.badlogic.gdx.scenes.scene2d.actions.MoveToAction backOvershoot = ButtonAnimator.dropAction(HelpScreen.this.resources, HelpScreen.this.backY, HelpScreen.this.backX, 0.2f);
                    com.badlogic.gdx.scenes.scene2d.actions.MoveToAction backRebound = ButtonAnimator.riseAction(HelpScreen.this.resources, HelpScreen.this.backY, HelpScreen.this.backX, 0.2f);
                    ButtonAnimator.playEntrance(HelpScreen.this.backX, HelpScreen.this.backY, 0.2f, backOvershoot, backRebound, HelpScreen.this.backButton);
                    com.badlogic.gdx.scenes.scene2d.actions.MoveToAction prevOvershoot = ButtonAnimator.riseAction(HelpScreen.this.resources, HelpScreen.this.navY, HelpScreen.this.prevX, 0.2f);
                    com.badlogic.gdx.scenes.scene2d.actions.MoveToAction prevRebound = ButtonAnimator.dropAction(HelpScreen.this.resources, HelpScreen.this.navY, HelpScreen.this.prevX, 0.2f);
                    ButtonAnimator.playEntrance(HelpScreen.this.prevX, HelpScreen.this.navY, 0.2f, prevOvershoot, prevRebound, HelpScreen.this.prevButton);
                    com.badlogic.gdx.scenes.scene2d.actions.MoveToAction nextOvershoot = ButtonAnimator.riseAction(HelpScreen.this.resources, HelpScreen.this.navY, HelpScreen.this.nextX, 0.2f);
                    com.badlogic.gdx.scenes.scene2d.actions.MoveToAction nextRebound = ButtonAnimator.dropAction(HelpScreen.this.resources, HelpScreen.this.navY, HelpScreen.this.nextX, 0.2f);
                    ButtonAnimator.playEntrance(HelpScreen.this.nextX, HelpScreen.this.navY, 0.2f, nextOvershoot, nextRebound, HelpScreen.this.nextButton);
                    return;
                }
                // Only reached when hidden is set. The buttons then stay where show parked them.
                cancel();
            }
        }, 0.6f);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0.7019608f, 1.0f, 0.5019608f, 100.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Actions advance before drawing, so the entrance moves appear in this same frame.
        super.act(delta);
        getBatch().begin();
        // The background gets its own batch pass before super.draw, so every actor appears over
        // it.
        getBatch().draw(this.backgroundRegion, 0.0f, 0.0f, this.width, this.height);
        getBatch().end();
        super.draw();
    }
}
