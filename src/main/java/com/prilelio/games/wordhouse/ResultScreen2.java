package com.prilelio.games.wordhouse;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Timer;

import java.util.Calendar;
import java.util.Date;

import engine.core.Platform;
import game.ui.anim.util.ButtonAnimator;

/**
 * Result screen with a mascot image, four bottom buttons, a centred big button and an item count.
 * isWinning selects the win or lose sound.
 */
public class ResultScreen2 extends BaseScreen2 {
    private Texture background;
    private boolean isEarlyJanuary = false;
    private boolean isWinning;
    private com.badlogic.gdx.graphics.g2d.n mascot;
    private float imageWidth;
    private float imageHeight;
    private float imageX;
    private float imageY;
    private com.badlogic.gdx.scenes.scene2d.b_2 ornamentOne;
    private com.badlogic.gdx.scenes.scene2d.b_2 ornamentTwo;
    private com.badlogic.gdx.scenes.scene2d.b_2 ornamentThree;
    private com.badlogic.gdx.scenes.scene2d.b_2 ornamentFour;
    private com.badlogic.gdx.scenes.scene2d.ui.c rightButton;
    private com.badlogic.gdx.scenes.scene2d.ui.c leftButton;
    private com.badlogic.gdx.scenes.scene2d.ui.c thirdButton;
    private com.badlogic.gdx.scenes.scene2d.ui.c secondButton;
    private float buttonSize;
    private float buttonY;
    private float leftX;
    private float thirdX;
    private float rightX;
    private float secondX;
    private AnimatedButton bigButton;
    private com.badlogic.gdx.scenes.scene2d.ui.m countLabel;

    public ResultScreen2(WordGame game, UiAssets uiAssets, boolean winning) {
        super(game, uiAssets);
        this.isWinning = winning;
        this.mascot = GameAssets.instance.getIconAssets().mascot;
        // The mascot takes 65% of the width at a fixed aspect. It is centred, with its top half a
        // cell below the screen top. At 480 by 800 with cell 60 it is 312 by 187.08, at x 84 and y
        // 582.92.
        this.imageWidth = 0.65f * this.x;
        this.imageHeight = this.imageWidth * 0.5996094f;
        this.imageX = (this.x - this.imageWidth) * 0.5f;
        this.imageY = (this.y - this.imageHeight) - (uiAssets.getCellWidth() * 0.5f);
        // Ornaments are shown only during the first half of January
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date());
        // Calendar field 2 is MONTH, which is zero-based with 0 for January, and field 5 is
        // DAY_OF_MONTH. Days 1 to 14 qualify.
        if (instance.get(2) == 0 && instance.get(5) < 15) {
            this.isEarlyJanuary = true;
        }
        if (this.isEarlyJanuary) {
            // Each ornament is three cells wide. Starting at 1.1 times the height places it above
            // the top edge.
            float cellWidth = this.resources.getCellWidth() * 3.0f;
            float ornamentHeight = 0.109375f * cellWidth;
            float startY = this.y * 1.1f;
            this.ornamentOne = new PreviewImageActor(this);
            // The left edge is random in 0..width minus 1.1 ornament widths, so the ornament fits
            // across. With cell 60 and width 480 the ornament is 180 by 19.69 and x falls in
            // 0..282.
            this.ornamentOne.b(BaseScreen2.randomInt(0, (int) (this.x - (1.1f * cellWidth))), startY, cellWidth, ornamentHeight);
            a(this.ornamentOne);
            this.ornamentTwo = new PreviewImageActorTwo(this);
            this.ornamentTwo.b(BaseScreen2.randomInt(0, (int) (this.x - (1.1f * cellWidth))), startY, cellWidth, ornamentHeight);
            a(this.ornamentTwo);
            this.ornamentThree = new PreviewImageActorThree(this);
            this.ornamentThree.b(BaseScreen2.randomInt(0, (int) (this.x - (1.1f * cellWidth))), startY, cellWidth, ornamentHeight);
            a(this.ornamentThree);
            this.ornamentFour = new PreviewImageActorFour(this);
            this.ornamentFour.b(BaseScreen2.randomInt(0, (int) (this.x - (1.1f * cellWidth))), startY, cellWidth, ornamentHeight);
            a(this.ornamentFour);
        }
        com.badlogic.gdx.scenes.scene2d.ui.c.a_2 rightStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
        rightStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getIconAssets().rightButtonUp);
        rightStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getIconAssets().rightButtonDown);
        this.rightButton = new com.badlogic.gdx.scenes.scene2d.ui.c(rightStyle);
        this.rightButton.b(new RetryListener(this));
        com.badlogic.gdx.scenes.scene2d.ui.c.a_2 leftStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
        leftStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getIconAssets().leftButtonUp);
        leftStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getIconAssets().leftButtonDown);
        this.leftButton = new com.badlogic.gdx.scenes.scene2d.ui.c(leftStyle);
        this.leftButton.b(new ResultLeftListener(this));
        com.badlogic.gdx.scenes.scene2d.ui.c.a_2 thirdStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
        thirdStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getIconAssets().thirdButtonUp);
        thirdStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getIconAssets().thirdButtonDown);
        this.thirdButton = new com.badlogic.gdx.scenes.scene2d.ui.c(thirdStyle);
        this.thirdButton.b(new ResultThirdListener(this));
        com.badlogic.gdx.scenes.scene2d.ui.c.a_2 secondStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
        secondStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getIconAssets().secondButtonUp);
        secondStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getIconAssets().secondButtonDown);
        this.secondButton = new com.badlogic.gdx.scenes.scene2d.ui.c(secondStyle);
        this.secondButton.b(new ResultSecondListener(this));
        this.buttonSize = this.resources.getCellWidth();
        this.buttonY = this.resources.getCellSpacing();
        // The four buttons get an equal gap after one spacing at each side. Width 480, spacing 10
        // and size 60 give a gap of 73.33 and x of 10, 143.33, 276.67 and 410. A width below 2
        // spacings plus 4 sizes makes the gap negative.
        float cellSpacing = ((this.x - (this.resources.getCellSpacing() * 2.0f)) - (this.buttonSize * 4.0f)) / 3.0f;
        this.leftX = this.resources.getCellSpacing();
        this.leftButton.b(this.leftX, this.buttonY, this.buttonSize, this.buttonSize);
        a(this.leftButton);
        this.secondX = this.leftX + this.buttonSize + cellSpacing;
        this.secondButton.b(this.secondX, this.buttonY, this.buttonSize, this.buttonSize);
        a(this.secondButton);
        this.thirdX = this.secondX + this.buttonSize + cellSpacing;
        this.thirdButton.b(this.thirdX, this.buttonY, this.buttonSize, this.buttonSize);
        a(this.thirdButton);
        // Measured from the right edge, this equals thirdX plus size plus gap.
        this.rightX = (this.x - this.resources.getCellSpacing()) - this.buttonSize;
        this.rightButton.b(this.rightX, this.buttonY, this.buttonSize, this.buttonSize);
        a(this.rightButton);
        // The big button is four cells wide and centred at 30% of the height. With cell 60 on 480
        // by 800 it is 240 by 77.34, at 120 and 240.
        float cellWidth2 = this.resources.getCellWidth() * 4.0f;
        float bigHeight = 0.32226562f * cellWidth2;
        float bigX = 0.5f * (this.x - cellWidth2);
        float bigY = this.y * 0.3f;
        com.badlogic.gdx.scenes.scene2d.ui.c.a_2 bigStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
        bigStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getIconAssets().bigButtonUp);
        bigStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getIconAssets().bigButtonDown);
        this.bigButton = new AnimatedButton(bigStyle, bigX, bigY, cellWidth2, bigHeight);
        this.bigButton.b(new MenuListener(this));
        this.bigButton.b(bigX, bigY, cellWidth2, bigHeight);
        a(this.bigButton);
        com.badlogic.gdx.scenes.scene2d.ui.m.a_2 labelStyle = new com.badlogic.gdx.scenes.scene2d.ui.m.a_2();
        labelStyle.a = this.resources.tintCaptionFont(com.badlogic.gdx.graphics.b_2.a("FFFFFF"));
        this.countLabel = new com.badlogic.gdx.scenes.scene2d.ui.m("0", labelStyle);
        this.countLabel.a(com.badlogic.gdx.graphics.b_2.a("FFFFFF"));
        labelStyle.b = com.badlogic.gdx.graphics.b_2.a("FFFFFF");
        // This is a provisional position. show() re-centres the label once the count text is
        // known.
        this.countLabel.c(this.secondX, this.buttonSize * 1.1f);
        a(this.countLabel);
    }

    @Override
    public void onEnter() {
        this.ready = true;
        GameAssets.instance.releaseIconAssets();
    }

    @Override
    public void show() {
        Platform.input.a(this);
        Platform.input.a(4, true);
        this.ready = false;
        this.background = this.resources.getBackgroundTexture();
        // The count is centred on the second button. With secondX 143.33, size 60 and text width
        // 20, x is 163.33. Index 0 of the measured size is used as the width.
        String countText = String.valueOf(this.game.getItems().size());
        this.countLabel.a((CharSequence) countText);
        float[] textSize = this.resources.measureText(countText, this.resources.tintCaptionFont(com.badlogic.gdx.graphics.b_2.e));
        this.countLabel.c((this.secondX + (this.buttonSize * 0.5f)) - (textSize[0] * 0.5f), this.countLabel.C());
        for (com.badlogic.gdx.scenes.scene2d.b_2 actor : A()) {
            actor.j();
        }
        this.bigButton.refreshAnimation();
        // All four buttons start 1.1 sizes below zero, outside the visible area.
        this.leftButton.c(this.leftX, this.buttonSize * (-1.1f));
        this.thirdButton.c(this.thirdX, this.buttonSize * (-1.1f));
        this.rightButton.c(this.rightX, this.buttonSize * (-1.1f));
        this.secondButton.c(this.secondX, this.buttonSize * (-1.1f));
        // After 0.3 s the buttons get entrance actions and the big button scales to 1 over 0.5 s,
        // unless ready is already set.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (!ResultScreen2.this.ready) {
                    com.badlogic.gdx.scenes.scene2d.h.f showDelay = ButtonAnimator.riseAction(ResultScreen2.this.resources, ResultScreen2.this.buttonY, ResultScreen2.this.leftX, 0.2f);
                    com.badlogic.gdx.scenes.scene2d.h.f next = ButtonAnimator.dropAction(ResultScreen2.this.resources, ResultScreen2.this.buttonY, ResultScreen2.this.leftX, 0.2f);
                    ButtonAnimator.playEntrance(ResultScreen2.this.leftX, ResultScreen2.this.buttonY, 0.2f, showDelay, next, ResultScreen2.this.leftButton);
                    // Only the value passed to riseAction grows, from 0.2 to 0.5 left to right.
                    // The drop values stay at 0.2.
                    com.badlogic.gdx.scenes.scene2d.h.f showDelay2 = ButtonAnimator.riseAction(ResultScreen2.this.resources, ResultScreen2.this.buttonY, ResultScreen2.this.secondX, 0.3f);
                    com.badlogic.gdx.scenes.scene2d.h.f next2 = ButtonAnimator.dropAction(ResultScreen2.this.resources, ResultScreen2.this.buttonY, ResultScreen2.this.secondX, 0.2f);
                    ButtonAnimator.playEntrance(ResultScreen2.this.secondX, ResultScreen2.this.buttonY, 0.2f, showDelay2, next2, ResultScreen2.this.secondButton);
                    com.badlogic.gdx.scenes.scene2d.h.f showDelay3 = ButtonAnimator.riseAction(ResultScreen2.this.resources, ResultScreen2.this.buttonY, ResultScreen2.this.thirdX, 0.4f);
                    com.badlogic.gdx.scenes.scene2d.h.f next3 = ButtonAnimator.dropAction(ResultScreen2.this.resources, ResultScreen2.this.buttonY, ResultScreen2.this.thirdX, 0.2f);
                    ButtonAnimator.playEntrance(ResultScreen2.this.thirdX, ResultScreen2.this.buttonY, 0.2f, showDelay3, next3, ResultScreen2.this.thirdButton);
                    com.badlogic.gdx.scenes.scene2d.h.f showDelay4 = ButtonAnimator.riseAction(ResultScreen2.this.resources, ResultScreen2.this.buttonY, ResultScreen2.this.rightX, 0.5f);
                    com.badlogic.gdx.scenes.scene2d.h.f next4 = ButtonAnimator.dropAction(ResultScreen2.this.resources, ResultScreen2.this.buttonY, ResultScreen2.this.rightX, 0.2f);
                    ButtonAnimator.playEntrance(ResultScreen2.this.rightX, ResultScreen2.this.buttonY, 0.2f, showDelay4, next4, ResultScreen2.this.rightButton);
                    ResultScreen2.this.bigButton.a(Platform.scaleTo(1.0f, 1.0f, 0.5f));
                    return;
                }
                cancel();
            }
        }, 0.3f);
        // Falling 1.2 heights from 1.1 ends at -0.1 heights, just below the bottom. The durations
        // of 4, 3 and 5 s give different speeds.
        if (this.isEarlyJanuary) {
            this.ornamentOne.a(Platform.moveBy(0.0f, this.y * (-1.2f), 4.0f));
            this.ornamentTwo.a(Platform.moveBy(0.0f, this.y * (-1.2f), 3.0f));
            this.ornamentThree.a(Platform.moveBy(0.0f, this.y * (-1.2f), 5.0f));
        }
        Platform.input.a(this);
        // The win or lose sound plays 0.5 s after showing, only when sound is enabled. This task
        // does not check ready.
        if (this.game.isSoundEnabled()) {
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    WordGame wordGame;
                    com.badlogic.gdx.j.a_2 sound;
                    if (ResultScreen2.this.isWinning) {
                        wordGame = ResultScreen2.this.game;
                        sound = GameAssets.instance.getIconAssets().winSound;
                    } else {
                        wordGame = ResultScreen2.this.game;
                        sound = GameAssets.instance.getIconAssets().loseSound;
                    }
                    wordGame.playSound(sound);
                }
            }, 0.5f);
        }
        // After 3 s the big button's animation is refreshed again, unless the screen is ready by
        // then.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (!ResultScreen2.this.ready) {
                    ResultScreen2.this.bigButton.refreshAnimation();
                } else {
                    cancel();
                }
            }
        }, 3.0f);
    }

    /**
     * The empty override means this screen adds no back-key handling of its own.
     */
    @Override
    protected void handleBackKey() {
    }

    @Override
    public void render(float delta) {
        ((com.badlogic.gdx.backends.android.k) Platform.gl).a(0.0f, 0.0f, 0.0f, 1.0f);
        ((com.badlogic.gdx.backends.android.k) Platform.gl).a(16640);
        super.b(delta);
        ((com.badlogic.gdx.graphics.g2d.l) B()).a();
        ((com.badlogic.gdx.graphics.g2d.l) B()).a(this.background, 0.0f, 0.0f, this.x, this.y);
        ((com.badlogic.gdx.graphics.g2d.l) B()).a(this.mascot, this.imageX, this.imageY, this.imageWidth, this.imageHeight);
        ((com.badlogic.gdx.graphics.g2d.l) B()).b();
        super.y();
    }
}
