package com.prilelio.games.wordhouse;

import app.core.GdxContext;
import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordhouse.assets.GameAssets;
import ui.effects.motion.actions.ButtonAnimations;

public class ResultScreen extends BaseScreen2 {

    private com.badlogic.gdx.scenes.scene2d.ui.c backButton;
    private float backSize;
    private float backX;
    private float backY;
    private com.badlogic.gdx.scenes.scene2d.ui.c nextButton;
    private float nextY;
    private float nextSize;
    private float nextX;
    com.badlogic.gdx.scenes.scene2d.ui.c.a_2 musicButtonStyle;
    private com.badlogic.gdx.scenes.scene2d.ui.c musicButton;
    com.badlogic.gdx.scenes.scene2d.ui.c.a_2 soundButtonStyle;
    private com.badlogic.gdx.scenes.scene2d.ui.c soundButton;
    private com.badlogic.gdx.scenes.scene2d.ui.c.a_2 hintButtonStyle;
    private com.badlogic.gdx.scenes.scene2d.ui.c.a_2 hintOffButtonStyle;
    private com.badlogic.gdx.scenes.scene2d.ui.c hintButton;
    private com.badlogic.gdx.scenes.scene2d.ui.c helpButton;
    private com.badlogic.gdx.scenes.scene2d.b_2 leftArrow;
    private com.badlogic.gdx.scenes.scene2d.b_2 rightArrow;
    private com.badlogic.gdx.scenes.scene2d.ui.v.b_2 musicSliderStyle;
    com.badlogic.gdx.scenes.scene2d.ui.v musicSlider;
    private com.badlogic.gdx.scenes.scene2d.ui.v.b_2 soundSliderStyle;
    com.badlogic.gdx.scenes.scene2d.ui.v soundSlider;
    private float iconSize;
    private float iconHeight;
    private float iconX;
    private float iconY;

    /**
     * Lays out every widget once, using width, height and the cell metrics from resources and
     * uiAssets.
     */
    public ResultScreen(WordGame game, UiAssets uiAssets) {
        super(game, uiAssets);

        com.badlogic.gdx.scenes.scene2d.ui.c.a_2 backStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
        backStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getFontAssets().backButtonUp);
        backStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getFontAssets().backButtonDown);

        this.backButton = new com.badlogic.gdx.scenes.scene2d.ui.c(backStyle);

        backButton.b(new MenuClickListener(this));

        backSize = resources.getCellWidth();
        backX = resources.getCellSpacing();
        // The value is height - backSize - spacing. For example, with height 800, cell 100 and
        // spacing 10, backY is 690.
        backY = height - backSize - resources.getCellSpacing();
        backButton.b(backX, backY, backSize, backSize);

        addActor(backButton);

        com.badlogic.gdx.scenes.scene2d.ui.c.a_2 nextStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
        nextStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getFontAssets().nextButtonUp);
        nextStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getFontAssets().nextButtonDown);

        this.nextButton = new com.badlogic.gdx.scenes.scene2d.ui.c(nextStyle);

        nextButton.b(new ContinueButtonListener(this));

        nextY = resources.getCellSpacing();
        nextSize = resources.getCellWidth();
        // This centres the button horizontally. With width 600 and size 100, nextX is 250.
        nextX = (width - nextSize) * 0.5f;
        nextButton.b(nextX, nextY, nextSize, nextSize);

        addActor(nextButton);

        musicButtonStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
        musicButtonStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getFontAssets().musicOnUp);
        musicButtonStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getFontAssets().musicOnDown);
        musicButton = new com.badlogic.gdx.scenes.scene2d.ui.c(musicButtonStyle);
        musicButton.b(new SoundToggleListener(this));

        soundButtonStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
        soundButtonStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getFontAssets().soundOnUp);
        soundButtonStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getFontAssets().soundOnDown);
        soundButton = new com.badlogic.gdx.scenes.scene2d.ui.c(soundButtonStyle);
        soundButton.b(new MusicToggleListener(this));

        hintButtonStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
        hintOffButtonStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
        hintButtonStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getFontAssets().toggleOn);
        hintOffButtonStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getFontAssets().toggleOff);
        hintButton = new com.badlogic.gdx.scenes.scene2d.ui.c(hintButtonStyle);
        hintButton.b(new HintToggleListener(this));
        helpButton = new com.badlogic.gdx.scenes.scene2d.ui.c(hintButtonStyle);
        helpButton.b(new VibrationToggleListener(this));

        leftArrow = new DecorationActor(this);

        rightArrow = new IconActor(this);

        // These locals shadow the iconX and iconY fields. The fields are only set at the end of
        // the constructor, for the corner logo drawn in render.
        float iconSize2 = resources.getCellWidth();
        // Four cells leave five equal gaps. With width 600 and cell 100, iconX is (600 - 400) / 5
        // = 40.
        float iconX = (width - iconSize2 * 4) / 5;
        float iconY = height * 0.65f;
        musicButton.b(iconX, iconY, iconSize2, iconSize2);
        addActor(musicButton);

        // Each row drops by its own size plus one cell width, which is two cell widths, since
        // iconSize2 equals getCellWidth(). With height 1280 and cell 100, the rows are at 832,
        // 632, 432 and 232.
        iconY = iconY - iconSize2 - resources.getCellWidth();
        soundButton.b(iconX, iconY, iconSize2, iconSize2);
        addActor(soundButton);

        iconY = iconY - iconSize2 - resources.getCellWidth();
        helpButton.b(iconX, iconY, iconSize2, iconSize2);
        addActor(helpButton);

        iconY = iconY - iconSize2 - resources.getCellWidth();
        hintButton.b(iconX, iconY, iconSize2, iconSize2);
        addActor(hintButton);

        // The strips start one spacing right of the icon column and end two spacings short of
        // width. With width 600, iconX 40, cell 100 and spacing 10, iconMid is 150, iconW is 430
        // and iconH is about 31.07.
        float iconMid = iconX + iconSize2 + resources.getCellSpacing();
        float iconW = width - iconMid - resources.getCellSpacing() * 2;
        float iconH = iconW * (37f / 512f);
        // This reads from helpButton, so it must stay after helpButton has been given its row
        // above.
        float iconYMid = helpButton.C() + (helpButton.o() - iconH) * 0.5f;
        rightArrow.b(iconMid, iconYMid, iconW, iconH);
        addActor(rightArrow);

        // Same rule for hintButton: its row must already be set.
        iconYMid = hintButton.C() + (hintButton.o() - iconH) * 0.5f;
        leftArrow.b(iconMid, iconYMid, iconW, iconH);
        addActor(leftArrow);

        musicSliderStyle = new com.badlogic.gdx.scenes.scene2d.ui.v.b_2();
        musicSliderStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getFontAssets().sliderBackground);
        musicSliderStyle.c = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getFontAssets().sliderKnob);
        // The range is 0 to 100 in steps of 5. The listeners divide by 100 and refreshButtons
        // multiplies by 100, so the stored values stay between 0 and 1.
        musicSlider = new com.badlogic.gdx.scenes.scene2d.ui.v(0.0F, 100.0F, 5.0F, false, musicSliderStyle);
        musicSlider.b(new MusicSliderListener(this));

        // The sliders get a wider size than the strips but keep the same left edge, iconMid. Width
        // 600 gives iconW 440 and iconH about 146.95.
        iconW = width * (44f / 60f);
        iconH = iconW * 0.33398438f;

        iconYMid = musicButton.C() + (musicButton.o() - iconH) * 0.5f;
        musicSlider.b(iconMid, iconYMid, iconW, iconH);
        addActor(musicSlider);

        soundSliderStyle = new com.badlogic.gdx.scenes.scene2d.ui.v.b_2();
        soundSliderStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getFontAssets().sliderBackground);
        soundSliderStyle.c = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getFontAssets().sliderKnob);
        soundSlider = new com.badlogic.gdx.scenes.scene2d.ui.v(0.0F, 100.0F, 5.0F, false, soundSliderStyle);
        soundSlider.b(new SoundSliderListener(this));

        iconYMid = soundButton.C() + (soundButton.o() - iconH) * 0.5f;
        soundSlider.b(iconMid, iconYMid, iconW, iconH);
        addActor(soundSlider);

        // Corner logo size used by render. A cell of 100 gives 200 by 34.375, placed one spacing
        // in from the top-right.
        iconSize = uiAssets.getCellWidth() * 2;
        iconHeight = iconSize * 0.171875f;
        this.iconX = width - iconSize - uiAssets.getCellSpacing();
        this.iconY = height - iconHeight - uiAssets.getCellSpacing();
    }

    /**
     * Goes to the same place as the back button, but without the message that MenuClickListener
     * shows.
     */
    @Override
    protected void onBackKey() {
        ScreenManager.getInstance().showSettingsScreen(false);
    }

    @Override
    public void onEnter() {
        // The delayed task in show() reads ready. Once ready is true, that task cancels without
        // animating.
        ready = true;

        GameAssets.instance.queueFontDependencies();
    }

    /**
     * Replaces drawables on the shared style objects instead of swapping styles. Each slider is
     * set to 0 whenever its matching check is false.
     */
    final void refreshButtons() {
        if (game.isSignedIn()) {
            musicButtonStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(new com.badlogic.gdx.graphics.g2d.n(GameAssets.instance.getFontAssets().musicOnUp));
            musicButtonStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(new com.badlogic.gdx.graphics.g2d.n(GameAssets.instance.getFontAssets().musicOnDown));
            // The stored value runs from 0 to 1, so 0.35 becomes 35 on the 0 to 100 slider.
            musicSlider.g(game.getAccuracy() * 100f);
        } else {
            musicButtonStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(new com.badlogic.gdx.graphics.g2d.n(GameAssets.instance.getFontAssets().musicOffUp));
            musicButtonStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(new com.badlogic.gdx.graphics.g2d.n(GameAssets.instance.getFontAssets().musicOffDown));
            musicSlider.g(0f);
        }

        if (game.isOnline()) {
            soundButtonStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(new com.badlogic.gdx.graphics.g2d.n(GameAssets.instance.getFontAssets().soundOnUp));
            soundButtonStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(new com.badlogic.gdx.graphics.g2d.n(GameAssets.instance.getFontAssets().soundOnDown));
            soundSlider.g(game.getMusicVolume() * 100f);
        } else {
            soundButtonStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(new com.badlogic.gdx.graphics.g2d.n(GameAssets.instance.getFontAssets().soundOffUp));
            soundButtonStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(new com.badlogic.gdx.graphics.g2d.n(GameAssets.instance.getFontAssets().soundOffDown));
            soundSlider.g(0f);
        }

        hintButton.a(game.isSoundOn() ? hintButtonStyle : hintOffButtonStyle);
        helpButton.a(game.isHintsEnabled() ? hintButtonStyle : hintOffButtonStyle);
    }

    @Override
    public void show() {
        super.show();

        // Runs on every show so the widgets match the current game values.
        refreshButtons();

        // Start values are y = -1.1 × nextSize and y = height + 1.1 × backSize. For size 100 and
        // height 800, these are -110 and 910.
        nextButton.c(nextX, -nextSize * 1.1f);
        backButton.c(backX, backSize * 1.1f + height);

        // Fires once after 0.6 s. If onEnter has already set ready, it cancels and the buttons are
        // not animated in.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (ready) {
                    cancel();
                } else {
                    ButtonAnimations.animateIn(backX, backY, 0.2f, ButtonAnimations.moveDownAction(resources, backY, backX, 0.2f), ButtonAnimations.moveUpAction(resources, backY, backX, 0.2f), backButton);
                    ButtonAnimations.animateIn(nextX, nextY, 0.2f, ButtonAnimations.moveUpAction(resources, nextY, nextX, 0.3f), ButtonAnimations.moveDownAction(resources, nextY, nextX, 0.2f), nextButton);
                }
            }
        }, 0.6f);
    }

    /**
     * The background is drawn before the corner logo so the logo stays on top.
     */
    @Override
    public void render(float delta) {
        ((com.badlogic.gdx.backends.android.k) GdxContext.gl).a(0.0f, 0.0f, 0.0f, 100f);
        ((com.badlogic.gdx.backends.android.k) GdxContext.gl).a(16384);
        super.b(delta);
        ((com.badlogic.gdx.graphics.g2d.l) B()).a();
        // Background
        ((com.badlogic.gdx.graphics.g2d.l) B()).a(resources.getBackgroundTexture(), 0, 0, width, height);

        ((com.badlogic.gdx.graphics.g2d.l) B()).a(GameAssets.instance.getFontAssets().cornerLogo, iconX, iconY, iconSize, iconHeight);

        ((com.badlogic.gdx.graphics.g2d.l) B()).b();
        super.y();
    }
}
