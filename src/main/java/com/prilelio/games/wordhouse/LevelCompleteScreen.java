/*
 * Shows the end-of-level sequence and its overlays. setLevelResult should run before show, which
 * reads wasSolved and completedLevel; with the defaults (level 0, not solved), show picks the
 * periodic dialog region and ChestSoundTask. show resets effects and overlays, slides dialogPanel
 * down to trayY and buttonsPanel up to panelTop, and schedules the confetti, burst, sound and
 * button tasks on libGDX's Timer; onHide cancels the repeating ones. Effects come from pools built
 * in the constructor, sit in three arrays, and are freed by render once complete. Overlays live in
 * scaled-to-zero containers that grow to full size when opened.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordhouse.assets.GameAssets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Level complete screen. It owns the three overlay stages (no-network, store and watch-video
 * boards), the particle pools and lists, the spark actors and the timer tasks that drive the
 * intro sequence, and it serves as the callback, store and resource source for its panels.
 */
public class LevelCompleteScreen extends BaseScreen
    implements PanelCallbacks, StoreCallbacks, ResourceProvider {
  /**
   * Set by setLevelResult only for a 10th level not solved before; otherwise it keeps its earlier
   * value. render draws it above the play button while stop is visible, and addBonusAction adds it
   * to the coins.
   */
  int score;
  /**
   * When true, show always takes a random dialog region and FinishSoundTask, whatever the level
   * number.
   */
  private boolean wasSolved;
  /**
   * True only after openStore finds a network. closeStore, show and onHide all clear it.
   */
  boolean storeOpen;
  /**
   * show reads this with % 40 and % 10 to choose the dialog region and the sound task.
   */
  int completedLevel;
  /**
   * Picked again on every show, so it is null until the first show.
   */
  com.badlogic.gdx.graphics.g2d.TextureRegion dialogBackground;


  /**
   * Filled by addDropEffect. render draws each entry and frees it back to its pool once the effect
   * is complete.
   */
  protected Array<com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect> dropEffects =
      new Array<com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect>();
  /**
   * Filled by addConfettiEffect from the confetti pools, and render drains it the same way.
   */
  private Array<com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect> confettiEffects =
      new Array<com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect>();
  /**
   * Filled by addBurstEffect from the trace pools. render draws this list after the other two.
   */
  protected Array<com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect> burstEffects =
      new Array<com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect>();
  /**
   * Each trace pool keeps at most five freed effects. An obtain on an empty pool makes a new copy
   * of the pool's template effect.
   */
  protected com.badlogic.gdx.graphics.g2d.ParticleEffectPool tracePool1;
  protected com.badlogic.gdx.graphics.g2d.ParticleEffectPool tracePool2;
  protected com.badlogic.gdx.graphics.g2d.ParticleEffectPool tracePool3;
  protected com.badlogic.gdx.graphics.g2d.ParticleEffectPool tracePool4;
  protected com.badlogic.gdx.graphics.g2d.ParticleEffectPool tracePool5;
  protected com.badlogic.gdx.graphics.g2d.ParticleEffectPool tracePool6;
  /**
   * Each confetti pool keeps at most two freed effects, and the shuffle in the constructor decides
   * which file backs each pool.
   */
  private com.badlogic.gdx.graphics.g2d.ParticleEffectPool confettiPool1;
  private com.badlogic.gdx.graphics.g2d.ParticleEffectPool confettiPool2;
  private com.badlogic.gdx.graphics.g2d.ParticleEffectPool confettiPool3;
  private com.badlogic.gdx.graphics.g2d.ParticleEffectPool confettiPool4;
  private com.badlogic.gdx.graphics.g2d.ParticleEffectPool confettiPool5;
  private com.badlogic.gdx.graphics.g2d.ParticleEffectPool confettiPool6;
  private com.badlogic.gdx.graphics.g2d.ParticleEffectPool confettiPool7;
  private com.badlogic.gdx.graphics.g2d.ParticleEffectPool confettiPool8;
  /**
   * Template for drop effects, loaded and scaled once in the constructor.
   */
  protected com.badlogic.gdx.graphics.g2d.ParticleEffectPool dialogEffectPool;
  /**
   * Arrays.asList gives a fixed-size list: shuffling it works, but add or remove would throw.
   */
  List<Integer> shuffleList = Arrays.asList(0, 1, 2, 3, 4, 5);
  /**
   * Starts at the head of shuffleList, which the constructor shuffles once.
   */
  int shuffleIndex = 0;
  /**
   * Chooses between play and stop in updateButtons: false shows play and true shows stop.
   * resetBoardAction sets it back to false.
   */
  boolean coinsToCollect = false;
  /**
   * Field initializers run after the BaseScreen constructor returns, so width, height and
   * resources must already be set there.
   */
  final float slotWidth = width / 5f;
  /**
   * slotWidth splits the width into fifths, which is 216 for a width of 1080. slotHeight is one
   * cell taller than the screen, which is 2020 for a height of 1920 and a cell of 100.
   */
  final float slotHeight = resources.getScreenHeight() + resources.getCellWidth();
  float valueOne = 1.f;
  float valueTwo = 2.f;
  float valueThree = 3.f;
  float valueFour = 4.f;

  /**
   * The coin tile is one cell high, and tileWidth keeps the tile's aspect.
   */
  private float tileSize = resources.getCellWidth();
  /**
   * With a cell width of 100, the tile is about 129.3 wide and 100 high.
   */
  private float tileWidth = tileSize*1.2929293f;
  /**
   * tileX and tileY leave cellSpacing between the tile and the width and height edges.
   */
  private float tileX = width - resources.getCellSpacing() - tileWidth;
  /**
   * With a height of 1920, spacing 10 and a cell of 100, tileY is 1810. For a width of 1080, tileX
   * is about 940.7.
   */
  private float tileY = height - tileSize - resources.getCellSpacing();
  /**
   * Centre of the coin tile, about 1005.4 by 1860 in that example. Bursts and sparks aim at this
   * point.
   */
  float centerX = tileX+tileWidth*0.5f;
  float centerY = tileY+tileSize*0.5f;

  /**
   * Slides from buttonsPanelY up to panelTop in show, and show moves it back to the start first
   * each time.
   */
  com.badlogic.gdx.scenes.scene2d.Actor buttonsPanel = new ButtonsPanelActor(this);
  /**
   * At 1.2 screen widths with an x of -0.1 width, the panel overhangs both sides by a tenth. For
   * 1080 it is 1296 wide at x -108 and about 215.2 high.
   */
  private float buttonsPanelWidth = resources.getScreenWidth()*1.2f;
  private float buttonsPanelHeight = buttonsPanelWidth*0.16601562f;
  private float buttonsPanelX =  -resources.getScreenWidth()*0.1f;
  /**
   * The start value is below zero by more than the panel's own height, so the whole left panel
   * starts under y = 0.
   */
  private float buttonsPanelY =  -resources.getScreenHeight()*0.1f-buttonsPanelHeight;
  /**
   * End y of the buttonsPanel slide, one cell above the bottom.
   */
  private float panelTop = resources.getCellWidth();
  /**
   * Slides down from dialogPanelY to trayY over 1 s in show. With the figures above, dialogPanelY
   * is about 2489.5 and trayY is about 860.8.
   */
  com.badlogic.gdx.scenes.scene2d.Actor dialogPanel = new SuccessDialogActor(this);
  private float halfScreenWidth = resources.getScreenWidth() * 0.5f;
  private float dialogPanelSize = halfScreenWidth * 0.87890625f;
  /**
   * This is a quarter of the screen width, which centres a half-width panel. With a screen width
   * of 1080, x is 270, the width is 540 and dialogPanelSize is about 474.6.
   */
  private float dialogPanelX =  (resources.getScreenWidth()-halfScreenWidth)*0.5f;
  /**
   * The right panel starts above the screen height.
   */
  private float dialogPanelY =  resources.getScreenHeight()+dialogPanelSize*1.2f;
  /**
   * Must stay declared after tileY and dialogPanelSize, because initializers run in declaration
   * order and would otherwise read 0.
   */
  private float trayY = tileY-dialogPanelSize*2f;

  /**
   * helpButton draws the share regions and uses ShareButtonListener, and hintButton draws the rate
   * regions and uses RateButtonListener.
   */
  com.badlogic.gdx.scenes.scene2d.ui.Button helpButton;
  com.badlogic.gdx.scenes.scene2d.ui.Button hintButton;
  /**
   * storeButton draws purchaseBox with LevelCompleteStoreListener, and menuButton draws close with
   * LevelCompleteCloseListener.
   */
  com.badlogic.gdx.scenes.scene2d.ui.Button storeButton;
  com.badlogic.gdx.scenes.scene2d.ui.Button playButton;
  /**
   * stopButton draws the collect regions and uses CollectCoinsListener.
   */
  com.badlogic.gdx.scenes.scene2d.ui.Button stopButton;
  com.badlogic.gdx.scenes.scene2d.ui.Button menuButton;

  /**
   * Each overlay panel lives in a full-screen Container, and the container's scale hides or shows
   * the panel.
   */
  private NoNetworkPanel wordBoard;
  private com.badlogic.gdx.scenes.scene2d.ui.Container<NoNetworkPanel> wordStage;
  private StoreDialog storeDialog;
  private com.badlogic.gdx.scenes.scene2d.ui.Container<StoreDialog> storeContainer;
  /**
   * Price positions, read from storeDialog once in the constructor.
   */
  Point2 pricePoints[];
  private WatchVideoPanel watchVideoPanel;
  private com.badlogic.gdx.scenes.scene2d.ui.Container<WatchVideoPanel> watchVideoContainer;

  /**
   * Created once in the constructor, rescheduled on every show and cancelled in onHide.
   */
  private Timer.Task confettiColumnTask1;
  private Timer.Task confettiColumnTask2;
  private Timer.Task confettiColumnTask3;
  private Timer.Task confettiColumnTask4;
  private Timer.Task coinLabelBurstTask;
  private Timer.Task storeBurstTask500;
  private Timer.Task storeBurstTask1000;
  private Timer.Task storeBurstTask5000;
  private Timer.Task storeBurstTask10000;
  private Timer.Task storeBurstTask20000;
  /**
   * Shows the coin count, right-aligned against the coin tile by updateCoinLabel.
   */
  private com.badlogic.gdx.scenes.scene2d.ui.Label coinLabel;
  /**
   * Ten CoinActor sparks, parked off-screen until scatterSparksAction moves them.
   */
  private com.badlogic.gdx.scenes.scene2d.Actor coinActors[];

  public LevelCompleteScreen(
      WordGame game,
      UiAssets resources) {
    // Field initializers run right after this call and before the rest of the body, so the panel
    // sizes and positions below are already computed.
    super(game, resources);

    // Both panels start outside the visible area, at the same positions that show resets them to.
    buttonsPanel.setBounds(buttonsPanelX, buttonsPanelY, buttonsPanelWidth, buttonsPanelHeight);
    addActor(buttonsPanel);

    // dialogPanel is half the screen wide and dialogPanelSize high.
    dialogPanel.setBounds(dialogPanelX, dialogPanelY, halfScreenWidth, dialogPanelSize);
    addActor(dialogPanel);

    float buttonMargin = resources.getCellWidth() * 0.5f;
    float buttonSize = resources.getCellWidth();
    // panelTop and buttonSize both equal the cell width, so the offset term is zero and buttonY
    // equals buttonsPanelHeight.
    float buttonY = buttonsPanelHeight + (panelTop - buttonSize) * 0.5f;
    com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle helpStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
    helpStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(
        GameAssets.instance.getSuccessAssets().share);
    helpStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(
        GameAssets.instance.getSuccessAssets().shareOver);
    helpButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(helpStyle);
    // Help sits at the left margin, on the same row as hint and store.
    helpButton.setBounds(buttonMargin, buttonY,
        buttonSize, buttonSize);
    helpButton.addListener(new ShareButtonListener(this));

    // Subtracting the button size before halving centres the button: with a width of 1080 and a
    // size of 100, x is 490.
    float hintX = (resources.getScreenWidth() - buttonSize) * 0.5f;
    com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle hintStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
    hintStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(
        GameAssets.instance.getSuccessAssets().rate);
    hintStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(
        GameAssets.instance.getSuccessAssets().rateOver);
    hintButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(hintStyle);
    hintButton.setBounds(hintX, buttonY,
        buttonSize, buttonSize);
    hintButton.addListener(new RateButtonListener(this));

    // With width 1080 and cell 100, store sits at x 930, mirroring help at x 50.
    float storeX = resources.getScreenWidth() - buttonMargin - buttonSize;
    com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle storeStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
    storeStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(
        GameAssets.instance.getSuccessAssets().purchaseBox);
    storeStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(
        GameAssets.instance.getSuccessAssets().purchaseBoxOver);
    storeButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(storeStyle);
    storeButton.setBounds(storeX, buttonY,
        buttonSize, buttonSize);
    storeButton.addListener(new LevelCompleteStoreListener(this));

    float playWidth = resources.getScreenWidth() * 0.5f;
    // With a screen width of 1080, the play button is 540 wide and about 157.1 high, and it sits
    // two play heights below trayY.
    float playHeight = 0.29101562f * playWidth;
    // Right-aligned against the margin: 1080 - 540 - 50 gives x 490.
    float playX = resources.getScreenWidth() - playWidth - buttonMargin;
    // With trayY about 860.8 and a play height of about 157.1, playY is about 546.6.
    float playY = trayY - playHeight * 2;
    com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle playStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
    playStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(
        GameAssets.instance.getSuccessAssets().newGame);
    playStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(
        GameAssets.instance.getSuccessAssets().newGameOver);
    playButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(playStyle);
    playButton.setBounds(playX, playY,
        playWidth, playHeight);
    playButton.addListener(new StartLevelListener(this));
    com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle stopStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
    stopStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(
        GameAssets.instance.getSuccessAssets().collect);
    stopStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(
        GameAssets.instance.getSuccessAssets().collectOver);
    stopButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(stopStyle);
    // Stop uses the same rectangle as play. updateButtons gives them opposite flags from
    // coinsToCollect.
    stopButton.setBounds(playX, playY,
        playWidth, playHeight);
    stopButton.addListener(new CollectCoinsListener(this));
    com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle menuButtonStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
    menuButtonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(
        GameAssets.instance.getSuccessAssets().close);
    menuButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(menuButtonStyle);
    // The menu button is a square whose side equals the play button's height.
    menuButton.setBounds(buttonMargin, playY, playHeight, playHeight);
    menuButton.addListener(new LevelCompleteCloseListener(this));
    // The buttons are added after both panels, so scene2d draws them on top.
    addActor(hintButton);
    addActor(helpButton);
    addActor(storeButton);
    addActor(playButton);
    addActor(stopButton);
    addActor(menuButton);

    // No-network board
    com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle noNetworkStyle =
        new com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle();
    // Each overlay gets its own style, with the title font tinted to the game's title colour.
    noNetworkStyle.titleFont = resources.tintTitleFont(game.getTitleColor());
    noNetworkStyle.titleFontColor = game.getTitleColor();

    // The three overlay boards are each built with their own style copy and added after the
    // buttons, in the same step order.
    wordBoard = new NoNetworkPanel(noNetworkStyle, resources, this, game);
    wordBoard.setModal(false);
    wordBoard.setBounds(0, 0, width, height);
    wordStage = new com.badlogic.gdx.scenes.scene2d.ui.Container<NoNetworkPanel>(wordBoard);
    wordStage.setSize(width, height);
    wordStage.setPosition(0.0f, 0.0f);
    // Transform is turned on so the container's scale applies to the panel. A scale of 0 keeps the
    // panel unseen until an open method scales it to 1.
    wordStage.setTransform(true);
    wordStage.setScale(0.0f, 0.0f);
    // Added after the buttons, so the overlays draw above them even before any toFront.
    addActor(wordStage);

    com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle storeDialogStyle =
        new com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle();
    storeDialogStyle.titleFont = resources.tintTitleFont(game.getTitleColor());
    storeDialogStyle.titleFontColor = game.getTitleColor();

    storeDialog = new StoreDialog(storeDialogStyle, resources, game, this, this);
    storeDialog.setModal(false);
    storeDialog.setBounds(0, 0, width, height);
    storeContainer = new com.badlogic.gdx.scenes.scene2d.ui.Container<StoreDialog>(storeDialog);
    storeContainer.setSize(width, height);
    storeContainer.setPosition(0.0f, 0.0f);
    storeContainer.setTransform(true);
    storeContainer.setScale(0.0f, 0.0f);
    addActor(storeContainer);
    // Read only after storeDialog exists, because the price points come from it.
    pricePoints = storeDialog.getPricePoints();

    com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle watchVideoStyle =
        new com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle();
    watchVideoStyle.titleFont = resources.tintTitleFont(game.getTitleColor());
    watchVideoStyle.titleFontColor = game.getTitleColor();

    watchVideoPanel = new WatchVideoPanel(watchVideoStyle, resources, this, game, this);
    watchVideoPanel.setModal(false);
    watchVideoPanel.setBounds(0, 0, width, height);
    watchVideoContainer = new com.badlogic.gdx.scenes.scene2d.ui.Container<WatchVideoPanel>(watchVideoPanel);
    watchVideoContainer.setSize(width, height);
    watchVideoContainer.setPosition(0.0f, 0.0f);
    watchVideoContainer.setTransform(true);
    watchVideoContainer.setScale(0.0f, 0.0f);
    addActor(watchVideoContainer);


    // Shuffling 1..8 gives each confetti pool a distinct effect file in a random order per screen
    // instance, so a colour passed to addConfettiEffect does not always map to the same file.
    List<Integer> confettiOrder = new ArrayList<Integer>();
    confettiOrder.add(1);
    confettiOrder.add(2);
    confettiOrder.add(3);
    confettiOrder.add(4);
    confettiOrder.add(5);
    confettiOrder.add(6);
    confettiOrder.add(7);
    confettiOrder.add(8);
    Collections.shuffle(confettiOrder);
    com.badlogic.gdx.graphics.g2d.ParticleEffect confettiEffect1 = createConfettiEffect(confettiOrder.get(0));
    com.badlogic.gdx.graphics.g2d.ParticleEffect confettiEffect2 = createConfettiEffect(confettiOrder.get(1));
    com.badlogic.gdx.graphics.g2d.ParticleEffect confettiEffect3 = createConfettiEffect(confettiOrder.get(2));
        com.badlogic.gdx.graphics.g2d.ParticleEffect confettiEffect4 = createConfettiEffect(confettiOrder.get(3));
        com.badlogic.gdx.graphics.g2d.ParticleEffect confettiEffect5 = createConfettiEffect(confettiOrder.get(4));
        com.badlogic.gdx.graphics.g2d.ParticleEffect confettiEffect6 = createConfettiEffect(confettiOrder.get(5));
        com.badlogic.gdx.graphics.g2d.ParticleEffect confettiEffect7 = createConfettiEffect(confettiOrder.get(6));
    com.badlogic.gdx.graphics.g2d.ParticleEffect confettiEffect8 = createConfettiEffect(confettiOrder.get(7));
        // With a cell width of 100, the scale is 1.0, and it is applied to all eight confetti
        // effects.
        float confettiScale = resources.getCellWidth()*0.01f;
        confettiEffect1.scaleEffect(confettiScale, confettiScale, confettiScale);
        confettiEffect2.scaleEffect(confettiScale, confettiScale, confettiScale);
        confettiEffect3.scaleEffect(confettiScale, confettiScale, confettiScale);
        confettiEffect4.scaleEffect(confettiScale, confettiScale, confettiScale);
        confettiEffect5.scaleEffect(confettiScale, confettiScale, confettiScale);
        confettiEffect6.scaleEffect(confettiScale, confettiScale, confettiScale);
        confettiEffect7.scaleEffect(confettiScale, confettiScale, confettiScale);
        confettiEffect8.scaleEffect(confettiScale, confettiScale, confettiScale);
        confettiPool1 = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(
                confettiEffect1, 1, 2
        );
        confettiPool2 = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(
                confettiEffect2, 1, 2
        );
        confettiPool3 = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(
                confettiEffect3, 1, 2
        );
        confettiPool4 = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(
                confettiEffect4, 1, 2
        );
        confettiPool5 = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(
                confettiEffect5, 1, 2
        );
        confettiPool6 = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(
                confettiEffect6, 1, 2
        );
        confettiPool7 = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(
                confettiEffect7, 1, 2
        );
        confettiPool8 = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(
                confettiEffect8, 1, 2
        );

    // Trace pools
    com.badlogic.gdx.graphics.g2d.ParticleEffect traceEffect1 = createTraceEffect(1);
    com.badlogic.gdx.graphics.g2d.ParticleEffect traceEffect2 = createTraceEffect(2);
    com.badlogic.gdx.graphics.g2d.ParticleEffect traceEffect3 = createTraceEffect(3);
        com.badlogic.gdx.graphics.g2d.ParticleEffect traceEffect4 = createTraceEffect(4);
        com.badlogic.gdx.graphics.g2d.ParticleEffect traceEffect5 = createTraceEffect(5);
        com.badlogic.gdx.graphics.g2d.ParticleEffect traceEffect6 = createTraceEffect(6);
        // Pool n holds trace file n, and addBurstEffect maps colour 0..5 to tracePool1..6 (colour
        // 0 gives the red file).
        tracePool1 = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(
                traceEffect1, 2, 5
        );
        tracePool2 = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(
                traceEffect2, 2, 5
        );
        tracePool3 = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(
                traceEffect3, 2, 5
        );
        tracePool6 = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(
            traceEffect6, 2, 5
        );
        tracePool4 = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(
            traceEffect4, 2, 5
        );
        tracePool5 = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(
            traceEffect5, 2, 5
        );

    // The tasks are built here but are only scheduled by show.
    confettiColumnTask1 = new ConfettiColumnOneTask(this);

    confettiColumnTask2 = new ConfettiColumnTwoTask(this);

    confettiColumnTask3 = new ConfettiColumnThreeTask(this);

    confettiColumnTask4 = new ConfettiColumnFourTask(this);


    // The order is reshuffled once for each screen instance, and the index starts at its head.
    shuffleIndex = 0;
    java.util.Collections.shuffle(shuffleList);
    // The coin label burst and the five store bursts are built once here and reused by every show.
    coinLabelBurstTask = new CoinLabelBurstTask(this);
    storeBurstTask500 = new StoreBurst500Task(this);


    storeBurstTask1000 = new StoreBurst1000Task(this);

    storeBurstTask5000 = new StoreBurst5000Task(this);


    storeBurstTask10000 = new StoreBurst10000Task(this);

    storeBurstTask20000 = new StoreBurst20000Task(this);

    // Loaded from effects/dialog/dialog, with its images taken from effects/dialog.
    com.badlogic.gdx.graphics.g2d.ParticleEffect dialogEffect = new com.badlogic.gdx.graphics.g2d.ParticleEffect();

    // Load particle effect.
    dialogEffect.load(Gdx.files.internal("effects/dialog/dialog"),
        Gdx.files.internal("effects/dialog"));
    // With a cell width of 100, the dialog effect scale is 1.5.
    float dialogScale = resources.getCellWidth() * 0.015f;
    dialogEffect.scaleEffect(dialogScale, dialogScale, dialogScale);
    // Keeps at most five freed drop effects. resetBoardAction alone takes three at once.
    dialogEffectPool = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(
        dialogEffect, 3, 5);

    // Coin label
    com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle scoreStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle(
    );
    // The font tint and the label colour use the same colour string as the measurement in
    // updateCoinLabel, so the measured width matches the drawn text. Change all of them together.
    scoreStyle.font = resources.tintBoldFont(com.badlogic.gdx.graphics.Color.valueOf("FFCC00"));
    scoreStyle.fontColor = com.badlogic.gdx.graphics.Color.valueOf("FFCC00");

    coinLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label(
        "",
        scoreStyle);
    coinLabel.setColor(com.badlogic.gdx.graphics.Color.valueOf("FFCC00"));
    // This is only a first position; updateCoinLabel moves the label whenever its text changes.
    coinLabel.setPosition(tileX, tileY);
    addActor(coinLabel);

    // Sparks
    coinActors = new com.badlogic.gdx.scenes.scene2d.Actor[10];
    // Sparks are half a cell square, which is 50 for a cell of 100.
    float sparkSize = resources.getCellWidth()*0.5f;
    // The count of 10 must match the array length and the loops in hideSparksAction and
    // scatterSparksAction.
    for (int i=0; i< 10; i++) {
      com.badlogic.gdx.scenes.scene2d.Actor actor = new CoinActor(LevelCompleteScreen.this);
      // Sparks start at y = -10000, out of view until scatterSparksAction uses them.
      actor.setBounds(sparkSize, -10000.f, sparkSize, sparkSize);
      coinActors[i] = actor;
      // The sparks are added last, so they draw above the actors added before them until an
      // overlay is raised.
      addActor(actor);
    }
  }

  /**
   * Leaves overlays, panels and effects as they are. show resets all of them on the next entry.
   */
  @Override
  public void onHide() {
    // Stops every intro task, so none keeps firing after this point.
    hidden = true;
    storeOpen = false;
    confettiColumnTask1.cancel();
    confettiColumnTask2.cancel();
    confettiColumnTask3.cancel();
    confettiColumnTask4.cancel();
    coinLabelBurstTask.cancel();
    storeBurstTask500.cancel();
    storeBurstTask1000.cancel();
    storeBurstTask5000.cancel();
    storeBurstTask10000.cancel();
    storeBurstTask20000.cancel();
  }

  /**
   * Resets the screen each time it is entered, then starts the intro timeline. Effects and
   * overlays are cleared first, then buttons and panels are set, then the timers and slides start.
   */
  @Override
  public void show() {
    // Input goes to this stage, and the back key is caught instead of being handled by the
    // platform.
    Gdx.input.setInputProcessor(this);
    Gdx.input.setCatchKey(Input.Keys.BACK, true);
    hidden = false;
    storeOpen = false;
    // Frees any effects still listed from the previous showing back to their pools.
    clearDropEffects();
    clearConfettiEffects();
    clearBurstEffects();

    // closeStore also clears storeOpen, and hideNoNetworkPanel shows the panels again, so this
    // block closes every overlay without animation.
    closeStore();
    hideNoNetworkPanel();

    hideWatchVideoPanel();

    // This runs after closeStore and hideNoNetworkPanel, which both pass true. The final false
    // therefore wins for hint, help, store and menu, while play and stop follow coinsToCollect.
    updateButtons(false);
    setPanelsVisible(true);

    // The panels go back to their start positions so the moveTo actions below replay the full
    // slide.
    dialogPanel.setPosition(dialogPanelX, dialogPanelY);
    buttonsPanel.setPosition(buttonsPanelX, buttonsPanelY);
    // hidden was set to false a few lines above, so this branch runs on every show.
    if (!hidden) {
      // Each task is cancelled before being scheduled again, because libGDX's Timer refuses a task
      // that is still scheduled.
      confettiColumnTask1.cancel();
      confettiColumnTask2.cancel();
      confettiColumnTask3.cancel();
      confettiColumnTask4.cancel();
      coinLabelBurstTask.cancel();
      storeBurstTask500.cancel();
      storeBurstTask1000.cancel();
      storeBurstTask5000.cancel();
      storeBurstTask10000.cancel();
      storeBurstTask20000.cancel();
      // A repeat count of 2 means three runs spaced 0.5 s apart. Task 1 runs at 0, 0.5 and 1.0 s,
      // task 2 at 0.2, 0.7 and 1.2 s, and so on in 0.2 s steps.
      Timer.schedule(confettiColumnTask1, 0.f, 0.5f, 2);
      Timer.schedule(confettiColumnTask2, 0.2f, 0.5f, 2);
      Timer.schedule(confettiColumnTask3, 0.4f, 0.5f, 2);
      Timer.schedule(confettiColumnTask4, 0.6f, 0.5f, 2);
      // Without a repeat count, these run every 3 s until cancelled in onHide or in the next
      // show. coinLabelBurstTask and storeBurstTask20000 both start at 1.0 s.
      Timer.schedule(coinLabelBurstTask, 1.f, 3.f);
      // The five store bursts start 0.25 s apart, from 0 to 1.0 s, and each repeats every 3 s.
      Timer.schedule(storeBurstTask500, 0.f, 3.f);
      Timer.schedule(storeBurstTask1000, 0.25f, 3.f);
      Timer.schedule(storeBurstTask5000, 0.5f, 3.f);
      Timer.schedule(storeBurstTask10000, 0.75f, 3.f);
      Timer.schedule(storeBurstTask20000, 1.f, 3.f);
    }
    // Every 40th level not solved before uses the periodic region, otherwise a random one
    if (wasSolved || completedLevel%40!=0) {
      // Math.random() is below 1, so this yields 1 through 6.
      int randomNumberTile = (int) (Math.random()*6.0+1.0);
      if (randomNumberTile == 1) {
        dialogBackground =
            GameAssets.instance.getSuccessAssets().successDialogBg1;
      } else if (randomNumberTile == 2) {
        dialogBackground =
            GameAssets.instance.getSuccessAssets().successDialogBg2;
      } else if (randomNumberTile == 3) {
        dialogBackground =
            GameAssets.instance.getSuccessAssets().successDialogBg3;
      } else if (randomNumberTile == 4) {
        dialogBackground =
            GameAssets.instance.getSuccessAssets().successDialogBg4;
      } else if (randomNumberTile == 5) {
        dialogBackground =
            GameAssets.instance.getSuccessAssets().successDialogBg5;
      } else if (randomNumberTile == 6) {
        dialogBackground =
            GameAssets.instance.getSuccessAssets().successDialogBg6;
      } else {
        dialogBackground =
            GameAssets.instance.getSuccessAssets().successDialogBg1;
      }
    } else {
      // For example, completedLevel 80 with wasSolved false lands here, while 81, or an 80 already
      // solved, takes a random region.
      dialogBackground =
          GameAssets.instance.getSuccessAssets().successDialogBgUst;
    }
    Timer.Task task;
    // Every 40th level is also a 10th level, so the periodic region always comes with
    // ChestSoundTask.
    if (wasSolved || completedLevel%10!=0) {
      // For example, a level 30 not solved before gets ChestSoundTask, and level 31 gets
      // FinishSoundTask. Either task runs once after 0.3 s.
      task = new FinishSoundTask(this);
    } else {
      task = new ChestSoundTask(this);
    }
    Timer.schedule(task, 0.3f);
    // Both panels slide for 1 s from where they were just placed. ShowButtonsTask at 1.2 s runs
    // just after the slides end.
    dialogPanel.addAction(
            Actions.moveTo(dialogPanelX, trayY, 1.f));
    buttonsPanel.addAction(
        Actions.moveTo(buttonsPanelX, panelTop, 1.f));
    // PlayButtonBurstTask runs three times, at 4.5, 4.7 and 4.9 s.
    Timer.schedule(new ShowButtonsTask(LevelCompleteScreen.this), 1.2f);
    Timer.schedule(
        new PlayButtonBurstTask(LevelCompleteScreen.this), 4.5f, 0.2f, 2);
    // The label shows the coin count here, while addBonusAction later shows coins plus score.
    updateCoinLabel(game.getCoins());
  }

  /**
   * Drop effects come from dialogEffectPool (the dialog effect) and are stored in dropEffects.
   */
  public void addDropEffect(float x, float y) {
    com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect effect = dialogEffectPool.obtain();
    effect.reset(true);
    effect.setPosition(x, y);
    dropEffects.add(effect);
  }

  /**
   * Each frame clears the screen, advances actions, draws the background, coin and score, draws
   * the actors, and then draws and retires the particle effects.
   */
  @Override
  public void render(float delta) {
    Gdx.gl.glClearColor(0.f, 0.f, 0.f, 100.0f);
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

    // Update the stage
    act(delta);

    // Draw the background and the coin
    getBatch().begin();
    getBatch().draw(
        resources.getThemeTexture(), 0f, 0f, width, height);
    // The coin tile is drawn at tileX, tileY, the same spot that coinLabel and the bursts are
    // placed against.
    getBatch().draw(
        GameAssets.instance.getSuccessAssets().coin, tileX, tileY, tileWidth, tileSize);
    // The score is drawn only while stopButton is visible.
    if (stopButton.isVisible()) {
      String label = String.valueOf(score);
      com.badlogic.gdx.graphics.g2d.BitmapFont boldFont =
          resources.tintBoldFont(com.badlogic.gdx.graphics.Color.valueOf("FFFFFF"));
      // textSize[0] serves as the width of the score text and textSize[1] as its height. With play
      // at x 490 and width 540, spacing 10 and a 60-wide score, x comes out at 960.
      float textSize[] = resources.measureTextCached(label, boldFont);
      // The measured width is subtracted so the score's right edge stays fixed as digits are
      // added.
      float x = playButton.getX()+playButton.getWidth()-
          textSize[0]-resources.getCellSpacing();
      // The score's y sits textSize[1] above the play button's top edge.
      float y = playButton.getY()+playButton.getHeight()+textSize[1];
      boldFont.draw(
          getBatch(), label, x, y);
    }
    getBatch().end();
    // Particles are drawn in a second batch pass after super.draw(), so they appear over every
    // actor. Burst effects are drawn last.
    super.draw();
    // Draw the particle effects
    getBatch().begin();
    // Walking backwards means removeIndex never shifts an entry that has not been visited yet.
    int index = confettiEffects.size;
    while (--index >= 0) {
      com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect effect = confettiEffects.get(index);
      // draw with delta also advances the effect, so an effect only moves while it is listed here.
      effect.draw(getBatch(), delta);
      // A completed effect goes back to its pool and leaves the list in the same pass.
      if (effect.isComplete()) {
        effect.free();
        confettiEffects.removeIndex(index);
      }
    }
    index = dropEffects.size;
    while (--index >= 0) {
      com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect effect = dropEffects.get(index);
      effect.draw(getBatch(), delta);
      if (effect.isComplete()) {
        effect.free();
        dropEffects.removeIndex(index);
      }
    }
    // Bursts are walked last, so they draw over confetti and drops.
    index = burstEffects.size;
    while (--index >= 0) {
      com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect effect = burstEffects.get(index);
      effect.draw(getBatch(), delta);
      if (effect.isComplete()) {
        effect.free();
        burstEffects.removeIndex(index);
      }
    }
    getBatch().end();
  }
  /**
   * This draws from the confetti pools and files into confettiEffects. Colour 1..7 picks the matching
   * pool, and any other value, including 0 or a negative number, gets confettiPool8.
   */
  public void addConfettiEffect(int color, float x, float y) {
    com.badlogic.gdx.graphics.g2d.ParticleEffectPool pool = null;
    if (color == 1) {
      pool = confettiPool1;
    } else if (color == 2) {
      pool = confettiPool2;
    } else if (color == 3) {
      pool = confettiPool3;
    } else if (color == 4) {
      pool = confettiPool4;
    } else if (color == 5) {
      pool = confettiPool5;
    } else if (color == 6) {
      pool = confettiPool6;
    } else if (color == 7) {
      pool = confettiPool7;
    } else {
      pool = confettiPool8;
    }
    // pool is never null here, because the final else always assigns confettiPool8.
    com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect effect = pool.obtain();
    // reset restarts the effect, so one taken back from the pool plays again from its start.
    effect.reset(true);
    effect.setPosition(x, y);
    confettiEffects.add(effect);
  }

  /**
   * This draws from the trace pools and files into burstEffects. Colour 0..4 picks tracePool1..5,
   * and anything else gets tracePool6. With a cell width of 100, the scale is 2.0, and it is set
   * again on every obtained effect.
   */
  public void addBurstEffect(float x, float y, int color) {
    com.badlogic.gdx.graphics.g2d.ParticleEffectPool pool = null;
    if (color == 0) {
      pool = tracePool1;
    } else if (color == 1) {
      pool = tracePool2;
    } else if (color == 2) {
      pool = tracePool3;
    } else if (color == 3) {
      pool = tracePool4;
    } else if (color == 4) {
      pool = tracePool5;
    } else {
      pool = tracePool6;
    }
    com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect effect = pool.obtain();
    effect.reset(true);
    float burstScale = resources.getCellWidth() * 0.02f;
    effect.scaleEffect(burstScale, burstScale, burstScale);
    effect.setPosition(x, y);
    burstEffects.add(effect);
  }
  /**
   * Sets the visibility of all six buttons. Play and stop depend only on coinsToCollect, not on
   * visible.
   */
  private void updateButtons(boolean visible) {
    // The hint needs the flag and game.getCurrentLevel() strictly above 10; a value of exactly 10 gives
    // false.
    hintButton.setVisible(visible &&
        game.getCurrentLevel() > 10);
    helpButton.setVisible(visible);
    storeButton.setVisible(visible);
    // Play and stop always get opposite values, so exactly one of them is visible after this call.
    playButton.setVisible(!coinsToCollect);
    stopButton.setVisible(coinsToCollect);
    menuButton.setVisible(visible);
  }

  /**
   * Fires three bursts at the tile centre with colours 0, 1 and 2, which map to tracePool1..3.
   */
  final com.badlogic.gdx.scenes.scene2d.actions.RunnableAction burstAction() {
    return Actions.run(
        new Runnable() {
          @Override
          public void run() {
                        for (int i = 0; i < 3; i++) {
                            addBurstEffect(centerX, centerY, i);
                        }
          }
        }
    );
  }

  /**
   * This only passes game.getCurrentLevel() to ScreenManager.showGameScreen, and it does not touch the
   * label.
   */
  final com.badlogic.gdx.scenes.scene2d.actions.RunnableAction openNextLevelAction() {
    return Actions.run(
        new Runnable() {
          @Override
          public void run() {
            ScreenManager.getInstance().showGameScreen(game.getCurrentLevel());
          }
        }
    );
  }
  /**
   * Clearing actions first stops a scatter still in flight from moving a spark back into view
   * after it has been parked.
   */
  final com.badlogic.gdx.scenes.scene2d.actions.RunnableAction hideSparksAction() {
    return Actions.run(
        new Runnable() {
          @Override
          public void run() {
            // Unlike at construction, x is also moved to -10000 here.
            for (int i=0; i< 10; i++) {
              coinActors[i].clearActions();
              coinActors[i].setPosition(-10000.f, -10000.f);
            }
          }
        }
    );
  }
  /**
   * Each run adds score again. With 120 coins and a score of 35, the coins become 155, and a
   * second run would make 190.
   */
  final com.badlogic.gdx.scenes.scene2d.actions.RunnableAction addBonusAction() {
    return Actions.run(
        new Runnable() {
          @Override
          public void run() {
            // The sum is both stored as the coin count and shown on the label.
            int coinTotal = game.getCoins() + score;
            game.setCoins(coinTotal);
            updateCoinLabel(coinTotal);
          }
        }
    );
  }
  /**
   * Frees drops, confetti and bursts back to their pools in one step, so it can be used inside an
   * action sequence.
   */
  final com.badlogic.gdx.scenes.scene2d.actions.RunnableAction clearEffectsAction() {
    return Actions.run(
        new Runnable() {
          @Override
          public void run() {
            clearDropEffects();
            clearConfettiEffects();
            clearBurstEffects();
          }
        }
    );
  }
  /**
   * Switches the bottom button back to play and fires three drop effects along its middle. It
   * leaves the other four buttons as they are.
   */
  final com.badlogic.gdx.scenes.scene2d.actions.RunnableAction resetBoardAction() {
    return Actions.run(
        new Runnable() {
          @Override
          public void run() {
            // Unlocking input comes first, then play is given true and stop false, matching
            // updateButtons.
            coinsToCollect = false;
            stopButton.setVisible(false);
            playButton.setVisible(true);
            game.playSound(
                GameAssets.instance.getSuccessAssets().buttonClickPositiveSound);
            // Three drop effects at the same height: one at getX() + getWidth() / 2, one at getX() and
            // one at getX() + getWidth().
            addDropEffect(playButton.getX()+playButton.getWidth()*0.5f,
                playButton.getY()+playButton.getHeight()*0.5f);
            addDropEffect(playButton.getX(),
                playButton.getY()+playButton.getHeight()*0.5f);
            addDropEffect(playButton.getX()+playButton.getWidth(),
                playButton.getY()+playButton.getHeight()*0.5f);
          }
        }
      );
  }
  /**
   * Each spark jumps instantly to the play button's lower-left corner and then flies to the coin
   * tile centre.
   */
  final com.badlogic.gdx.scenes.scene2d.actions.RunnableAction scatterSparksAction() {
    return Actions.run(
        new Runnable() {
          @Override
          public void run() {
            // A zero delay moves the spark setup out of this action's run into the Timer.
            Timer.schedule(new Timer.Task() {
              @Override
              public void run() {
                for (int i=0; i< 10; i++) {
                  // toFront puts each spark above every actor, including overlays that an earlier
                  // toFront raised.
                  coinActors[i].toFront();
                  // The last argument grows with i, from 0.5 for the first spark to 1.4 for the
                  // tenth, so the sparks do not all finish together.
                  coinActors[i].addAction(
                      Actions.sequence(
                          Actions.moveTo(playButton.getX(),
                              playButton.getY(), 0),
                          Actions.moveTo(centerX,
                              centerY, 0.5f+i*0.1f))
                  );
                }
              }
            }, 0);
          }
        }
    );
  }


  /**
   * Shows or hides buttonsPanel and dialogPanel together.
   */
  private void setPanelsVisible(boolean visible) {
    buttonsPanel.setVisible(visible);
    dialogPanel.setVisible(visible);
  }
  /**
   * Colours 1..8 load confettieffectN with images from effects/confetti.
   */
  private com.badlogic.gdx.graphics.g2d.ParticleEffect createConfettiEffect(int color) {
    com.badlogic.gdx.graphics.g2d.ParticleEffect effect = new com.badlogic.gdx.graphics.g2d.ParticleEffect();
    String path;
    if (color == 1) {
      path = "effects/confetti/confettieffect1";
    } else if (color == 2) {
      path = "effects/confetti/confettieffect2";
    } else if (color == 3) {
      path = "effects/confetti/confettieffect3";
    } else if (color == 4) {
      path = "effects/confetti/confettieffect4";
    } else if (color == 5) {
      path = "effects/confetti/confettieffect5";
    } else if (color == 6) {
      path = "effects/confetti/confettieffect6";
    } else if (color == 7) {
      path = "effects/confetti/confettieffect7";
    } else if (color == 8) {
      path = "effects/confetti/confettieffect8";
    } else {
      // Any other colour returns the effect without loading anything; the constructor only passes
      // 1..8.
      return effect;
    }

    // Load particle effect.
    effect.load(Gdx.files.internal(path),
        Gdx.files
            .internal("effects/confetti"));
    return effect;
  }

  /**
   * Sets the text and moves the label so it ends near the coin. The width comes from the same
   * tinted font as the label style.
   */
  private void updateCoinLabel(int coins) {
    String label = String.valueOf(coins);
    coinLabel.setText(label);
    // For a label 60 wide and a tileX of about 940.7, the label's x comes out at about 906.
    float[] textSize = resources.measureTextCached(
        label, resources.tintBoldFont(com.badlogic.gdx.graphics.Color.valueOf("FFCC00")));
    // The label's left edge moves left by the text width, so its right end stays fixed. With a
    // tile width of about 129.3, the offset added is about 25.3.
    coinLabel.setPosition(tileX-textSize[0]+tileWidth*0.1953125f, tileY);
  }

  /**
   * Every entry gets free() before the list is emptied, and clearing happens after the loop so
   * indices stay valid while walking.
   */
  protected void clearDropEffects() {
    int i = dropEffects.size - 1;
    while (i >= 0) {
      dropEffects.get(i).free();
      i--;
    }
    dropEffects.clear();

  }

  /**
   * Uses the same free-then-clear order as clearDropEffects, here for confetti.
   */
  protected void clearConfettiEffects() {
    int i = confettiEffects.size - 1;
    while (i >= 0) {
      confettiEffects.get(i).free();
      i--;
    }
    confettiEffects.clear();

  }

  /**
   * The same pattern again, for bursts. show and clearEffectsAction call all three clear methods.
   */
  protected void clearBurstEffects() {
    int i = burstEffects.size - 1;
    while (i >= 0) {
      burstEffects.get(i).free();
      i--;
    }
    burstEffects.clear();

  }

  /**
   * Without a network, the no-network board is shown instead, and storeOpen is left
   * unchanged.
   */
  public void openStore() {
    if (game.isNetworkConnected()) {
      // Billing starts before the store is shown.
      storeDialog.startBilling();
      // Scale starts at 0 each time, so the store grows in from nothing even after an earlier
      // opening.
      storeContainer.setScale(0.0f, 0.0f);
      storeContainer.setVisible(true);
      // With the origin at the screen centre, the growth expands from the middle.
      storeContainer.setOrigin(width * 0.5f,
          height * 0.5f);
      // toFront raises the store above the buttons and the other overlays.
      storeContainer.toFront();
      storeContainer.addAction(
          Actions.scaleTo(1f, 1f, 0.35f));
      storeOpen = true;
    } else {
      showNoNetworkPanel();
    }
  }

  /**
   * Plays the success pack's iapButtonSound when purchasable is true, and its negative click sound
   * otherwise.
   */
  @Override
  public void playPurchaseSound(boolean purchasable) {
    if (purchasable) {
      game.playSound(
          GameAssets.instance.getSuccessAssets().iapButtonSound);
    } else {
      game.playSound(
          GameAssets.instance.getSuccessAssets().buttonClickNegativeSound);
    }
  }

  /**
   * Must be called before show to have any effect there. For a level 20 not solved before, score
   * becomes takeNewWordCount(); for level 21, or a 20 already solved, score is left unchanged.
   */
  public void setLevelResult(boolean wasSolved, int level) {
    this.wasSolved = wasSolved;
    completedLevel = level;
    // Level 0 and every 10th level not solved before replace score with takeNewWordCount().
    if (level%10==0 &&
        !wasSolved) {
      score = game.takeNewWordCount();
      if (game.isAutoNextBackground()) {
        // nextBackgroundIndex wraps at 100: index 99 gives 0. It is only written while auto next background is on.
        int nextBackgroundIndex = (game.getBackgroundIndex() + 1) % 100;
        game.setBackgroundIndex(nextBackgroundIndex);
      }
    }
  }
  /**
   * Colours 1..5 give the red, green, blue, magenta and orange files, and 6 or any other value
   * gives yellow. The constructor passes 1..6.
   */
  protected com.badlogic.gdx.graphics.g2d.ParticleEffect createTraceEffect(int color) {
    com.badlogic.gdx.graphics.g2d.ParticleEffect effect = new com.badlogic.gdx.graphics.g2d.ParticleEffect();
    String path;
    if (color == 1) {
      path = "effects/trace/tracered";
    } else if (color == 2) {
      path = "effects/trace/tracegreen";
    } else if (color == 3) {
      path = "effects/trace/traceblue";
    } else if (color == 4) {
      path = "effects/trace/tracemagenta";
    } else if (color == 5) {
      path = "effects/trace/traceorange";
    } else {
      path = "effects/trace/traceyellow";
    }
    effect.load(Gdx.files.internal(path),
        Gdx.files
            .internal("effects/trace"));
    return effect;
  }

  @Override
  public void onHint() {
    // onHint and onRefresh play the same asset.
    game.playSound(
        GameAssets.instance.getSuccessAssets().closeSound);
  }

  /**
   * This is the same sound that showNoNetworkPanel plays when it opens the board.
   */
  @Override
  public com.badlogic.gdx.audio.Sound getNoNetworkSound() {
    return GameAssets.instance.getSuccessAssets().dialogNoNetworkSound;
  }

  /**
   * This is the same positive click sound that resetBoardAction plays.
   */
  @Override
  public com.badlogic.gdx.audio.Sound getWatchSound() {
    return GameAssets.instance.getSuccessAssets().buttonClickPositiveSound;
  }

  @Override
  public com.badlogic.gdx.graphics.g2d.TextureRegion getNoNetworkCloseRegion() {
    // getNoNetworkCloseRegion and getCloseRegion return the same region.
    return GameAssets.instance.getSuccessAssets().close;
  }

  @Override
  public com.badlogic.gdx.graphics.g2d.TextureRegion getWatchMessageRegion() {
    return GameAssets.instance.getSuccessAssets().watchMessage;
  }

  @Override
  public void onRefresh() {
    game.playSound(GameAssets.instance.getSuccessAssets().closeSound);
  }

  /**
   * Hides the panel at once and, unlike closeStore and hideNoNetworkPanel, leaves the buttons and
   * panels alone.
   */
  @Override
  public void hideWatchVideoPanel() {
    watchVideoContainer.setVisible(false);
  }

  /**
   * Shows the buttons and panels again before hiding the board.
   */
  @Override
  public void hideNoNetworkPanel() {
    updateButtons(true);
    setPanelsVisible(true);
    // Only the no-network board is turned off here. The letter board is handled by closeStore,
    // and the tile board by hideWatchVideoPanel.
    wordStage.setVisible(false);
  }

  @Override
  public com.badlogic.gdx.graphics.g2d.TextureRegion getCloseRegion() {
    return GameAssets.instance.getSuccessAssets().close;
  }

  @Override
  public com.badlogic.gdx.graphics.g2d.TextureRegion getOkRegion() {
    return GameAssets.instance.getSuccessAssets().ok;
  }

  @Override
  public com.badlogic.gdx.audio.Sound getCloseSound() {
    return GameAssets.instance.getSuccessAssets().closeSound;
  }

  @Override
  public void showNoNetworkPanel() {
    // The no-network board opens with the same step order as the letter and tile boards, so keep the
    // three in step.
    game.playSound(GameAssets.instance.getSuccessAssets().dialogNoNetworkSound);
    // Uses the same grow-from-centre opening as openStore, but with no network check, and
    // storeOpen is left untouched.
    wordStage.setScale(0.0f, 0.0f);
    wordStage.setVisible(true);
    wordStage.setOrigin(width * 0.5f,
        height * 0.5f);
    wordStage.toFront();
    wordStage.addAction(
        Actions.scaleTo(1f, 1f, 0.35f));
  }

  /**
   * Opens like the other overlays but plays no sound.
   */
  @Override
  public void showWatchVideoPanel() {
    watchVideoContainer.setScale(0.0f, 0.0f);
    watchVideoContainer.setVisible(true);
    watchVideoContainer.setOrigin(width * 0.5f,
        height * 0.5f);
    watchVideoContainer.toFront();
    watchVideoContainer.addAction(
        Actions.scaleTo(1f, 1f, 0.35f));
  }

  @Override
  public com.badlogic.gdx.graphics.g2d.TextureRegion getOkOverRegion() {
    return GameAssets.instance.getSuccessAssets().okOver;
  }

  @Override
  public com.badlogic.gdx.graphics.g2d.TextureRegion getNoNetworkMessageRegion() {
    return GameAssets.instance.getSuccessAssets().noNetworkMessage;
  }

  /**
   * Hides the store at once with no scale action. openStore resets the scale before the next
   * opening.
   */
  @Override
  public void closeStore() {
    // Clearing storeOpen here undoes what openStore set.
    storeOpen = false;
    storeContainer.setVisible(false);
    updateButtons(true);
    setPanelsVisible(true);
  }
}
