/*
 * Builds and runs the game's main menu as a stage of actors over a background and title that are
 * drawn straight to the batch. The constructor creates and lays out every actor once from the cell
 * metrics. Each show() then refreshes the found-word count, clears old actions, drops the bottom
 * buttons below the screen and schedules timer tasks that animate them back, start the opening
 * music and restart the big button's pulse. The shared hidden flag, set by onHide(), makes the
 * animation tasks cancel themselves once the screen has gone. Button clicks go to small listener
 * classes that play a sound and ask ScreenManager for another screen.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;

import java.util.Calendar;
import java.util.Date;

import com.prilelio.games.wordhouse.assets.GameAssets;

/**
 * Main menu screen with a title image, four bottom buttons, a centred big button and a found-word count.
 * fromGame (back from a level) selects which opening music plays.
 */
public class MainMenuScreen extends BaseScreen {
    /**
     * Fetched again on every show() rather than in the constructor, and drawn full-screen first in
     * render().
     */
    private Texture background;
    /**
     * Decided once in the constructor from the device clock; when false, the four ornament fields
     * stay null and show() skips them, so every ornament access has to stay behind this flag.
     */
    private boolean isEarlyJanuary = false;
    /**
     * Read only by the delayed music task in show(), where it picks between the two opening
     * tracks.
     */
    private boolean fromGame;
    /**
     * Drawn by the batch in render() rather than as an actor, so every actor, including falling
     * ornaments, appears over it.
     */
    private com.badlogic.gdx.graphics.g2d.TextureRegion titleRegion;
    /**
     * Title rectangle in screen units, fixed in the constructor and reused every frame.
     */
    private float imageWidth;
    private float imageHeight;
    private float imageX;
    private float imageY;
    /**
     * Created and placed above the top edge only in early January; null otherwise.
     */
    private com.badlogic.gdx.scenes.scene2d.Actor ornamentOne;
    private com.badlogic.gdx.scenes.scene2d.Actor ornamentTwo;
    private com.badlogic.gdx.scenes.scene2d.Actor ornamentThree;
    private com.badlogic.gdx.scenes.scene2d.Actor ornamentFour;
    private com.badlogic.gdx.scenes.scene2d.ui.Button rightButton;
    private com.badlogic.gdx.scenes.scene2d.ui.Button leftButton;
    private com.badlogic.gdx.scenes.scene2d.ui.Button thirdButton;
    private com.badlogic.gdx.scenes.scene2d.ui.Button secondButton;
    /**
     * Bottom-row layout kept so show() can push each button below the screen and animate it back
     * to the same resting spot.
     */
    private float buttonSize;
    private float buttonY;
    private float leftX;
    private float thirdX;
    private float rightX;
    private float secondX;
    private PulsingButton bigButton;
    /**
     * Shows how many words the game reports as found; text and x are refreshed on each show().
     */
    private com.badlogic.gdx.scenes.scene2d.ui.Label countLabel;

    /**
     * All actors are created and added once here; later show() calls only reset their positions
     * and actions.
     */
    public MainMenuScreen(WordGame game, UiAssets uiAssets, boolean fromGame) {
        super(game, uiAssets);
        this.fromGame = fromGame;
        this.titleRegion = GameAssets.instance.getOpeningAssets().titleWhite;
        // The title takes 65% of the width at a fixed aspect. It is centred, with its top half a
        // cell below the screen top. At 480 by 800 with cell 60 it is 312 by 187.08, at x 84 and y
        // 582.92.
        this.imageWidth = 0.65f * this.width;
        this.imageHeight = this.imageWidth * 0.5996094f;
        this.imageX = (this.width - this.imageWidth) * 0.5f;
        this.imageY = (this.height - this.imageHeight) - (uiAssets.getCellWidth() * 0.5f);
        // Ornaments are shown only during the first half of January
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date());
        // Days 1 to 14 qualify.
        if (instance.get(Calendar.MONTH) == Calendar.JANUARY && instance.get(Calendar.DAY_OF_MONTH) < 15) {
            this.isEarlyJanuary = true;
        }
        if (this.isEarlyJanuary) {
            // Each ornament is three cells wide. Starting at 1.1 times the height places it above
            // the top edge.
            float ornamentWidth = this.resources.getCellWidth() * 3.0f;
            float ornamentHeight = 0.109375f * ornamentWidth;
            float startY = this.height * 1.1f;
            this.ornamentOne = new OrnamentOneActor(this);
            // The left edge is random in 0..width minus 1.1 ornament widths, so the ornament fits
            // across. With cell 60 and width 480 the ornament is 180 by 19.69 and x falls in
            // 0..282.
            this.ornamentOne.setBounds(BaseScreen.randomInt(0, (int) (this.width - (1.1f * ornamentWidth))), startY, ornamentWidth, ornamentHeight);
            // Ornaments are added before the buttons and label, so the stage draws those later
            // actors over them.
            addActor(this.ornamentOne);
            this.ornamentTwo = new OrnamentTwoActor(this);
            // The other three repeat the same size and start height with their own random x, so
            // two ornaments may overlap.
            this.ornamentTwo.setBounds(BaseScreen.randomInt(0, (int) (this.width - (1.1f * ornamentWidth))), startY, ornamentWidth, ornamentHeight);
            addActor(this.ornamentTwo);
            this.ornamentThree = new OrnamentThreeActor(this);
            this.ornamentThree.setBounds(BaseScreen.randomInt(0, (int) (this.width - (1.1f * ornamentWidth))), startY, ornamentWidth, ornamentHeight);
            addActor(this.ornamentThree);
            this.ornamentFour = new OrnamentFourActor(this);
            this.ornamentFour.setBounds(BaseScreen.randomInt(0, (int) (this.width - (1.1f * ornamentWidth))), startY, ornamentWidth, ornamentHeight);
            addActor(this.ornamentFour);
        }
        // Each bottom button pairs an up image with a down image shown while it is pressed; the
        // right one gets the help images and the help listener.
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle rightStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        rightStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getOpeningAssets().help);
        rightStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getOpeningAssets().helpOver);
        this.rightButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(rightStyle);
        this.rightButton.addListener(new MainMenuHelpListener(this));
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle leftStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        leftStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getOpeningAssets().menu);
        leftStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getOpeningAssets().menuOver);
        this.leftButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(leftStyle);
        this.leftButton.addListener(new MainMenuLevelsListener(this));
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle thirdStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        thirdStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getOpeningAssets().settings);
        thirdStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getOpeningAssets().settingsOver);
        this.thirdButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(thirdStyle);
        this.thirdButton.addListener(new MainMenuSettingsListener(this));
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle secondStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        secondStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getOpeningAssets().wordList);
        secondStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getOpeningAssets().wordListOver);
        this.secondButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(secondStyle);
        this.secondButton.addListener(new MainMenuWordListListener(this));
        // Every bottom button is one cell square and rests one spacing above the bottom edge.
        this.buttonSize = this.resources.getCellWidth();
        this.buttonY = this.resources.getCellSpacing();
        // The four buttons get an equal gap after one spacing at each side. Width 480, spacing 10
        // and size 60 give a gap of 73.33 and x of 10, 143.33, 276.67 and 410. A width below 2
        // spacings plus 4 sizes makes the gap negative.
        float buttonGap = ((this.width - (this.resources.getCellSpacing() * 2.0f)) - (this.buttonSize * 4.0f)) / 3.0f;
        this.leftX = this.resources.getCellSpacing();
        this.leftButton.setBounds(this.leftX, this.buttonY, this.buttonSize, this.buttonSize);
        addActor(this.leftButton);
        this.secondX = this.leftX + this.buttonSize + buttonGap;
        this.secondButton.setBounds(this.secondX, this.buttonY, this.buttonSize, this.buttonSize);
        addActor(this.secondButton);
        this.thirdX = this.secondX + this.buttonSize + buttonGap;
        this.thirdButton.setBounds(this.thirdX, this.buttonY, this.buttonSize, this.buttonSize);
        addActor(this.thirdButton);
        // Measured from the right edge, this equals thirdX plus size plus gap.
        this.rightX = (this.width - this.resources.getCellSpacing()) - this.buttonSize;
        this.rightButton.setBounds(this.rightX, this.buttonY, this.buttonSize, this.buttonSize);
        addActor(this.rightButton);
        // The big button is four cells wide and centred at 30% of the height. With cell 60 on 480
        // by 800 it is 240 by 77.34, at 120 and 240.
        float bigButtonWidth = this.resources.getCellWidth() * 4.0f;
        float bigHeight = 0.32226562f * bigButtonWidth;
        float bigX = 0.5f * (this.width - bigButtonWidth);
        float bigY = this.height * 0.3f;
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle bigStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        bigStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getOpeningAssets().play);
        bigStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getOpeningAssets().playOver);
        this.bigButton = new PulsingButton(bigStyle, bigX, bigY, bigButtonWidth, bigHeight);
        // This button alone plays the play button sound when clicked.
        this.bigButton.addListener(new MainMenuPlayListener(this));
        this.bigButton.setBounds(bigX, bigY, bigButtonWidth, bigHeight);
        addActor(this.bigButton);
        // The caption font is tinted white, and the label colour and style font colour are also
        // white, so the count draws in white.
        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle labelStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        labelStyle.font = this.resources.tintCaptionFont(com.badlogic.gdx.graphics.Color.valueOf("FFFFFF"));
        // Starts as "0" until show() writes the real count.
        this.countLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("0", labelStyle);
        this.countLabel.setColor(com.badlogic.gdx.graphics.Color.valueOf("FFFFFF"));
        labelStyle.fontColor = com.badlogic.gdx.graphics.Color.valueOf("FFFFFF");
        // This is a provisional position. show() re-centres the label once the count text is
        // known.
        this.countLabel.setPosition(this.secondX, this.buttonSize * 1.1f);
        addActor(this.countLabel);
    }

    /**
     * Setting hidden lets the timer tasks scheduled in show() cancel instead of animating; the
     * opening assets that these actors draw from and the listeners play from are then unloaded.
     */
    @Override
    public void onHide() {
        this.hidden = true;
        GameAssets.instance.unloadOpeningAssets();
    }

    /**
     * Runs each time the screen becomes current: it takes input, refreshes the background and
     * count, resets all actor actions and positions, and schedules three one-shot timer tasks at
     * 0.3, 0.5 and 3 seconds.
     */
    @Override
    public void show() {
        Gdx.input.setInputProcessor(this);
        // Catching BACK keeps the platform from acting on the back key itself.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        // Cleared because onHide() may have set it on an earlier visit; the animation tasks below
        // check it.
        this.hidden = false;
        this.background = this.resources.getThemeTexture();
        // The count is centred on the second button. With secondX 143.33, size 60 and text width
        // 20, x is 163.33. Index 0 of the measured size is used as the width.
        String countText = String.valueOf(this.game.getFoundWords().size());
        this.countLabel.setText(countText);
        float[] textSize = this.resources.measureText(countText, this.resources.tintCaptionFont(com.badlogic.gdx.graphics.Color.WHITE));
        this.countLabel.setPosition((this.secondX + (this.buttonSize * 0.5f)) - (textSize[0] * 0.5f), this.countLabel.getY());
        // Clearing every actor's actions stops moves and scales left from an earlier show() before
        // new ones are added, so actions never stack.
        for (com.badlogic.gdx.scenes.scene2d.Actor actor : getActors()) {
            actor.clearActions();
        }
        this.bigButton.startAnimation();
        // All four buttons start 1.1 sizes below zero, outside the visible area.
        this.leftButton.setPosition(this.leftX, this.buttonSize * (-1.1f));
        this.thirdButton.setPosition(this.thirdX, this.buttonSize * (-1.1f));
        this.rightButton.setPosition(this.rightX, this.buttonSize * (-1.1f));
        this.secondButton.setPosition(this.secondX, this.buttonSize * (-1.1f));
        // After 0.3 s the buttons get entrance actions and the big button scales to 1 over 0.5 s,
        // unless hidden is already set.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (!MainMenuScreen.this.hidden) {
                    // For each button a rise move and a drop move toward its resting x and buttonY
                    // are built and handed, with the button, to playEntrance.
                    com.badlogic.gdx.scenes.scene2d.actions.MoveToAction leftOvershoot = ButtonAnimator.riseAction(MainMenuScreen.this.resources, MainMenuScreen.this.buttonY, MainMenuScreen.this.leftX, 0.2f);
                    com.badlogic.gdx.scenes.scene2d.actions.MoveToAction leftRebound = ButtonAnimator.dropAction(MainMenuScreen.this.resources, MainMenuScreen.this.buttonY, MainMenuScreen.this.leftX, 0.2f);
                    ButtonAnimator.playEntrance(MainMenuScreen.this.leftX, MainMenuScreen.this.buttonY, 0.2f, leftOvershoot, leftRebound, MainMenuScreen.this.leftButton);
                    // Only the value passed to riseAction grows, from 0.2 to 0.5 left to right.
                    // The drop values stay at 0.2.
                    com.badlogic.gdx.scenes.scene2d.actions.MoveToAction secondOvershoot = ButtonAnimator.riseAction(MainMenuScreen.this.resources, MainMenuScreen.this.buttonY, MainMenuScreen.this.secondX, 0.3f);
                    com.badlogic.gdx.scenes.scene2d.actions.MoveToAction secondRebound = ButtonAnimator.dropAction(MainMenuScreen.this.resources, MainMenuScreen.this.buttonY, MainMenuScreen.this.secondX, 0.2f);
                    ButtonAnimator.playEntrance(MainMenuScreen.this.secondX, MainMenuScreen.this.buttonY, 0.2f, secondOvershoot, secondRebound, MainMenuScreen.this.secondButton);
                    com.badlogic.gdx.scenes.scene2d.actions.MoveToAction thirdOvershoot = ButtonAnimator.riseAction(MainMenuScreen.this.resources, MainMenuScreen.this.buttonY, MainMenuScreen.this.thirdX, 0.4f);
                    com.badlogic.gdx.scenes.scene2d.actions.MoveToAction thirdRebound = ButtonAnimator.dropAction(MainMenuScreen.this.resources, MainMenuScreen.this.buttonY, MainMenuScreen.this.thirdX, 0.2f);
                    ButtonAnimator.playEntrance(MainMenuScreen.this.thirdX, MainMenuScreen.this.buttonY, 0.2f, thirdOvershoot, thirdRebound, MainMenuScreen.this.thirdButton);
                    com.badlogic.gdx.scenes.scene2d.actions.MoveToAction rightOvershoot = ButtonAnimator.riseAction(MainMenuScreen.this.resources, MainMenuScreen.this.buttonY, MainMenuScreen.this.rightX, 0.5f);
                    com.badlogic.gdx.scenes.scene2d.actions.MoveToAction rightRebound = ButtonAnimator.dropAction(MainMenuScreen.this.resources, MainMenuScreen.this.buttonY, MainMenuScreen.this.rightX, 0.2f);
                    ButtonAnimator.playEntrance(MainMenuScreen.this.rightX, MainMenuScreen.this.buttonY, 0.2f, rightOvershoot, rightRebound, MainMenuScreen.this.rightButton);
                    // The big button's scale goes to 1 over 0.5 s while the bottom buttons enter.
                    MainMenuScreen.this.bigButton.addAction(Actions.scaleTo(1.0f, 1.0f, 0.5f));
                    // Returning skips the cancel below; a task scheduled with only a delay runs
                    // once in any case.
                    return;
                }
                // Once hidden, the task cancels instead of moving actors on a screen that is no
                // longer shown.
                cancel();
            }
        }, 0.3f);
        // Falling 1.2 heights from 1.1 ends at -0.1 heights, just below the bottom. The durations
        // of 4, 3, 5 and 6 s give different speeds.
        if (this.isEarlyJanuary) {
            // These moves start at the same time, so the ornament with the shortest duration falls
            // fastest and lands first.
            this.ornamentOne.addAction(Actions.moveBy(0.0f, this.height * (-1.2f), 4.0f));
            this.ornamentTwo.addAction(Actions.moveBy(0.0f, this.height * (-1.2f), 3.0f));
            this.ornamentThree.addAction(Actions.moveBy(0.0f, this.height * (-1.2f), 5.0f));
            this.ornamentFour.addAction(Actions.moveBy(0.0f, this.height * (-1.2f), 6.0f));
        }
        Gdx.input.setInputProcessor(this);
        // The opening music plays 0.5 s after showing, only when music is enabled. This task
        // does not check hidden.
        if (this.game.isMusicOn()) {
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    com.badlogic.gdx.audio.Music sound;
                    // Returning from a level plays the from-game track; any other entry plays the
                    // ordinary opening track.
                    if (MainMenuScreen.this.fromGame) {
                        sound = GameAssets.instance.getOpeningAssets().openingFromGameSound;
                    } else {
                        sound = GameAssets.instance.getOpeningAssets().openingSound;
                    }
                    // The chosen track goes through the game, which owns music playback.
                    MainMenuScreen.this.game.playMusic(sound);
                }
            }, 0.5f);
        }
        // After 3 s the big button's animation is refreshed again, unless the screen is hidden by
        // then.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (!MainMenuScreen.this.hidden) {
                    MainMenuScreen.this.bigButton.startAnimation();
                } else {
                    cancel();
                }
            }
        }, 3.0f);
    }

    /**
     * The empty override means the back key does nothing on this screen.
     */
    @Override
    protected void onBackKey() {
    }

    /**
     * Clears to black, advances actions, draws the background and title with the stage's batch and
     * then the actors, so actors always draw over the title.
     */
    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        // Actions advance before drawing, so this frame draws the positions they have just set.
        super.act(delta);
        getBatch().begin();
        // Stretched to the full screen, whatever the texture's own size.
        getBatch().draw(this.background, 0.0f, 0.0f, this.width, this.height);
        getBatch().draw(this.titleRegion, this.imageX, this.imageY, this.imageWidth, this.imageHeight);
        getBatch().end();
        super.draw();
    }
}
