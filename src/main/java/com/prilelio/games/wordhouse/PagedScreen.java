package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;

import engine.core.Platform;
import game.ui.anim.util.ButtonAnimator;

/**
 * Six-page screen with back, previous and next buttons. stage holds the current page 1..6, and
 * pageRegion holds its image.
 */
public class PagedScreen extends BaseScreen2 {
    int stage;
    com.badlogic.gdx.graphics.g2d.n pageRegion;
    private com.badlogic.gdx.graphics.g2d.n backgroundRegion;
    private com.badlogic.gdx.scenes.scene2d.b_2 grid;
    private com.badlogic.gdx.scenes.scene2d.ui.c backButton;
    private float backX;
    private float backY;
    private com.badlogic.gdx.scenes.scene2d.ui.c prevButton;
    private com.badlogic.gdx.scenes.scene2d.ui.c nextButton;
    private float navY;
    private float prevX;
    private float nextX;

    public PagedScreen(WordGame game, UiAssets uiAssets) {
        super(game, uiAssets);
        this.backgroundRegion = GameAssets.instance.getHudAssets().background;
        this.grid = new BoardImageActor(this);
        // The grid takes 80% of the width at a fixed aspect and is centred. For width 480 it is
        // 384 by 450.
        float width = this.x * 0.8f;
        float height = width * 1.171875f;
        this.grid.b((this.x - width) * 0.5f, (this.y - height) * 0.5f, width, height);
        a(this.grid);
        com.badlogic.gdx.scenes.scene2d.ui.c.a_2 backStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
        backStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getHudAssets().backButtonUp);
        backStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getHudAssets().backButtonDown);
        this.backButton = new com.badlogic.gdx.scenes.scene2d.ui.c(backStyle);
        this.backButton.b(new BackToMenuListener(this));
        // The back button is one cell square, inset by one cell spacing from the top-left corner.
        float size = this.resources.getCellWidth();
        this.backX = this.resources.getCellSpacing();
        this.backY = (this.y - size) - this.resources.getCellSpacing();
        this.backButton.b(this.backX, this.backY, size, size);
        a(this.backButton);
        com.badlogic.gdx.scenes.scene2d.ui.c.a_2 prevStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
        prevStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getHudAssets().prevButtonUp);
        prevStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getHudAssets().prevButtonDown);
        this.prevButton = new com.badlogic.gdx.scenes.scene2d.ui.c(prevStyle);
        this.prevButton.b(new PrevPageListener2(this));
        com.badlogic.gdx.scenes.scene2d.ui.c.a_2 nextStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
        nextStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getHudAssets().nextButtonUp);
        nextStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getHudAssets().nextButtonDown);
        this.nextButton = new com.badlogic.gdx.scenes.scene2d.ui.c(nextStyle);
        this.nextButton.b(new NextPageListener2(this));
        float navSize = this.resources.getCellWidth();
        this.navY = this.resources.getCellSpacing();
        // centerX is the left edge of a centred button slot, and prev and next sit 1.5 sizes
        // either side of it. With width 480 and size 60, centerX is 210, prevX 120 and nextX 300.
        float halfSize = navSize * 0.5f;
        float centerX = (this.x - navSize) * 0.5f;
        this.prevX = (centerX - halfSize) - navSize;
        this.nextX = centerX + navSize + halfSize;
        this.prevButton.b(this.prevX, this.navY, navSize, navSize);
        this.nextButton.b(this.nextX, this.navY, navSize, navSize);
        a(this.prevButton);
        a(this.nextButton);
    }

    /**
     * Setting ready makes a pending entrance task cancel instead of animating.
     */
    @Override
    public void onEnter() {
        this.ready = true;
        GameAssets.instance.releaseHudAssets();
    }

    @Override
    public void show() {
        Platform.input.a(this);
        Platform.input.a(4, true);
        this.ready = false;
        // Every show starts again at page 1, whatever page was open before.
        this.stage = 1;
        this.pageRegion = GameAssets.instance.getHudAssets().page1;
        // These y values lie 1.1 button sizes above the top or below zero, outside the visible
        // height.
        this.backButton.c(this.backX, this.y + (this.resources.getCellWidth() * 1.1f));
        this.prevButton.c(this.prevX, this.resources.getCellWidth() * (-1.1f));
        this.nextButton.c(this.nextX, this.resources.getCellWidth() * (-1.1f));
        // After 0.6 s the three buttons get their entrance actions, unless onEnter has already set
        // ready.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (!PagedScreen.this.ready) {
                    com.badlogic.gdx.scenes.scene2d.h.f showDelay = ButtonAnimator.dropAction(PagedScreen.this.resources, PagedScreen.this.backY, PagedScreen.this.backX, 0.2f);
                    com.badlogic.gdx.scenes.scene2d.h.f next = ButtonAnimator.riseAction(PagedScreen.this.resources, PagedScreen.this.backY, PagedScreen.this.backX, 0.2f);
                    ButtonAnimator.playEntrance(PagedScreen.this.backX, PagedScreen.this.backY, 0.2f, showDelay, next, PagedScreen.this.backButton);
                    com.badlogic.gdx.scenes.scene2d.h.f showDelay2 = ButtonAnimator.riseAction(PagedScreen.this.resources, PagedScreen.this.navY, PagedScreen.this.prevX, 0.2f);
                    com.badlogic.gdx.scenes.scene2d.h.f next2 = ButtonAnimator.dropAction(PagedScreen.this.resources, PagedScreen.this.navY, PagedScreen.this.prevX, 0.2f);
                    ButtonAnimator.playEntrance(PagedScreen.this.prevX, PagedScreen.this.navY, 0.2f, showDelay2, next2, PagedScreen.this.prevButton);
                    com.badlogic.gdx.scenes.scene2d.h.f showDelay3 = ButtonAnimator.riseAction(PagedScreen.this.resources, PagedScreen.this.navY, PagedScreen.this.nextX, 0.2f);
                    com.badlogic.gdx.scenes.scene2d.h.f next3 = ButtonAnimator.dropAction(PagedScreen.this.resources, PagedScreen.this.navY, PagedScreen.this.nextX, 0.2f);
                    ButtonAnimator.playEntrance(PagedScreen.this.nextX, PagedScreen.this.navY, 0.2f, showDelay3, next3, PagedScreen.this.nextButton);
                    return;
                }
                cancel();
            }
        }, 0.6f);
    }

    @Override
    public void render(float delta) {
        ((com.badlogic.gdx.backends.android.k) Platform.gl).a(0.7019608f, 1.0f, 0.5019608f, 100.0f);
        ((com.badlogic.gdx.backends.android.k) Platform.gl).a(16384);
        super.b(delta);
        ((com.badlogic.gdx.graphics.g2d.l) B()).a();
        ((com.badlogic.gdx.graphics.g2d.l) B()).a(this.backgroundRegion, 0.0f, 0.0f, this.x, this.y);
        ((com.badlogic.gdx.graphics.g2d.l) B()).b();
        super.y();
    }
}
