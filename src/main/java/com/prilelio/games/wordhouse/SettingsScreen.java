/*
 * Builds a settings page from scene2d widgets: back and paint buttons, two toggle icons each
 * paired with a 0 to 100 slider, two check buttons each paired with a title strip, and a corner
 * logo. The constructor places everything once from the cell metrics and the screen size. show
 * then calls refreshButtons to copy the game's current settings into the widgets, parks the back
 * and paint buttons off screen and schedules their entrance. onHide sets the hidden flag that the
 * delayed entrance task checks, and render draws the background and logo under the stage's actors.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordhouse.assets.GameAssets;

public class SettingsScreen extends BaseScreen {

    /**
     * Back button at the top-left. Its resting spot is kept in backX and backY so show can move it
     * off screen and then animate it back.
     */
    private com.badlogic.gdx.scenes.scene2d.ui.Button backButton;
    private float backSize;
    private float backX;
    private float backY;
    /**
     * Button drawn with the paint images and wired to ChangeBackgroundListener. It sits centred at
     * the bottom, and nextX and nextY hold its resting spot.
     */
    private com.badlogic.gdx.scenes.scene2d.ui.Button nextButton;
    private float nextY;
    private float nextSize;
    private float nextX;
    /**
     * Kept as a field because refreshButtons replaces its up and down drawables; musicButton shows
     * the musicOn or musicOff images according to isSfxOn.
     */
    com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle musicButtonStyle;
    private com.badlogic.gdx.scenes.scene2d.ui.Button musicButton;
    /**
     * Plays the same role for soundButton, whose images follow isMusicOn.
     */
    com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle soundButtonStyle;
    private com.badlogic.gdx.scenes.scene2d.ui.Button soundButton;
    /**
     * Two fixed styles, checked and unchecked, that refreshButtons picks between with setStyle for
     * hintButton and helpButton.
     */
    private com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle hintButtonStyle;
    private com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle hintOffButtonStyle;
    private com.badlogic.gdx.scenes.scene2d.ui.Button hintButton;
    private com.badlogic.gdx.scenes.scene2d.ui.Button helpButton;
    /**
     * Title strips that line up with helpButton (changeCellBgTitle) and hintButton
     * (changeBgTitle).
     */
    private com.badlogic.gdx.scenes.scene2d.Actor changeBgTitle;
    private com.badlogic.gdx.scenes.scene2d.Actor changeCellBgTitle;
    /**
     * musicSlider sits on the musicButton row and soundSlider on the soundButton row.
     */
    private com.badlogic.gdx.scenes.scene2d.ui.Slider.SliderStyle musicSliderStyle;
    com.badlogic.gdx.scenes.scene2d.ui.Slider musicSlider;
    private com.badlogic.gdx.scenes.scene2d.ui.Slider.SliderStyle soundSliderStyle;
    com.badlogic.gdx.scenes.scene2d.ui.Slider soundSlider;
    /**
     * Logo rectangle, worked out once in the constructor and reused by every render.
     */
    private float logoWidth;
    private float logoHeight;
    private float logoX;
    private float logoY;

    /**
     * Lays out every widget once, using width, height and the cell metrics from resources and
     * uiAssets.
     */
    public SettingsScreen(WordGame game, UiAssets uiAssets) {
        super(game, uiAssets);

        // Each button style pairs a resting image (up) with a pressed image (down) from the
        // settings assets.
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle backStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        backStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getSettingsAssets().back);
        backStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getSettingsAssets().backOver);

        this.backButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(backStyle);

        backButton.addListener(new MenuClickListener(this));

        // The back button is a square one cell wide, set one spacing in from the left and, through
        // backY, one spacing down from the top.
        backSize = resources.getCellWidth();
        backX = resources.getCellSpacing();
        // The value is height - backSize - spacing. For example, with height 800, cell 100 and
        // spacing 10, backY is 690.
        backY = height - backSize - resources.getCellSpacing();
        backButton.setBounds(backX, backY, backSize, backSize);

        addActor(backButton);

        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle nextStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        nextStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getSettingsAssets().paint);
        nextStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getSettingsAssets().paintOver);

        this.nextButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(nextStyle);

        nextButton.addListener(new ChangeBackgroundListener(this));

        // The paint button sits one spacing above the bottom edge.
        nextY = resources.getCellSpacing();
        nextSize = resources.getCellWidth();
        // This centres the button horizontally. With width 600 and size 100, nextX is 250.
        nextX = (width - nextSize) * 0.5f;
        nextButton.setBounds(nextX, nextY, nextSize, nextSize);

        addActor(nextButton);

        // musicButton starts with the musicOn images; show calls refreshButtons, which replaces
        // them with on or off images based on isSfxOn.
        musicButtonStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        musicButtonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getSettingsAssets().musicOn);
        musicButtonStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getSettingsAssets().musicOnOver);
        musicButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(musicButtonStyle);
        // musicButton gets SoundToggleListener and soundButton gets MusicToggleListener, while
        // refreshButtons ties musicButton to the sfx values and soundButton to the music values.
        musicButton.addListener(new SoundToggleListener(this));

        soundButtonStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        soundButtonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getSettingsAssets().soundOn);
        soundButtonStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getSettingsAssets().soundOnOver);
        soundButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(soundButtonStyle);
        soundButton.addListener(new MusicToggleListener(this));

        // Both check buttons are built with the checked style; their real state is applied by
        // refreshButtons on every show.
        hintButtonStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        hintOffButtonStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        hintButtonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getSettingsAssets().checkBoxSelected);
        hintOffButtonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getSettingsAssets().checkBoxNotSelected);
        hintButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(hintButtonStyle);
        hintButton.addListener(new AutoBackgroundToggleListener(this));
        helpButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(hintButtonStyle);
        helpButton.addListener(new AutoCellColorToggleListener(this));

        // The title actors are sized further down, after the rows they line up with have been
        // placed.
        changeBgTitle = new ChangeBgTitleActor(this);

        changeCellBgTitle = new ChangeCellBgTitleActor(this);

        // The logo fields are only set at the end of the constructor, for the corner logo drawn in
        // render.
        float rowIconSize = resources.getCellWidth();
        // Four cells leave five equal gaps. With width 600 and cell 100, iconX is (600 - 400) / 5
        // = 40.
        float iconX = (width - rowIconSize * 4) / 5;
        // The first row, musicButton, starts at 65 percent of the height, so height 1280 gives
        // 832.
        float iconY = height * 0.65f;
        // All four row buttons share iconX, so they form one column on the left.
        musicButton.setBounds(iconX, iconY, rowIconSize, rowIconSize);
        addActor(musicButton);

        // Each row drops by its own size plus one cell width, which is two cell widths, since
        // rowIconSize equals getCellWidth(). With height 1280 and cell 100, the rows are at 832,
        // 632, 432 and 232.
        iconY = iconY - rowIconSize - resources.getCellWidth();
        soundButton.setBounds(iconX, iconY, rowIconSize, rowIconSize);
        addActor(soundButton);

        iconY = iconY - rowIconSize - resources.getCellWidth();
        helpButton.setBounds(iconX, iconY, rowIconSize, rowIconSize);
        addActor(helpButton);

        iconY = iconY - rowIconSize - resources.getCellWidth();
        hintButton.setBounds(iconX, iconY, rowIconSize, rowIconSize);
        addActor(hintButton);

        // The strips start one spacing right of the icon column and end two spacings short of
        // width. With width 600, iconX 40, cell 100 and spacing 10, iconMid is 150, iconW is 430
        // and iconH is about 31.07.
        float iconMid = iconX + rowIconSize + resources.getCellSpacing();
        float iconW = width - iconMid - resources.getCellSpacing() * 2;
        // The strip height is a fixed fraction of iconW, so only iconW decides the strip size.
        float iconH = iconW * (37f / 512f);
        // This reads from helpButton, so it must stay after helpButton has been given its row
        // above.
        float iconYMid = helpButton.getY() + (helpButton.getHeight() - iconH) * 0.5f;
        // changeCellBgTitle is centred on the row of helpButton, which AutoCellColorToggleListener
        // drives.
        changeCellBgTitle.setBounds(iconMid, iconYMid, iconW, iconH);
        addActor(changeCellBgTitle);

        // Same rule for hintButton: its row must already be set.
        iconYMid = hintButton.getY() + (hintButton.getHeight() - iconH) * 0.5f;
        // changeBgTitle is centred on the row of hintButton, which AutoBackgroundToggleListener
        // drives.
        changeBgTitle.setBounds(iconMid, iconYMid, iconW, iconH);
        addActor(changeBgTitle);

        // Each slider gets its own style object, although both use the same slider and knob
        // images.
        musicSliderStyle = new com.badlogic.gdx.scenes.scene2d.ui.Slider.SliderStyle();
        musicSliderStyle.background = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getSettingsAssets().slider);
        musicSliderStyle.knob = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getSettingsAssets().knob);
        // The range is 0 to 100 in steps of 5. The listeners divide by 100 and refreshButtons
        // multiplies by 100, so the stored values stay between 0 and 1.
        musicSlider = new com.badlogic.gdx.scenes.scene2d.ui.Slider(0.0F, 100.0F, 5.0F, false, musicSliderStyle);
        // The slider on the musicButton row stores its value through SfxVolumeSliderListener,
        // matching musicButton's tie to the sfx values in refreshButtons.
        musicSlider.addListener(new SfxVolumeSliderListener(this));

        // The sliders get a wider size than the strips but keep the same left edge, iconMid. Width
        // 600 gives iconW 440 and iconH about 146.95.
        iconW = width * (44f / 60f);
        // This overwrites the strip value of iconH, so both strips must be placed before this
        // line.
        iconH = iconW * 0.33398438f;

        // Centres the slider on the musicButton row. Because iconH is taller than the button, the
        // slider's y falls below the button's y: with cell 100 and iconH about 146.95, it is about
        // 23.5 lower.
        iconYMid = musicButton.getY() + (musicButton.getHeight() - iconH) * 0.5f;
        musicSlider.setBounds(iconMid, iconYMid, iconW, iconH);
        addActor(musicSlider);

        soundSliderStyle = new com.badlogic.gdx.scenes.scene2d.ui.Slider.SliderStyle();
        soundSliderStyle.background = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getSettingsAssets().slider);
        soundSliderStyle.knob = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getSettingsAssets().knob);
        soundSlider = new com.badlogic.gdx.scenes.scene2d.ui.Slider(0.0F, 100.0F, 5.0F, false, soundSliderStyle);
        // The slider on the soundButton row is driven by MusicVolumeSliderListener and refreshed
        // from getMusicVolume.
        soundSlider.addListener(new MusicVolumeSliderListener(this));

        iconYMid = soundButton.getY() + (soundButton.getHeight() - iconH) * 0.5f;
        soundSlider.setBounds(iconMid, iconYMid, iconW, iconH);
        addActor(soundSlider);

        // Corner logo size used by render. A cell of 100 gives 200 by 34.375, placed one spacing
        // in from the top-right.
        logoWidth = uiAssets.getCellWidth() * 2;
        // The logo height is a fixed fraction of its width. The logo uses the uiAssets parameter,
        // while the other sizes read resources.
        logoHeight = logoWidth * 0.171875f;
        this.logoX = width - logoWidth - uiAssets.getCellSpacing();
        this.logoY = height - logoHeight - uiAssets.getCellSpacing();
    }

    /**
     * Goes to the same place as the back button, but without the sound that MenuClickListener
     * plays.
     */
    @Override
    protected void onBackKey() {
        ScreenManager.getInstance().showMainMenuScreen(false);
    }

    @Override
    public void onHide() {
        // The delayed task in show() reads hidden. Once hidden is true, that task cancels without
        // animating.
        hidden = true;

        // render and refreshButtons read getSettingsAssets each time, so those assets are needed
        // again before this screen is next shown or drawn.
        GameAssets.instance.unloadSettingsAssets();
    }

    /**
     * Replaces drawables on the shared style objects instead of swapping styles. Each slider is
     * set to 0 whenever its matching check is false.
     */
    final void refreshButtons() {
        // Here musicButton and musicSlider follow the sfx setting, not the music setting.
        if (game.isSfxOn()) {
            // The buttons keep these same style objects, so assigning new drawables changes what
            // they draw without any setStyle call.
            musicButtonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(new com.badlogic.gdx.graphics.g2d.TextureRegion(GameAssets.instance.getSettingsAssets().musicOn));
            musicButtonStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(new com.badlogic.gdx.graphics.g2d.TextureRegion(GameAssets.instance.getSettingsAssets().musicOnOver));
            // The stored value runs from 0 to 1, so 0.35 becomes 35 on the 0 to 100 slider.
            musicSlider.setValue(game.getSfxVolume() * 100f);
        } else {
            musicButtonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(new com.badlogic.gdx.graphics.g2d.TextureRegion(GameAssets.instance.getSettingsAssets().musicOff));
            musicButtonStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(new com.badlogic.gdx.graphics.g2d.TextureRegion(GameAssets.instance.getSettingsAssets().musicOffOver));
            // With sfx off, the slider shows 0 whatever volume is stored.
            musicSlider.setValue(0f);
        }

        // soundButton and soundSlider follow the music setting and its volume.
        if (game.isMusicOn()) {
            soundButtonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(new com.badlogic.gdx.graphics.g2d.TextureRegion(GameAssets.instance.getSettingsAssets().soundOn));
            soundButtonStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(new com.badlogic.gdx.graphics.g2d.TextureRegion(GameAssets.instance.getSettingsAssets().soundOnOver));
            soundSlider.setValue(game.getMusicVolume() * 100f);
        } else {
            soundButtonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(new com.badlogic.gdx.graphics.g2d.TextureRegion(GameAssets.instance.getSettingsAssets().soundOff));
            soundButtonStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(new com.badlogic.gdx.graphics.g2d.TextureRegion(GameAssets.instance.getSettingsAssets().soundOffOver));
            soundSlider.setValue(0f);
        }

        // The check buttons switch whole styles instead. hintButton shows the checked image when
        // isAutoNextBackground is true, and helpButton does so when isPalettePerLevel is true.
        hintButton.setStyle(game.isAutoNextBackground() ? hintButtonStyle : hintOffButtonStyle);
        helpButton.setStyle(game.isPalettePerLevel() ? hintButtonStyle : hintOffButtonStyle);
    }

    @Override
    public void show() {
        super.show();

        // Runs on every show so the widgets match the current game values.
        refreshButtons();

        // Start values are y = -1.1 × nextSize and y = height + 1.1 × backSize. For size 100 and
        // height 800, these are -110 and 910.
        nextButton.setPosition(nextX, -nextSize * 1.1f);
        backButton.setPosition(backX, backSize * 1.1f + height);

        // Fires once after 0.6 s. If onHide has already set hidden, it cancels and the buttons are
        // not animated in.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (hidden) {
                    cancel();
                } else {
                    // The back button gets dropAction then riseAction, each with 0.2 s. The paint
                    // button gets riseAction with 0.3 s, then dropAction with 0.2 s. Both are
                    // passed their resting coordinates.
                    ButtonAnimator.playEntrance(backX, backY, 0.2f, ButtonAnimator.dropAction(resources, backY, backX, 0.2f), ButtonAnimator.riseAction(resources, backY, backX, 0.2f), backButton);
                    ButtonAnimator.playEntrance(nextX, nextY, 0.2f, ButtonAnimator.riseAction(resources, nextY, nextX, 0.3f), ButtonAnimator.dropAction(resources, nextY, nextX, 0.2f), nextButton);
                }
            }
        }, 0.6f);
    }

    /**
     * The background is drawn before the corner logo so the logo stays on top.
     */
    @Override
    public void render(float delta) {
        // Clears the screen to black every frame before anything is drawn.
        Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 100f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Advances the actors' actions, including the entrance animations, before anything is
        // drawn.
        super.act(delta);
        getBatch().begin();
        // Background
        getBatch().draw(resources.getThemeTexture(), 0, 0, width, height);

        getBatch().draw(GameAssets.instance.getSettingsAssets().name, logoX, logoY, logoWidth, logoHeight);

        getBatch().end();
        // The stage draws its actors after the batch has ended, so every widget appears above the
        // background and the logo.
        super.draw();
    }
}
