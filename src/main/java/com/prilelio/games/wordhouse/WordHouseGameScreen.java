package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordhouse.assets.GameAssets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Main play screen. It owns the three overlay stages (pause, letter and tile boards), the particle
 * pools and lists, the spark actors and the timer tasks that drive the intro sequence, and it
 * serves as the callback, theme and resource source for its panels.
 */
public class WordHouseGameScreen extends BaseScreen2
    implements PanelCallbacks, ThemeSource, ResourceProvider {
  int score;
  private boolean bonusRound;
  boolean animating;
  int turnCount;
  com.badlogic.gdx.graphics.g2d.n currentRegion;


  protected Array<com.badlogic.gdx.graphics.g2d.g.a_2> dropEffects =
      new Array<com.badlogic.gdx.graphics.g2d.g.a_2>();
  private Array<com.badlogic.gdx.graphics.g2d.g.a_2> traceEffects =
      new Array<com.badlogic.gdx.graphics.g2d.g.a_2>();
  protected Array<com.badlogic.gdx.graphics.g2d.g.a_2> burstEffects =
      new Array<com.badlogic.gdx.graphics.g2d.g.a_2>();
  protected com.badlogic.gdx.graphics.g2d.g tracePool1;
  protected com.badlogic.gdx.graphics.g2d.g tracePool2;
  protected com.badlogic.gdx.graphics.g2d.g tracePool3;
  protected com.badlogic.gdx.graphics.g2d.g tracePool4;
  protected com.badlogic.gdx.graphics.g2d.g tracePool5;
  protected com.badlogic.gdx.graphics.g2d.g tracePool6;
  private com.badlogic.gdx.graphics.g2d.g confettiPool1;
  private com.badlogic.gdx.graphics.g2d.g confettiPool2;
  private com.badlogic.gdx.graphics.g2d.g confettiPool3;
  private com.badlogic.gdx.graphics.g2d.g confettiPool4;
  private com.badlogic.gdx.graphics.g2d.g confettiPool5;
  private com.badlogic.gdx.graphics.g2d.g confettiPool6;
  private com.badlogic.gdx.graphics.g2d.g confettiPool7;
  private com.badlogic.gdx.graphics.g2d.g confettiPool8;
  protected com.badlogic.gdx.graphics.g2d.g burstPool;
  /**
   * Arrays.asList gives a fixed-size list: shuffling it works, but add or remove would throw.
   */
  List<Integer> shuffleList = Arrays.asList(0, 1, 2, 3, 4, 5);
  int shuffleIndex = 0;
  boolean inputLocked = false;
  /**
   * Field initializers run after the BaseScreen2 constructor returns, so width, height and
   * resources must already be set there.
   */
  final float slotWidth = width / 5f;
  final float slotHeight = resources.getScreenHeight() + resources.getCellWidth();
  float valueOne = 1.f;
  float valueTwo = 2.f;
  float valueThree = 3.f;
  float valueFour = 4.f;

  private float tileSize = resources.getCellWidth();
  /**
   * With a cell width of 100, the tile is about 129.3 wide and 100 high.
   */
  private float tileWidth = tileSize*1.2929293f;
  /**
   * tileX and tileY leave cellSpacing between the tile and the width and height edges.
   */
  private float tileX = width - resources.getCellSpacing() - tileWidth;
  private float tileY = height - tileSize - resources.getCellSpacing();
  float centerX = tileX+tileWidth*0.5f;
  float centerY = tileY+tileSize*0.5f;

  com.badlogic.gdx.scenes.scene2d.b_2 leftPanel = new PowerRegionJActor(this);
  private float leftPanelWidth = resources.getScreenWidth()*1.2f;
  private float leftPanelHeight = leftPanelWidth*0.16601562f;
  private float leftPanelX =  -resources.getScreenWidth()*0.1f;
  /**
   * The start value is below zero by more than the panel's own height, so the whole left panel
   * starts under y = 0.
   */
  private float leftPanelY =  -resources.getScreenHeight()*0.1f-leftPanelHeight;
  private float panelTop = resources.getCellWidth();
  com.badlogic.gdx.scenes.scene2d.b_2 rightPanel = new BoardRegionActor(this);
  private float halfScreenWidth = resources.getScreenWidth() * 0.5f;
  private float rightPanelSize = halfScreenWidth * 0.87890625f;
  /**
   * This is a quarter of the screen width, which centres a half-width panel. With a screen width
   * of 1080, x is 270, the width is 540 and rightPanelSize is about 474.6.
   */
  private float rightPanelX =  (resources.getScreenWidth()-halfScreenWidth)*0.5f;
  /**
   * The right panel starts above the screen height.
   */
  private float rightPanelY =  resources.getScreenHeight()+rightPanelSize*1.2f;
  /**
   * Must stay declared after tileY and rightPanelSize, because initializers run in declaration
   * order and would otherwise read 0.
   */
  private float trayY = tileY-rightPanelSize*2f;

  com.badlogic.gdx.scenes.scene2d.ui.c helpButton;
  com.badlogic.gdx.scenes.scene2d.ui.c hintButton;
  com.badlogic.gdx.scenes.scene2d.ui.c resetButton;
  com.badlogic.gdx.scenes.scene2d.ui.c playButton;
  com.badlogic.gdx.scenes.scene2d.ui.c stopButton;
  com.badlogic.gdx.scenes.scene2d.ui.c menuButton;

  private PausePanel wordBoard;
  private com.badlogic.gdx.scenes.scene2d.ui.f<PausePanel> wordStage;
  private MenuStage letterBoard;
  private com.badlogic.gdx.scenes.scene2d.ui.f<MenuStage> letterStage;
  Point2 letterSlots[];
  private GameMenuPanel tileBoard;
  private com.badlogic.gdx.scenes.scene2d.ui.f<GameMenuPanel> tileStage;

  private Timer.Task blinkTask1;
  private Timer.Task blinkTask2;
  private Timer.Task blinkTask3;
  private Timer.Task blinkTask4;
  private Timer.Task cueTask1;
  private Timer.Task cueTask2;
  private Timer.Task cueTask3;
  private Timer.Task cueTask4;
  private Timer.Task cueTask5;
  private Timer.Task cueTask6;
  private com.badlogic.gdx.scenes.scene2d.ui.m scoreLabel;
  private com.badlogic.gdx.scenes.scene2d.b_2 sparkActors[];

  public WordHouseGameScreen(
      WordGame game,
      UiAssets resources) {
    super(game, resources);

    leftPanel.b(leftPanelX, leftPanelY, leftPanelWidth, leftPanelHeight);
    addActor(leftPanel);

    rightPanel.b(rightPanelX, rightPanelY, halfScreenWidth, rightPanelSize);
    addActor(rightPanel);

    float buttonMargin = resources.getCellWidth() * 0.5f;
    float buttonSize = resources.getCellWidth();
    // panelTop and buttonSize both equal the cell width, so the offset term is zero and buttonY
    // equals leftPanelHeight.
    float buttonY = leftPanelHeight + (panelTop - buttonSize) * 0.5f;
    com.badlogic.gdx.scenes.scene2d.ui.c.a_2 helpStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
    helpStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(
        GameAssets.instance.getSoundAssets().helpUp);
    helpStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(
        GameAssets.instance.getSoundAssets().helpDown);
    helpButton = new com.badlogic.gdx.scenes.scene2d.ui.c(helpStyle);
    helpButton.b(buttonMargin, buttonY,
        buttonSize, buttonSize);
    helpButton.b(new BoardButtonClickListener(this));

    // Subtracting the button size before halving centres the button: with a width of 1080 and a
    // size of 100, x is 490.
    float hintX = (resources.getScreenWidth() - buttonSize) * 0.5f;
    com.badlogic.gdx.scenes.scene2d.ui.c.a_2 hintStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
    hintStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(
        GameAssets.instance.getSoundAssets().hintUp);
    hintStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(
        GameAssets.instance.getSoundAssets().hintDown);
    hintButton = new com.badlogic.gdx.scenes.scene2d.ui.c(hintStyle);
    hintButton.b(hintX, buttonY,
        buttonSize, buttonSize);
    hintButton.b(new BoardHintClickListener(this));

    float resetX = resources.getScreenWidth() - buttonMargin - buttonSize;
    com.badlogic.gdx.scenes.scene2d.ui.c.a_2 resetStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
    resetStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(
        GameAssets.instance.getSoundAssets().resetUp);
    resetStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(
        GameAssets.instance.getSoundAssets().resetDown);
    resetButton = new com.badlogic.gdx.scenes.scene2d.ui.c(resetStyle);
    resetButton.b(resetX, buttonY,
        buttonSize, buttonSize);
    resetButton.b(new ResetClickListener(this));

    float playWidth = resources.getScreenWidth() * 0.5f;
    // With a screen width of 1080, the play button is 540 wide and about 157.1 high, and it sits
    // two play heights below trayY.
    float playHeight = 0.29101562f * playWidth;
    float playX = resources.getScreenWidth() - playWidth - buttonMargin;
    float playY = trayY - playHeight * 2;
    com.badlogic.gdx.scenes.scene2d.ui.c.a_2 playStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
    playStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(
        GameAssets.instance.getSoundAssets().playUp);
    playStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(
        GameAssets.instance.getSoundAssets().playDown);
    playButton = new com.badlogic.gdx.scenes.scene2d.ui.c(playStyle);
    playButton.b(playX, playY,
        playWidth, playHeight);
    playButton.b(new StartLevelListener(this));
    com.badlogic.gdx.scenes.scene2d.ui.c.a_2 stopStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
    stopStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(
        GameAssets.instance.getSoundAssets().stopUp);
    stopStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(
        GameAssets.instance.getSoundAssets().stopDown);
    stopButton = new com.badlogic.gdx.scenes.scene2d.ui.c(stopStyle);
    // Stop uses the same rectangle as play. updateButtons gives them opposite flags from
    // inputLocked.
    stopButton.b(playX, playY,
        playWidth, playHeight);
    stopButton.b(new ShopClickListener(this));
    com.badlogic.gdx.scenes.scene2d.ui.c.a_2 menuButtonStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
    menuButtonStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(
        GameAssets.instance.getSoundAssets().menuRegion);
    menuButton = new com.badlogic.gdx.scenes.scene2d.ui.c(menuButtonStyle);
    // The menu button is a square whose side equals the play button's height.
    menuButton.b(buttonMargin, playY, playHeight, playHeight);
    menuButton.b(new ContinueClickListener(this));
    addActor(hintButton);
    addActor(helpButton);
    addActor(resetButton);
    addActor(playButton);
    addActor(stopButton);
    addActor(menuButton);

    // Board Pause
    com.badlogic.gdx.scenes.scene2d.ui.F.d wordStyle =
        new com.badlogic.gdx.scenes.scene2d.ui.F.d();
    wordStyle.b = resources.tintTitleFont(game.getBackgroundColor());
    wordStyle.c = game.getBackgroundColor();

    // The three overlay boards are each built with their own style copy and added after the
    // buttons, in the same step order.
    wordBoard = new PausePanel(wordStyle, resources, this, game);
    wordBoard.e(false);
    wordBoard.b(0, 0, width, height);
    wordStage = new com.badlogic.gdx.scenes.scene2d.ui.f<PausePanel>(wordBoard);
    wordStage.e(width, height);
    wordStage.c(0.0f, 0.0f);
    wordStage.c(true);
    wordStage.d(0.0f, 0.0f);
    addActor(wordStage);

    com.badlogic.gdx.scenes.scene2d.ui.F.d letterStyle =
        new com.badlogic.gdx.scenes.scene2d.ui.F.d();
    letterStyle.b = resources.tintTitleFont(game.getBackgroundColor());
    letterStyle.c = game.getBackgroundColor();

    letterBoard = new MenuStage(letterStyle, resources, game, this, this);
    letterBoard.e(false);
    letterBoard.b(0, 0, width, height);
    letterStage = new com.badlogic.gdx.scenes.scene2d.ui.f<MenuStage>(letterBoard);
    letterStage.e(width, height);
    letterStage.c(0.0f, 0.0f);
    letterStage.c(true);
    letterStage.d(0.0f, 0.0f);
    addActor(letterStage);
    // Read only after letterBoard exists, because the slots come from it.
    letterSlots = letterBoard.getSlots();

    com.badlogic.gdx.scenes.scene2d.ui.F.d tileStyle =
        new com.badlogic.gdx.scenes.scene2d.ui.F.d();
    tileStyle.b = resources.tintTitleFont(game.getBackgroundColor());
    tileStyle.c = game.getBackgroundColor();

    tileBoard = new GameMenuPanel(tileStyle, resources, this, game, this);
    tileBoard.e(false);
    tileBoard.b(0, 0, width, height);
    tileStage = new com.badlogic.gdx.scenes.scene2d.ui.f<GameMenuPanel>(tileBoard);
    tileStage.e(width, height);
    tileStage.c(0.0f, 0.0f);
    tileStage.c(true);
    tileStage.d(0.0f, 0.0f);
    addActor(tileStage);


    // Shuffling 1..8 gives each confetti pool a distinct effect file in a random order per screen
    // instance, so a colour passed to addTraceEffect does not always map to the same file.
    List<Integer> copyList = new ArrayList<Integer>();
    copyList.add(1);
    copyList.add(2);
    copyList.add(3);
    copyList.add(4);
    copyList.add(5);
    copyList.add(6);
    copyList.add(7);
    copyList.add(8);
    Collections.shuffle(copyList);
    com.badlogic.gdx.graphics.g2d.f confettiEffect1 = createConfettiEffect(copyList.get(0));
    com.badlogic.gdx.graphics.g2d.f confettiEffect2 = createConfettiEffect(copyList.get(1));
    com.badlogic.gdx.graphics.g2d.f confettiEffect3 = createConfettiEffect(copyList.get(2));
        com.badlogic.gdx.graphics.g2d.f confettiEffect4 = createConfettiEffect(copyList.get(3));
        com.badlogic.gdx.graphics.g2d.f confettiEffect5 = createConfettiEffect(copyList.get(4));
        com.badlogic.gdx.graphics.g2d.f confettiEffect6 = createConfettiEffect(copyList.get(5));
        com.badlogic.gdx.graphics.g2d.f confettiEffect7 = createConfettiEffect(copyList.get(6));
    com.badlogic.gdx.graphics.g2d.f confettiEffect8 = createConfettiEffect(copyList.get(7));
        // With a cell width of 100, the scale is 1.0, and it is applied to all eight confetti
        // effects.
        float confettiScale = resources.getCellWidth()*0.01f;
        confettiEffect1.a(confettiScale, confettiScale, confettiScale);
        confettiEffect2.a(confettiScale, confettiScale, confettiScale);
        confettiEffect3.a(confettiScale, confettiScale, confettiScale);
        confettiEffect4.a(confettiScale, confettiScale, confettiScale);
        confettiEffect5.a(confettiScale, confettiScale, confettiScale);
        confettiEffect6.a(confettiScale, confettiScale, confettiScale);
        confettiEffect7.a(confettiScale, confettiScale, confettiScale);
        confettiEffect8.a(confettiScale, confettiScale, confettiScale);
        confettiPool1 = new com.badlogic.gdx.graphics.g2d.g(
                confettiEffect1, 1, 2
        );
        confettiPool2 = new com.badlogic.gdx.graphics.g2d.g(
                confettiEffect2, 1, 2
        );
        confettiPool3 = new com.badlogic.gdx.graphics.g2d.g(
                confettiEffect3, 1, 2
        );
        confettiPool4 = new com.badlogic.gdx.graphics.g2d.g(
                confettiEffect4, 1, 2
        );
        confettiPool5 = new com.badlogic.gdx.graphics.g2d.g(
                confettiEffect5, 1, 2
        );
        confettiPool6 = new com.badlogic.gdx.graphics.g2d.g(
                confettiEffect6, 1, 2
        );
        confettiPool7 = new com.badlogic.gdx.graphics.g2d.g(
                confettiEffect7, 1, 2
        );
        confettiPool8 = new com.badlogic.gdx.graphics.g2d.g(
                confettiEffect8, 1, 2
        );

    // Trace pools
    com.badlogic.gdx.graphics.g2d.f traceEffect1 = createTraceEffect(1);
    com.badlogic.gdx.graphics.g2d.f traceEffect2 = createTraceEffect(2);
    com.badlogic.gdx.graphics.g2d.f traceEffect3 = createTraceEffect(3);
        com.badlogic.gdx.graphics.g2d.f traceEffect4 = createTraceEffect(4);
        com.badlogic.gdx.graphics.g2d.f traceEffect5 = createTraceEffect(5);
        com.badlogic.gdx.graphics.g2d.f traceEffect6 = createTraceEffect(6);
        // Pool n holds trace file n, and addBurstEffect maps colour 0..5 to tracePool1..6 (colour
        // 0 gives the red file).
        tracePool1 = new com.badlogic.gdx.graphics.g2d.g(
                traceEffect1, 2, 5
        );
        tracePool2 = new com.badlogic.gdx.graphics.g2d.g(
                traceEffect2, 2, 5
        );
        tracePool3 = new com.badlogic.gdx.graphics.g2d.g(
                traceEffect3, 2, 5
        );
        tracePool6 = new com.badlogic.gdx.graphics.g2d.g(
            traceEffect6, 2, 5
        );
        tracePool4 = new com.badlogic.gdx.graphics.g2d.g(
            traceEffect4, 2, 5
        );
        tracePool5 = new com.badlogic.gdx.graphics.g2d.g(
            traceEffect5, 2, 5
        );

    blinkTask1 = new PairOneTask(this);

    blinkTask2 = new PairTwoTask(this);

    blinkTask3 = new PairThreeTask(this);

    blinkTask4 = new PairFourTask(this);


    // The order is reshuffled once for each screen instance, and the index starts at its head.
    shuffleIndex = 0;
    java.util.Collections.shuffle(shuffleList);
    cueTask1 = new SequenceStepTask(this);
    cueTask2 = new SequenceCheckTask(this);


    cueTask3 = new BoardTickTaskOne(this);

    cueTask4 = new BoardTickTaskTwo(this);


    cueTask5 = new BoardTickTaskThree(this);

    cueTask6 = new BoardTickTaskFour(this);

    com.badlogic.gdx.graphics.g2d.f burstEffect = new com.badlogic.gdx.graphics.g2d.f();

    // Load particle effect.
    burstEffect.a(((com.badlogic.gdx.backends.android.j) a.a.a_2.e).b("effects/dialog/dialog"),
        ((com.badlogic.gdx.backends.android.j) a.a.a_2.e).b("effects/dialog"));
    // With a cell width of 100, the dialog effect scale is 1.5.
    float burstScale = resources.getCellWidth() * 0.015f;
    burstEffect.a(burstScale, burstScale, burstScale);
    burstPool = new com.badlogic.gdx.graphics.g2d.g(
        burstEffect, 3, 5);

    // Score label
    com.badlogic.gdx.scenes.scene2d.ui.m.a_2 scoreStyle = new com.badlogic.gdx.scenes.scene2d.ui.m.a_2(
    );
    scoreStyle.a = resources.tintBoldFont(com.badlogic.gdx.graphics.b_2.a("FFCC00"));
    scoreStyle.b = com.badlogic.gdx.graphics.b_2.a("FFCC00");

    scoreLabel = new com.badlogic.gdx.scenes.scene2d.ui.m(
        "",
        scoreStyle);
    scoreLabel.a(com.badlogic.gdx.graphics.b_2.a("FFCC00"));
    scoreLabel.c(tileX, tileY);
    addActor(scoreLabel);

    // Sparks
    sparkActors = new com.badlogic.gdx.scenes.scene2d.b_2[10];
    float sparkSize = resources.getCellWidth()*0.5f;
    // The count of 10 must match the array length and the loops in hideSparksAction and
    // scatterSparksAction.
    for (int i=0; i< 10; i++) {
      com.badlogic.gdx.scenes.scene2d.b_2 actor = new RegionImageActorQ(WordHouseGameScreen.this);
      // Sparks start at y = -10000, out of view until scatterSparksAction uses them.
      actor.b(sparkSize, -10000.f, sparkSize, sparkSize);
      sparkActors[i] = actor;
      addActor(actor);
    }
  }

  @Override
  public void onEnter() {
    // Stops every intro task, so none keeps firing after this point.
    ready = true;
    animating = false;
    blinkTask1.cancel();
    blinkTask2.cancel();
    blinkTask3.cancel();
    blinkTask4.cancel();
    cueTask1.cancel();
    cueTask2.cancel();
    cueTask3.cancel();
    cueTask4.cancel();
    cueTask5.cancel();
    cueTask6.cancel();
  }

  @Override
  public void show() {
    a.a.a_2.d_3.a(this);
    a.a.a_2.d_3.a(4, true);
    ready = false;
    animating = false;
    clearDropEffects();
    clearTraceEffects();
    clearBurstEffects();

    resetLetterStage();
    onReset();

    hideTileStage();

    // This runs after resetLetterStage and onReset, which both pass true. The final false
    // therefore wins for hint, help, reset and menu, while play and stop follow inputLocked.
    updateButtons(false);
    setPanelsVisible(true);

    rightPanel.c(rightPanelX, rightPanelY);
    leftPanel.c(leftPanelX, leftPanelY);
    if (!ready) {
      // Each task is cancelled before being scheduled again, because libGDX's Timer refuses a task
      // that is still scheduled.
      blinkTask1.cancel();
      blinkTask2.cancel();
      blinkTask3.cancel();
      blinkTask4.cancel();
      cueTask1.cancel();
      cueTask2.cancel();
      cueTask3.cancel();
      cueTask4.cancel();
      cueTask5.cancel();
      cueTask6.cancel();
      // A repeat count of 2 means three runs spaced 0.5 s apart. Task 1 runs at 0, 0.5 and 1.0 s,
      // task 2 at 0.2, 0.7 and 1.2 s, and so on in 0.2 s steps.
      Timer.schedule(blinkTask1, 0.f, 0.5f, 2);
      Timer.schedule(blinkTask2, 0.2f, 0.5f, 2);
      Timer.schedule(blinkTask3, 0.4f, 0.5f, 2);
      Timer.schedule(blinkTask4, 0.6f, 0.5f, 2);
      // Without a repeat count, these run every 3 s until cancelled in onEnter or in the next
      // show. cueTask1 and cueTask6 both start at 1.0 s.
      Timer.schedule(cueTask1, 1.f, 3.f);
      Timer.schedule(cueTask2, 0.f, 3.f);
      Timer.schedule(cueTask3, 0.25f, 3.f);
      Timer.schedule(cueTask4, 0.5f, 3.f);
      Timer.schedule(cueTask5, 0.75f, 3.f);
      Timer.schedule(cueTask6, 1.f, 3.f);
    }
    // Every 40th turn outside a bonus round uses the periodic region, otherwise a random one
    if (bonusRound || turnCount%40!=0) {
      // Math.random() is below 1, so this yields 1 through 6.
      int randomNumberTile = (int) (Math.random()*6.0+1.0);
      if (randomNumberTile == 1) {
        currentRegion =
            GameAssets.instance.getSoundAssets().defaultRegion;
      } else if (randomNumberTile == 2) {
        currentRegion =
            GameAssets.instance.getSoundAssets().regionTwo;
      } else if (randomNumberTile == 3) {
        currentRegion =
            GameAssets.instance.getSoundAssets().regionThree;
      } else if (randomNumberTile == 4) {
        currentRegion =
            GameAssets.instance.getSoundAssets().regionFour;
      } else if (randomNumberTile == 5) {
        currentRegion =
            GameAssets.instance.getSoundAssets().regionFive;
      } else if (randomNumberTile == 6) {
        currentRegion =
            GameAssets.instance.getSoundAssets().regionSix;
      } else {
        currentRegion =
            GameAssets.instance.getSoundAssets().defaultRegion;
      }
    } else {
      currentRegion =
          GameAssets.instance.getSoundAssets().periodicRegion;
    }
    Timer.Task task;
    // Every 40th turn is also a 10th turn, so the periodic region always comes with
    // ScheduledSoundTask.
    if (bonusRound || turnCount%10!=0) {
      task = new CyclingSoundTask(this);
    } else {
      task = new ScheduledSoundTask(this);
    }
    Timer.schedule(task, 0.3f);
    rightPanel.a(
            a.a.a_2.b(rightPanelX, trayY, 1.f));
    leftPanel.a(
        a.a.a_2.b(leftPanelX, panelTop, 1.f));
    // PanelMoveTask runs three times, at 4.5, 4.7 and 4.9 s.
    Timer.schedule(new BoardRefreshTask(WordHouseGameScreen.this), 1.2f);
    Timer.schedule(
        new PanelMoveTask(WordHouseGameScreen.this), 4.5f, 0.2f, 2);
    // The label shows the lives count here, while addBonusAction later shows lives plus score.
    updateScore(game.getLives());
  }

  /**
   * Drop effects come from burstPool (the dialog effect) and are stored in dropEffects.
   */
  public void addDropEffect(float x, float y) {
    com.badlogic.gdx.graphics.g2d.g.a_2 bulletEffect = burstPool.obtain();
    bulletEffect.a(true);
    bulletEffect.a(x, y);
    dropEffects.add(bulletEffect);
  }

  @Override
  public void render(float delta) {
    ((com.badlogic.gdx.backends.android.k) a.a.a_2.g).a(0.f, 0.f, 0.f, 100.0f);
    ((com.badlogic.gdx.backends.android.k) a.a.a_2.g).a(16384);

    // Update the stage
    act(delta);

    // Draw the background and the tile frame
    ((com.badlogic.gdx.graphics.g2d.l) getBatch()).a();
    ((com.badlogic.gdx.graphics.g2d.l) getBatch()).a(
        resources.getThemeTexture(), 0f, 0f, width, height);
    ((com.badlogic.gdx.graphics.g2d.l) getBatch()).a(
        GameAssets.instance.getSoundAssets().tileFrameRegion, tileX, tileY, tileWidth, tileSize);
    if (stopButton.D()) {
      String label = String.valueOf(score);
      com.badlogic.gdx.graphics.g2d.b_2 boldFont =
          resources.tintBoldFont(com.badlogic.gdx.graphics.b_2.a("FFFFFF"));
      float textSize[] = resources.measureTextCached(label, boldFont);
      // The measured width is subtracted so the score's right edge stays fixed as digits are
      // added.
      float x = playButton.B()+playButton.A()-
          textSize[0]-resources.getCellSpacing();
      float y = playButton.C()+playButton.o()+textSize[1];
      boldFont.a(
          getBatch(), label, x, y);
    }
    ((com.badlogic.gdx.graphics.g2d.l) getBatch()).b();
    // Particles are drawn in a second batch pass after super.draw(), so they appear over every
    // actor. Burst effects are drawn last.
    super.draw();
    // Draw the particle effects
    ((com.badlogic.gdx.graphics.g2d.l) getBatch()).a();
    // Walking backwards means removeIndex never shifts an entry that has not been visited yet.
    int index = traceEffects.size;
    while (--index >= 0) {
      com.badlogic.gdx.graphics.g2d.g.a_2 bulletEffect = traceEffects.get(index);
      bulletEffect.a(getBatch(), delta);
      if (bulletEffect.j()) {
        bulletEffect.l();
        traceEffects.removeIndex(index);
      }
    }
    index = dropEffects.size;
    while (--index >= 0) {
      com.badlogic.gdx.graphics.g2d.g.a_2 bulletEffect = dropEffects.get(index);
      bulletEffect.a(getBatch(), delta);
      if (bulletEffect.j()) {
        bulletEffect.l();
        dropEffects.removeIndex(index);
      }
    }
    index = burstEffects.size;
    while (--index >= 0) {
      com.badlogic.gdx.graphics.g2d.g.a_2 bulletEffect = burstEffects.get(index);
      bulletEffect.a(getBatch(), delta);
      if (bulletEffect.j()) {
        bulletEffect.l();
        burstEffects.removeIndex(index);
      }
    }
    ((com.badlogic.gdx.graphics.g2d.l) getBatch()).b();
  }
  /**
   * This draws from the confetti pools and files into traceEffects. Colour 1..7 picks the matching
   * pool, and any other value, including 0 or a negative number, gets confettiPool8.
   */
  public void addTraceEffect(int color, float x, float y) {
    com.badlogic.gdx.graphics.g2d.g pool = null;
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
    com.badlogic.gdx.graphics.g2d.g.a_2 bulletEffect = pool.obtain();
    bulletEffect.a(true);
    bulletEffect.a(x, y);
    traceEffects.add(bulletEffect);
  }

  /**
   * This draws from the trace pools and files into burstEffects. Colour 0..4 picks tracePool1..5,
   * and anything else gets tracePool6. With a cell width of 100, the scale is 2.0, and it is set
   * again on every obtained effect.
   */
  public void addBurstEffect(float x, float y, int color) {
    com.badlogic.gdx.graphics.g2d.g pool = null;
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
    com.badlogic.gdx.graphics.g2d.g.a_2 bulletEffect = pool.obtain();
    bulletEffect.a(true);
    float burstScale = resources.getCellWidth() * 0.02f;
    bulletEffect.a(burstScale, burstScale, burstScale);
    bulletEffect.a(x, y);
    burstEffects.add(bulletEffect);
  }
  private void updateButtons(boolean visible) {
    // The hint needs the flag and game.getTime() strictly above 10; a value of exactly 10 gives
    // false.
    hintButton.b(visible &&
        game.getTime() > 10);
    helpButton.b(visible);
    resetButton.b(visible);
    playButton.b(!inputLocked);
    stopButton.b(inputLocked);
    menuButton.b(visible);
  }

  /**
   * Fires three bursts at the tile centre with colours 0, 1 and 2, which map to tracePool1..3.
   */
  final com.badlogic.gdx.scenes.scene2d.h.l burstAction() {
    return a.a.a_2.a(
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
   * This only passes game.getTime() to ScreenManager.showGameScreen, and it does not touch the
   * label.
   */
  final com.badlogic.gdx.scenes.scene2d.h.l updateScoreAction() {
    return a.a.a_2.a(
        new Runnable() {
          @Override
          public void run() {
            ScreenManager.getInstance().showGameScreen(game.getTime());
          }
        }
    );
  }
  final com.badlogic.gdx.scenes.scene2d.h.l hideSparksAction() {
    return a.a.a_2.a(
        new Runnable() {
          @Override
          public void run() {
            // Unlike at construction, x is also moved to -10000 here.
            for (int i=0; i< 10; i++) {
              sparkActors[i].j();
              sparkActors[i].c(-10000.f, -10000.f);
            }
          }
        }
    );
  }
  final com.badlogic.gdx.scenes.scene2d.h.l addBonusAction() {
    return a.a.a_2.a(
        new Runnable() {
          @Override
          public void run() {
            // The sum is both stored as the hint count and shown on the label.
            int bonus = game.getLives() + score;
            game.setHintCount(bonus);
            updateScore(bonus);
          }
        }
    );
  }
  final com.badlogic.gdx.scenes.scene2d.h.l clearEffectsAction() {
    return a.a.a_2.a(
        new Runnable() {
          @Override
          public void run() {
            clearDropEffects();
            clearTraceEffects();
            clearBurstEffects();
          }
        }
    );
  }
  final com.badlogic.gdx.scenes.scene2d.h.l resetBoardAction() {
    return a.a.a_2.a(
        new Runnable() {
          @Override
          public void run() {
            // Unlocking input comes first, then play is given true and stop false, matching
            // updateButtons.
            inputLocked = false;
            stopButton.b(false);
            playButton.b(true);
            game.playSound(
                GameAssets.instance.getSoundAssets().startSound);
            // Three drop effects at the same height: one at B() + A() / 2, one at B() and one at
            // B() + A().
            addDropEffect(playButton.B()+playButton.A()*0.5f,
                playButton.C()+playButton.o()*0.5f);
            addDropEffect(playButton.B(),
                playButton.C()+playButton.o()*0.5f);
            addDropEffect(playButton.B()+playButton.A(),
                playButton.C()+playButton.o()*0.5f);
          }
        }
      );
  }
  final com.badlogic.gdx.scenes.scene2d.h.l scatterSparksAction() {
    return a.a.a_2.a(
        new Runnable() {
          @Override
          public void run() {
            // A zero delay moves the spark setup out of this action's run into the Timer.
            Timer.schedule(new Timer.Task() {
              @Override
              public void run() {
                for (int i=0; i< 10; i++) {
                  sparkActors[i].G();
                  // The last argument grows with i, from 0.5 for the first spark to 1.4 for the
                  // tenth, so the sparks do not all finish together.
                  sparkActors[i].a(
                      a.a.a_2.a(
                          a.a.a_2.b(playButton.B(),
                              playButton.C(), 0),
                          a.a.a_2.b(centerX,
                              centerY, 0.5f+i*0.1f))
                  );
                }
              }
            }, 0);
          }
        }
    );
  }


  private void setPanelsVisible(boolean visible) {
    leftPanel.b(visible);
    rightPanel.b(visible);
  }
  /**
   * Colours 1..8 load confettieffectN with images from effects/confetti.
   */
  private com.badlogic.gdx.graphics.g2d.f createConfettiEffect(int color) {
    com.badlogic.gdx.graphics.g2d.f bulletEffect = new com.badlogic.gdx.graphics.g2d.f();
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
      return bulletEffect;
    }

    // Load particle effect.
    bulletEffect.a(((com.badlogic.gdx.backends.android.j) a.a.a_2.e).b(path),
        ((com.badlogic.gdx.backends.android.j) a.a.a_2.e)
            .b("effects/confetti"));
    return bulletEffect;
  }

  private void updateScore(int newScore) {
    String label = String.valueOf(newScore);
    scoreLabel.a((CharSequence) label);
    float[] textSize = resources.measureTextCached(
        label, resources.tintBoldFont(com.badlogic.gdx.graphics.b_2.a("FFCC00")));
    // The label's left edge moves left by the text width, so its right end stays fixed. With a
    // tile width of about 129.3, the offset added is about 25.3.
    scoreLabel.c(tileX-textSize[0]+tileWidth*0.1953125f, tileY);
  }

  /**
   * Every entry gets l() before the list is emptied, and clearing happens after the loop so
   * indices stay valid while walking.
   */
  protected void clearDropEffects() {
    int i = dropEffects.size - 1;
    while (i >= 0) {
      com.badlogic.gdx.graphics.g2d.g.a_2 bulletEffect = dropEffects.get(i);
      bulletEffect.l();
      i--;
    }
    dropEffects.clear();

  }

  protected void clearTraceEffects() {
    int i = traceEffects.size - 1;
    while (i >= 0) {
      com.badlogic.gdx.graphics.g2d.g.a_2 bulletEffect = traceEffects.get(i);
      bulletEffect.l();
      i--;
    }
    traceEffects.clear();

  }

  protected void clearBurstEffects() {
    int i = burstEffects.size - 1;
    while (i >= 0) {
      com.badlogic.gdx.graphics.g2d.g.a_2 bulletEffect = burstEffects.get(i);
      bulletEffect.l();
      i--;
    }
    burstEffects.clear();

  }

  /**
   * When no interstitial is ready, the pause board is shown instead, and animating is left
   * unchanged.
   */
  public void showStageForState() {
    if (game.isInterstitialReady()) {
      letterBoard.resetLayout();
      letterStage.d(0.0f, 0.0f);
      letterStage.b(true);
      letterStage.b(width * 0.5f,
          height * 0.5f);
      letterStage.G();
      letterStage.a(
          a.a.a_2.c(1f, 1f, 0.35f));
      animating = true;
    } else {
      onTogglePause();
    }
  }

  @Override
  public void setSoundEnabled(boolean soundEnabled) {
    if (soundEnabled) {
      game.playSound(
          GameAssets.instance.getSoundAssets().soundOnIcon);
    } else {
      game.playSound(
          GameAssets.instance.getSoundAssets().soundOffIcon);
    }
  }

  public void onTurnChanged(boolean bonusRound, int turns) {
    this.bonusRound = bonusRound;
    turnCount = turns;
    // Turn 0 and every 10th turn outside a bonus round replace score with consumeBonus().
    if (turns%10==0 &&
        !bonusRound) {
      score = game.consumeBonus();
      if (game.isSoundOn()) {
        // Progress wraps at 100: level 99 gives 0. It is only written while sound is on.
        int progress = (game.getLevel() + 1) % 100;
        game.setProgress(progress);
      }
    }
  }
  protected com.badlogic.gdx.graphics.g2d.f createTraceEffect(int color) {
    com.badlogic.gdx.graphics.g2d.f bulletEffect = new com.badlogic.gdx.graphics.g2d.f();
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
    bulletEffect.a(((com.badlogic.gdx.backends.android.j) a.a.a_2.e).b(path),
        ((com.badlogic.gdx.backends.android.j) a.a.a_2.e)
            .b("effects/trace"));
    return bulletEffect;
  }

  @Override
  public void onHint() {
    // onHint and showRules play the same asset.
    game.playSound(
        GameAssets.instance.getSoundAssets().mutedColor);
  }

  @Override
  public com.badlogic.gdx.j.b_2 getAccentColor() {
    return GameAssets.instance.getSoundAssets().accentColor;
  }

  @Override
  public com.badlogic.gdx.j.b_2 getTextColor() {
    return GameAssets.instance.getSoundAssets().textColor;
  }

  @Override
  public com.badlogic.gdx.graphics.g2d.n getBackground() {
    // getBackground and getBoardRegion return the same region.
    return GameAssets.instance.getSoundAssets().menuRegion;
  }

  @Override
  public com.badlogic.gdx.graphics.g2d.n getHighlightRegion() {
    return GameAssets.instance.getSoundAssets().highlightRegion;
  }

  @Override
  public void showRules() {
    game.playSound(GameAssets.instance.getSoundAssets().mutedColor);
  }

  @Override
  public void hideTileStage() {
    tileStage.b(false);
  }

  @Override
  public void onReset() {
    updateButtons(true);
    setPanelsVisible(true);
    // Only the pause board is turned off here. The letter board is handled by resetLetterStage,
    // and the tile board by hideTileStage.
    wordStage.b(false);
  }

  @Override
  public com.badlogic.gdx.graphics.g2d.n getBoardRegion() {
    return GameAssets.instance.getSoundAssets().menuRegion;
  }

  @Override
  public com.badlogic.gdx.graphics.g2d.n getFrameRegion() {
    return GameAssets.instance.getSoundAssets().frameRegion;
  }

  @Override
  public com.badlogic.gdx.j.b_2 getMutedColor() {
    return GameAssets.instance.getSoundAssets().mutedColor;
  }

  @Override
  public void onTogglePause() {
    // The pause board opens with the same step order as the letter and tile boards, so keep the
    // three in step.
    game.playSound(GameAssets.instance.getSoundAssets().accentColor);
    wordStage.d(0.0f, 0.0f);
    wordStage.b(true);
    wordStage.b(width * 0.5f,
        height * 0.5f);
    wordStage.G();
    wordStage.a(
        a.a.a_2.c(1f, 1f, 0.35f));
  }

  @Override
  public void openTileStage() {
    tileStage.d(0.0f, 0.0f);
    tileStage.b(true);
    tileStage.b(width * 0.5f,
        height * 0.5f);
    tileStage.G();
    tileStage.a(
        a.a.a_2.c(1f, 1f, 0.35f));
  }

  @Override
  public com.badlogic.gdx.graphics.g2d.n getBackRegion() {
    return GameAssets.instance.getSoundAssets().backRegion;
  }

  @Override
  public com.badlogic.gdx.graphics.g2d.n getPreview() {
    return GameAssets.instance.getSoundAssets().previewRegion;
  }

  @Override
  public void resetLetterStage() {
    // Clearing animating here undoes what showStageForState set.
    animating = false;
    letterStage.b(false);
    updateButtons(true);
    setPanelsVisible(true);
  }
}
