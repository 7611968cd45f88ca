/*
 * Level picker screen: five digit actors dial a level number, and five tiles show the dialed level
 * and its neighbours, each in a state that depends on how it compares with the player's current
 * level. Touching a digit, or the arrow buttons, goes through changeDigit, showPreviousLevel or
 * showNextLevel, which read the digits with getDialedLevel, rewrite them with setDigits and
 * refresh the tiles with updateButtons. A gesture listener on the screen opens the game screen for
 * a tapped tile unless that tile is above the current level. show() resets the digits to the
 * current level and slides the back and arrow buttons in after a delay, guarded by the hidden flag
 * that onHide() sets.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordhouse.assets.GameAssets;


public class LevelSelectScreen extends BaseScreen implements com.badlogic.gdx.Screen {

    /**
     * Highest level reached, copied from the game in the constructor and again in show();
     * getStateFor compares every tile level against it.
     */
    private int currentLevel;
    DigitActor unitsDigit;
    DigitActor tensDigit;
    DigitActor hundredsDigit;
    DigitActor thousandsDigit;
    DigitActor tenThousandsDigit;

    private float row1Y;
    private float row2Y;

    private float row3Y;

    private Point2 row1LeftPos;
    private Point2 row1RightPos;
    private Point2 row2CenterPos;

    private Point2 row3LeftPos;
    private Point2 row3RightPos;

    private LevelTile option1Button;
    private LevelTile option2Button;
    private LevelTile option3Button;
    private LevelTile option4Button;
    private LevelTile option5Button;

    private Button menuButton;
    private float menuX;
    private float menuY;

    private Button decrementButton;
    private Button incrementButton;

    private float incrementX;
    private float decrementX;
    private float controlsY;

    private TextureRegion backgroundTexture;

    public LevelSelectScreen(WordGame game, UiAssets resources) {
        super(game, resources);
        currentLevel = game.getCurrentLevel();

        // Digits are 0.6 cell wide and 3.2 times as tall as they are wide; a cell width of 50
        // gives 30 by 96.
        var digitWidth = 0.6f * this.resources.getCellWidth();
        var digitHeight = 3.2f * digitWidth;
        var cellSpacing = this.resources.getCellSpacing();
        unitsDigit= new DigitActor(0);
        tensDigit= new DigitActor(0);
        hundredsDigit= new DigitActor(0);
        thousandsDigit= new DigitActor(0);
        tenThousandsDigit = new DigitActor(0);
        // Centres the row of five digits and four gaps: width 480, digit 30 and spacing 10 give x
        // = (480 - 150 - 40) / 2 = 145, and each later digit starts digitWidth + spacing further
        // right.
        float x = (width - 5 * digitWidth - 4 * cellSpacing) * 0.5f;
        float y = this.resources.getCellSpacing();

        tenThousandsDigit.setBounds(x, y, digitWidth, digitHeight);
        x += digitWidth + cellSpacing;
        thousandsDigit.setBounds(x, y, digitWidth, digitHeight);
        x += digitWidth + cellSpacing;
        hundredsDigit.setBounds(x, y, digitWidth, digitHeight);
        x += digitWidth + cellSpacing;
        tensDigit.setBounds(x, y, digitWidth, digitHeight);
        x += digitWidth + cellSpacing;
        unitsDigit.setBounds(x, y, digitWidth, digitHeight);

        // Each digit has its own listener class holding this screen; the handlers go through
        // changeDigit, whose step argument only feeds the upper-limit check.
        tenThousandsDigit.addListener(new TenThousandsDigitListener(this));
        thousandsDigit.addListener(new ThousandsDigitListener(this));
        hundredsDigit.addListener(new HundredsDigitListener(this));
        tensDigit.addListener(new TensDigitListener(this));
        unitsDigit.addListener(new UnitsDigitListener (this));


        addActor(tenThousandsDigit);
        addActor(thousandsDigit);
        addActor(hundredsDigit);
        addActor(tensDigit);
        addActor(unitsDigit);

        // Tile rows sit at 65, 45 and 25 percent of the screen height; rows 1 and 3 hold a tile at
        // each side, inset by one spacing, and row 2 holds one centred tile.
        row1Y = 0.65f * height;
        row2Y = 0.45f * height;
        row3Y = 0.25f * height;

        var buttonWidth = 3f * this.resources.getCellWidth();
        row1LeftPos = new Point2(this.resources.getCellSpacing(), row1Y);
        row1RightPos = new Point2(width - this.resources.getCellSpacing() - buttonWidth, row1Y);
        row2CenterPos = new Point2((width - buttonWidth) * 0.5f, row2Y);

        row3LeftPos = new Point2(this.resources.getCellSpacing(), row3Y);
        row3RightPos = new Point2(width - this.resources.getCellSpacing() - buttonWidth, row3Y);


        // The tiles start as levels 1 to 5 in state 113 with an empty label; show() calls
        // updateButtons to give them their real levels, states and labels.
        option1Button = new LevelTile(this.resources);
        option1Button.setBounds(row1LeftPos.getX(), row1LeftPos.getY(), buttonWidth, buttonWidth);
        option1Button.setContent(1, 113, "", false);
        addActor(option1Button);

        option2Button = new LevelTile(this.resources);
        option2Button.setBounds(row1RightPos.getX(), row1RightPos.getY(), buttonWidth, buttonWidth);
        option2Button.setContent(2, 113, "", false);
        addActor(option2Button);

        option3Button = new LevelTile(this.resources);
        option3Button.setBounds(row2CenterPos.getX(), row2CenterPos.getY(), buttonWidth, buttonWidth);
        option3Button.setContent(3, 113, "", false);
        addActor(option3Button);

        option4Button = new LevelTile(this.resources);
        option4Button.setBounds(row3LeftPos.getX(), row3LeftPos.getY(), buttonWidth, buttonWidth);
        option4Button.setContent(4, 113, "", false);
        addActor(option4Button);

        option5Button = new LevelTile(this.resources);
        option5Button.setBounds(row3RightPos.getX(), row3RightPos.getY(), buttonWidth, buttonWidth);
        option5Button.setContent(5, 113, "", false);
        addActor(option5Button);

        new LevelTile(resources);


        var menuStyle = new Button.ButtonStyle();
        menuStyle.up = new TextureRegionDrawable(GameAssets.instance.getGameSelectionAssets().back);
        menuStyle.down = new TextureRegionDrawable(GameAssets.instance.getGameSelectionAssets().backOver);
        menuButton = new Button(menuStyle);
        menuButton.addListener(new LevelSelectBackListener(this));
        var length = this.resources.getCellWidth();
        // Puts the square back button one spacing in from the top-left corner.
        menuX = this.resources.getCellSpacing();
        menuY = height - length - this.resources.getCellSpacing();
        menuButton.setBounds(menuX, menuY, length, length);
        addActor(menuButton);


        var decrementStyle = new Button.ButtonStyle();
        decrementStyle.up = new TextureRegionDrawable(GameAssets.instance.getGameSelectionAssets().left);
        decrementStyle.down = new TextureRegionDrawable(GameAssets.instance.getGameSelectionAssets().leftOver);
        decrementButton = new Button(decrementStyle);
        decrementButton.addListener(new LevelSelectPrevListener(this));

        var incrementStyle = new Button.ButtonStyle();
        incrementStyle.up = new TextureRegionDrawable(GameAssets.instance.getGameSelectionAssets().right);
        incrementStyle.down = new TextureRegionDrawable(GameAssets.instance.getGameSelectionAssets().rightOver);
        incrementButton = new Button(incrementStyle);
        incrementButton.addListener(new LevelSelectNextListener(this));


        var spacing = this.resources.getCellSpacing();
        var controlSize = this.resources.getCellWidth();
        // decrementX is a quarter of the width left after controlsWidth and both arrows, and
        // incrementX mirrors it from the right edge: width 480, control 50 and spacing 10 give
        // controlsWidth 210, decrementX (480 - 210 - 100) / 4 = 42.5 and incrementX 387.5.
        var controlsWidth = 3 * controlSize + 6 * spacing;
        decrementX = (width - controlsWidth - 2 * controlSize) * 0.25f;
        incrementX = width - decrementX - controlSize;

        // Centres the arrows vertically on the digit row.
        controlsY = tenThousandsDigit.getY() + 0.5f * tenThousandsDigit.getHeight() - 0.5f * controlSize;
        decrementButton.setBounds(decrementX, controlsY, controlSize, controlSize);
        incrementButton.setBounds(incrementX, controlsY, controlSize, controlSize);

        addActor(decrementButton);
        addActor(incrementButton);

        backgroundTexture = GameAssets.instance.getGameSelectionAssets().gameSelectionBg;
        addListener(new ActorGestureListener() {

            @Override
            public void touchUp (InputEvent event , float x , float y , int pointer , int button){
                // Only taps whose source is a LevelTile react. A tile in state 113 (a level above
                // currentLevel) only plays a sound; any other tile opens that tile's level.
                if (event.getTarget() instanceof LevelTile) {
                    var buttonSource = (LevelTile) event.getTarget();

                    if (buttonSource.getState() == 113) {
                        game.playSound(GameAssets.instance.getGameSelectionAssets().negativeClickSound);
                    } else {
                        game.playSound(GameAssets.instance.getGameSelectionAssets().positiveClickSound);
                        // Opens the tile's own level, not the dialed one, so a side tile opens its
                        // neighbouring level.
                        ScreenManager.getInstance().showGameScreen(buttonSource.getLevel());
                    }
                }
            }
        });
    }

    // Touching the lower half of a digit lowers it, the upper half raises it.
    static void changeDigit(LevelSelectScreen screen, DigitActor digit, float touchY, int step) {
        int code;
        if (touchY < digit.getHeight() * 0.5f) {
            screen.game.playSound(GameAssets.instance.getGameSelectionAssets().positiveClickSound);
            digit.decrement();
            code = screen.getDialedLevel();
            // When the value after decrementing is 1 or less, the method returns before
            // updateButtons, so the tiles keep showing the previous range.
            if (code <= 1) {
                return;
            }
        } else {
            // The step is used only to check the upper limit; the digit itself always goes up by
            // one.
            if (!screen.canIncreaseBy(step)) {
                screen.game.playSound(GameAssets.instance.getGameSelectionAssets().negativeClickSound);
                return;
            }
            screen.game.playSound(GameAssets.instance.getGameSelectionAssets().positiveClickSound);
            digit.increment();
            code = screen.getDialedLevel();
        }
        // Both accepted branches end here with the new dialed value, so the tiles follow the
        // digits.
        screen.updateButtons(code);
    }

    /**
     * Steps the dialed level down by one, rewriting all digits so borrows carry across places (100
     * becomes 0, 0, 0, 9, 9), and does nothing at 1 or below.
     */
    static void showPreviousLevel(LevelSelectScreen screen) {
        var code = screen.getDialedLevel();
        if (code > 1) {
            var previous = code - 1;
            screen.setDigits(previous);
            screen.updateButtons(previous);
        }
    }

    /**
     * Steps the dialed level up by one, carrying across digits (10859 becomes 10860), and does
     * nothing once 10869 is dialed.
     */
    static void showNextLevel(LevelSelectScreen screen) {
        if (screen.canIncreaseBy(1)) {
            var next = screen.getDialedLevel() + 1;
            screen.setDigits(next);
            screen.updateButtons(next);
        }
    }

    @Override
    public void onHide(){
        // Setting hidden here makes a pending slide-in task from show() cancel itself instead of
        // animating.
        hidden = true;
        GameAssets.instance.unloadGameSelectionAssets();
    }

    final int getDialedLevel(){
        // Reads the five digits as a decimal number; digits 1, 0, 8, 6, 9 give 10869.
        var result = tenThousandsDigit.getDigit() * 10000;
        result += thousandsDigit.getDigit() * 1000;
        result += hundredsDigit.getDigit() * 100;
        result += tensDigit.getDigit() * 10;
        result += unitsDigit.getDigit() ;
        return result;
    }

    private boolean canIncreaseBy(int value){
        // The dialed value plus the step may not pass 10869, the cap shared by changeDigit and
        // showNextLevel.
        return getDialedLevel()+value <= 10869;
    }

     /**
      * Returns "" when getSecretWordCount gives 0; otherwise "found / needed", such as "3 / 5".
      */
     private String getCountLabel(int index){
         String result ="";
         // The label counts the entries in the game's found-secret-words collection for that level
         // against the level's required count.
         var solutions = game.getFoundSecretWords(index);
         var count = solutions.size();
         var wordsNeeded = game.getSecretWordCount(index);
         if (wordsNeeded != 0)
             result = count + " / " + wordsNeeded;
         return result;
     }

    private int getStateFor(int level){
        var result = 113;
        // A positive diff means the level is below currentLevel: with currentLevel 9, level 7 gets
        // 111, level 9 gets 112 and level 10 keeps 113.
        var diff = currentLevel - level;

        if (diff == 0) result = 112;
        if (diff > 0) result = 111;

        return result;
    }

    /**
     * Inverse of getDialedLevel: 10869 sets the digits to 1, 0, 8, 6, 9. Values of 100000 or more push
     * the top digit to 10 or higher.
     */
    final void setDigits(int value){
        var tenThousands = value / 10000;
        // Each subtraction leaves only the lower places for the next division: 4207 gives 0, then
        // 4, 2, 0 and a remainder of 7 for the units.
        value -= tenThousands * 10000;
        var thousands = value / 1000;
        value -= thousands * 1000;
        var hundreds = value / 100;
        value -= hundreds * 100;
        var tens = value / 10;
        value -= tens * 10;

        tenThousandsDigit.setDigit(tenThousands);
        thousandsDigit.setDigit(thousands);
        hundredsDigit.setDigit(hundreds);
        tensDigit.setDigit(tens);
        unitsDigit.setDigit(value);
    }

    final void updateButtons(int index){
        // Levels 1 and 2 cannot sit in the middle tile with two lower neighbours, so tiles show
        // levels 1 to 5 and the dialed tile is highlighted where it sits.
        if (index == 1) {
            option1Button.setContent(1, getStateFor(1),  getCountLabel(1), true);
            option2Button.setContent(2, getStateFor(2),  getCountLabel(2), false);
            option3Button.setContent(3, getStateFor(3), getCountLabel(3), false);
            option4Button.setContent(4, getStateFor(4), getCountLabel(4), false);
            option5Button.setContent(5, getStateFor(5), getCountLabel(5), false);

        }
        else if (index == 2) {
            option1Button.setContent(1, getStateFor(1),  getCountLabel(1), false);
            option2Button.setContent(2, getStateFor(2),  getCountLabel(2), true);
            option3Button.setContent(3, getStateFor(3), getCountLabel(3), false);
            option4Button.setContent(4, getStateFor(4), getCountLabel(4), false);
            option5Button.setContent(5, getStateFor(5), getCountLabel(5), false);

        }
        else {
            // Otherwise the dialed level goes in the middle tile with two neighbours on each side:
            // index 7 shows 5, 6, 7, 8, 9 with the third tile highlighted, and any neighbour above
            // currentLevel comes out in state 113.
            option1Button.setContent(index -2, getStateFor(index-2),  getCountLabel(index -2), false);
            option2Button.setContent(index -1, getStateFor(index -1), getCountLabel(index -1), false);
            option3Button.setContent(index, getStateFor(index), getCountLabel(index), true);
            option4Button.setContent(index+1, getStateFor(index+1), getCountLabel(index+1), false);
            option5Button.setContent(index+2, getStateFor(index+2), getCountLabel(index+2), false);
        }

    }

    @Override
    public void show(){
        // Routes input to this screen and catches the Android back key so it arrives as an input
        // event instead of triggering the platform's default back action.
        Gdx.input.setInputProcessor(this);
        Gdx.input.setCatchKey(Input.Keys.BACK, true);

        // Cleared so the delayed slide-in below runs unless onHide() is called within 0.6 seconds.
        hidden = false;
        // Reloaded each time the screen is shown, so the digits and tiles open on the latest
        // current level.
        currentLevel = game.getCurrentLevel();
        setDigits(currentLevel);
        updateButtons(currentLevel);
        // Parks the back button above the top edge and the arrows below the bottom edge, 1.1 cell
        // widths out, so they start off screen; the delayed entrance is given their stored
        // positions.
        menuButton.setPosition(menuX, height + 1.1f * resources.getCellWidth());

        decrementButton.setPosition(decrementX, -1.1f * resources.getCellWidth());
        incrementButton.setPosition(incrementX,-1.1f * resources.getCellWidth() );


        // Runs once after 0.6 seconds; the task checks hidden at that moment rather than being
        // cancelled from onHide().
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                if(!hidden) {
                    ButtonAnimator.playEntrance(menuX, menuY, 0.2f,
                            ButtonAnimator.dropAction(resources, menuY, menuX, 0.2f),
                            ButtonAnimator.riseAction(resources, menuY,  menuX, 0.2f),
                            menuButton);
                    ButtonAnimator.playEntrance(decrementX, controlsY, 0.2f,
                            ButtonAnimator.riseAction(resources, controlsY, decrementX, 0.2f),
                            ButtonAnimator.dropAction(resources, controlsY, decrementX, 0.2f),
                            decrementButton);

                    ButtonAnimator.playEntrance(incrementX, controlsY, 0.2f,
                            ButtonAnimator.riseAction(resources, controlsY, incrementX, 0.2f),
                            ButtonAnimator.dropAction(resources, controlsY, incrementX, 0.2f),
                            incrementButton);

                    resources.getCellSpacing();

                }else
                    cancel();
            }
        }, 0.6f);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 100.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The background is drawn after act but before the stage, so the stage actors
        // appear on top of it.
        super.act( delta);


        getBatch().begin();
        getBatch().draw(backgroundTexture, 0.0f, 0.0f, width, height);

        getBatch().end();
        super.draw();
    }
}
