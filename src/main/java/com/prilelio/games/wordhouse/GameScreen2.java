package com.prilelio.games.wordhouse;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordhouse.assets.GameAssets;
import com.prilelio.games.wordhouse.question.QuestionInfo;
import com.prilelio.games.wordhouse.question.WordInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Main play screen. Answer rows sit above a circular letter wheel, and the player swipes across
 * wheel letters to spell words.
 */
public class GameScreen2 extends BaseScreen implements com.badlogic.gdx.e, PanelCallbacks, ThemeSource, ResourceProvider {

    protected Array<com.badlogic.gdx.graphics.g2d.g.a_2> effects = new Array<>();
    protected Array<com.badlogic.gdx.graphics.g2d.g.a_2> fadingEffects = new Array<>();
    protected Array<com.badlogic.gdx.graphics.g2d.g.a_2> timedEffects = new Array<>();
    /**
     * Cleared only once the level is solved, by ClearSelectionRunnable.
     */
    List<LetterRow> pendingTiles = new ArrayList<>();
    /**
     * Secret words decoded to plain letters for the current level. They are refilled in loadLevel.
     */
    List<String> secretWords = new ArrayList<>();

    /**
     * Line colour per palette index. Keys 0..49 must cover every paletteIndex, which always wraps
     * modulo 50.
     */
    private Map<Integer, String> colorHex = new HashMap<>();
    private List<Integer> letterCodes;
    private QuestionInfo question;
    private Texture background;
    private QuestionLoader loader;

    private MenuStage rightPanel;
    private PausePanel leftPanel;
    private com.badlogic.gdx.scenes.scene2d.ui.f<PausePanel> leftPanelScroll;
    private com.badlogic.gdx.scenes.scene2d.ui.f<MenuStage> rightPanelScroll;
    private GameMenuPanel hintPanel;
    private com.badlogic.gdx.scenes.scene2d.ui.f<GameMenuPanel> hintScroll;
    private WordListWidget bonusPanel;
    private com.badlogic.gdx.scenes.scene2d.ui.f<WordListWidget> bonusScroll;

    com.badlogic.gdx.graphics.g2d.n tileBackground;
    private com.badlogic.gdx.graphics.g2d.n currentTexture;
    com.badlogic.gdx.graphics.g2d.n nextTexture;

    private com.badlogic.gdx.scenes.scene2d.ui.c musicButton;
    private com.badlogic.gdx.scenes.scene2d.ui.c sfxButton;
    SlidingLabel homeButton;
    private WobbleButton menuButton;
    com.badlogic.gdx.scenes.scene2d.ui.c.a_2 helpStyle;
    WobbleButton helpButton;
    private WobbleButton infoButton;
    private com.badlogic.gdx.scenes.scene2d.ui.c hintButton;

    private ImageActor2 cueEffectA;
    private ImageActor2 cueEffectB;
    private com.badlogic.gdx.scenes.scene2d.b_2[] sparkles;
    com.badlogic.gdx.scenes.scene2d.b_2 wheelActor;
    com.badlogic.gdx.scenes.scene2d.b_2 answerBackground;
    private com.badlogic.gdx.scenes.scene2d.ui.m levelLabel;
    protected com.badlogic.gdx.graphics.g2d.g redTrace;
    protected com.badlogic.gdx.graphics.g2d.g greenTrace;
    protected com.badlogic.gdx.graphics.g2d.g blueTrace;
    protected com.badlogic.gdx.graphics.g2d.g yellowTrace;
    protected com.badlogic.gdx.graphics.g2d.g magentaTrace;
    protected com.badlogic.gdx.graphics.g2d.g orangeTrace;
    protected com.badlogic.gdx.graphics.g2d.g bombAnim1;
    protected com.badlogic.gdx.graphics.g2d.g bombAnim2;
    protected com.badlogic.gdx.graphics.g2d.g bombAnim3;
    protected com.badlogic.gdx.graphics.g2d.g bombAnim4;
    protected com.badlogic.gdx.graphics.g2d.g bombAnim5;

    // Letters are encoded as prime numbers
    Map<Character, Integer> letterPrimes;
    /**
     * Reverse of letterPrimes. The two maps must stay exact inverses, or decoded words come out
     * wrong. A code that is not a key appends "null" to a StringBuilder.
     */
    private Map<Integer, Character> primeLetters;

    private Timer.Task cueTask1;
    private Timer.Task cueTask2;
    private Timer.Task cueTask3;
    private Timer.Task cueTask4;
    private Timer.Task cueTask5;

    Map<LetterRow, ImageActor2> tileOverlays = new HashMap<>();
    private float padding;
    float margin;

    Tile lastSelected;
    /**
     * Sized to the letter count in loadLevel. A sprite is added at most once, so selectedCount
     * never passes the array length.
     */
    Tile[] selectedLetters;
    int selectedCount;
    /**
     * One row per answer word, indexed as in the question's word list. Saved slots refer to these
     * indices.
     */
    LetterRow[] tiles;
    ConditionalAction sceneState;

    private int paletteIndex;
    int levelNumber;
    private float letterSize;
    private float letterRadius;
    private float wheelRadius;
    float centerX;
    float centerY;
    float offsetX;
    float offsetY;
    Tile[] letterSprites;
    Point2[] letterPositions;
    private boolean levelWasSolved = false;
    private boolean hasSavedState = false;
    boolean paused = false;
    boolean solved;
    boolean running;
    private int selectedIndex;
    private LetterRow selectedTile;

    private ShapeRenderer lineRenderer = new ShapeRenderer();
    List<LetterRow> hintCandidates = new ArrayList<>();
    com.badlogic.gdx.scenes.scene2d.h.c hintTimer;
    /**
     * Shuffled on every show, so playCelebration takes three distinct ids in random order.
     */
    private List<Integer> topCueIds = Arrays.asList(1, 2, 3, 4, 5);
    private List<Integer> bottomCueIds = Arrays.asList(1, 2, 3);
    List<Integer> rewardIds = Arrays.asList(0, 1, 2, 3, 4, 5);
    int effectCounter = 0;
    Point2 lastPoint;

    private float usableWidth;
    private float wordAreaHeight;
    private float gridSize;
    private float gridAreaTop;
    private float topBarHeight;

    com.badlogic.gdx.scenes.scene2d.b_2 overlay;
    Point2[] hintPoints;

    private float gridTop;
    private float gridRight;
    private float sfxX;
    private float menuX;
    private com.badlogic.gdx.scenes.scene2d.ui.m coinLabel;
    private com.badlogic.gdx.scenes.scene2d.ui.m.a_2 labelStyle;

    com.badlogic.gdx.scenes.scene2d.ui.m answerLabel;
    boolean hasSecrets = false;
    private com.badlogic.gdx.scenes.scene2d.ui.m.a_2 countLabelStyle;
    private com.badlogic.gdx.scenes.scene2d.ui.m countLabel;
    private com.badlogic.gdx.scenes.scene2d.ui.m.a_2 scoreStyle;
    com.badlogic.gdx.scenes.scene2d.ui.m wordCountLabel;
    private com.badlogic.gdx.scenes.scene2d.ui.m.a_2 levelStyle;

    public GameScreen2(WordGame game, UiAssets resources) {
        super(game, resources);

        // Theme assets must be loaded before any texture from getGamePackAssets is read below.
        GameAssets.instance.getGamePackAssets().loadBackground(game.getBonus());
        GameAssets.instance.getGamePackAssets().loadTheme(game.getScore());

        loader = new QuestionLoader(game);

        overlay = new GameRegionDActor(this);
        // Parked off-screen at a tiny size. The actor exists only to run the word-check action
        // sequence in buildOverlay.
        overlay.b(-1000f, -1000f, 5f, 5f);
        a(overlay);

        letterPrimes = new HashMap<>();
        // Each letter gets its own prime, A=11 through Z=113. Example: "CAT" is stored as [17, 11,
        // 89].
        letterPrimes.put('A', 11);
        letterPrimes.put('B', 13);
        letterPrimes.put('C', 17);
        letterPrimes.put('D', 19);
        letterPrimes.put('E', 23);
        letterPrimes.put('F', 29);
        letterPrimes.put('G', 31);
        letterPrimes.put('H', 37);
        letterPrimes.put('I', 41);
        letterPrimes.put('J', 43);
        letterPrimes.put('K', 47);
        letterPrimes.put('L', 53);
        letterPrimes.put('M', 59);
        letterPrimes.put('N', 61);
        letterPrimes.put('O', 67);
        letterPrimes.put('P', 71);
        letterPrimes.put('Q', 73);
        letterPrimes.put('R', 79);
        letterPrimes.put('S', 83);
        letterPrimes.put('T', 89);
        letterPrimes.put('U', 97);
        letterPrimes.put('V', 101);
        letterPrimes.put('W', 103);
        letterPrimes.put('X', 107);
        letterPrimes.put('Y', 109);
        letterPrimes.put('Z', 113);
        primeLetters = new HashMap<>();
        primeLetters.put(11, 'A');
        primeLetters.put(13, 'B');
        primeLetters.put(17, 'C');
        primeLetters.put(19, 'D');
        primeLetters.put(23, 'E');
        primeLetters.put(29, 'F');
        primeLetters.put(31, 'G');
        primeLetters.put(37, 'H');
        primeLetters.put(41, 'I');
        primeLetters.put(43, 'J');
        primeLetters.put(47, 'K');
        primeLetters.put(53, 'L');
        primeLetters.put(59, 'M');
        primeLetters.put(61, 'N');
        primeLetters.put(67, 'O');
        primeLetters.put(71, 'P');
        primeLetters.put(73, 'Q');
        primeLetters.put(79, 'R');
        primeLetters.put(83, 'S');
        primeLetters.put(89, 'T');
        primeLetters.put(97, 'U');
        primeLetters.put(101, 'V');
        primeLetters.put(103, 'W');
        primeLetters.put(107, 'X');
        primeLetters.put(109, 'Y');
        primeLetters.put(113, 'Z');

        com.badlogic.gdx.scenes.scene2d.ui.F.d paneStyle = new com.badlogic.gdx.scenes.scene2d.ui.F.d();
        paneStyle.b = resources.createBackground(game.getBackgroundColor());
        paneStyle.c = game.getBackgroundColor();
        leftPanel = new PausePanel(paneStyle, resources, this, game);
        leftPanel.e(false);
        leftPanel.b(0, 0, width, height);
        leftPanelScroll = new com.badlogic.gdx.scenes.scene2d.ui.f<>(leftPanel);
        leftPanelScroll.e(width, height);
        leftPanelScroll.c(0, 0);
        leftPanelScroll.c(true);
        leftPanelScroll.d(0, 0);
        a(leftPanelScroll);

        com.badlogic.gdx.scenes.scene2d.ui.F.d panelStyle = new com.badlogic.gdx.scenes.scene2d.ui.F.d();
        panelStyle.b = resources.createBackground(game.getBackgroundColor());
        panelStyle.c = game.getBackgroundColor();
        rightPanel = new MenuStage(panelStyle, resources, game, this, this);
        rightPanel.e(false);
        rightPanel.b(0, 0, width, height);
        rightPanelScroll = new com.badlogic.gdx.scenes.scene2d.ui.f<>(rightPanel);
        rightPanelScroll.e(width, height);
        rightPanelScroll.c(0, 0);
        rightPanelScroll.c(true);
        rightPanelScroll.d(0, 0);
        a(rightPanelScroll);

        // Read after rightPanel is built, because the points come from that panel.
        hintPoints = rightPanel.getHintPoints();

        padding = resources.getPadding();
        margin = resources.getButtonSize();
        // One button plus padding above and below it. Example: padding 10 and button 80 give 100.
        topBarHeight = resources.getPadding() * 2f + margin;
        // Top edge of the highest button row. Example: height 1280, margin 80 and padding 10 give
        // 1190.
        gridTop = height - margin - padding;
        gridRight = width - resources.getPadding() - margin;

        com.badlogic.gdx.scenes.scene2d.ui.c.a_2 volumeStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
        volumeStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getGamePackAssets().musicUp);
        volumeStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getGamePackAssets().musicDown);
        musicButton = new com.badlogic.gdx.scenes.scene2d.ui.c(volumeStyle);
        musicButton.b(new MusicSliderListener(this));
        musicButton.b(padding, resources.getPadding(), margin, margin);

        com.badlogic.gdx.scenes.scene2d.ui.c.a_2 musicStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
        musicStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getGamePackAssets().soundUp);
        musicStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getGamePackAssets().soundDown);
        sfxButton = new com.badlogic.gdx.scenes.scene2d.ui.c(musicStyle);
        sfxButton.b(new SoundSliderListener(this));
        sfxX = padding;
        sfxButton.b(sfxX, resources.getPadding(), margin, margin);
        a(sfxButton);

        com.badlogic.gdx.scenes.scene2d.ui.c.a_2 homeStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
        homeStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getGamePackAssets().homeUp);
        homeStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getGamePackAssets().homeDown);
        homeButton = new SlidingLabel(homeStyle);
        homeButton.b(new ResumeClickListener(this));
        homeButton.b(resources.getPadding(), topBarHeight, margin, margin);
        a(homeButton);

        com.badlogic.gdx.scenes.scene2d.ui.c.a_2 menuStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
        menuStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getGamePackAssets().menuUp);
        menuStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getGamePackAssets().menuDown);
        menuButton = new WobbleButton(menuStyle);
        menuButton.b(new MenuClickListener(this));
        menuX = width - margin - resources.getPadding();
        menuButton.b(menuX, resources.getPadding(), margin, margin);

        helpStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
        helpStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getGamePackAssets().helpUp);
        helpStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getGamePackAssets().helpDown);
        helpButton = new WobbleButton(helpStyle);
        helpButton.b(new HelpClickListener(this));
        helpButton.b(menuX, resources.getPadding() * 2f + margin, margin, margin);

        com.badlogic.gdx.scenes.scene2d.ui.c.a_2 infoStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
        infoStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getGamePackAssets().infoUp);
        infoStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getGamePackAssets().infoDown);
        infoButton = new WobbleButton(infoStyle);
        infoButton.b(new ShopClickListener(this));
        infoButton.b(menuX, resources.getPadding() * 2f + margin, margin, margin);

        com.badlogic.gdx.scenes.scene2d.ui.c.a_2 hintStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
        hintStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getGamePackAssets().hintUp);
        hintStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getGamePackAssets().hintDown);
        hintButton = new WobbleButton(hintStyle);
        hintButton.b(new StartLevelListener(this));
        hintButton.b(gridRight, gridTop, margin, margin);

        a(musicButton);
        a(sfxButton);
        a(homeButton);
        a(menuButton);
        a(helpButton);
        a(infoButton);
        a(hintButton);

        // Worked example at 720x1280, padding 10, button 80: usableWidth 700, gridSize 504,
        // wordAreaHeight 656.
        usableWidth = width - resources.getPadding() * 2f;
        gridSize = width * 0.7f;
        wordAreaHeight = height - resources.getPadding() * 4f - gridSize - margin;

        // This works out to gridSize + 2 * padding. With the figures above that is 524, the line
        // between the answer rows and the wheel.
        gridAreaTop = gridTop - resources.getPadding() - wordAreaHeight;

        int theme = game.getScore();
        // Themes 10 and 12 use tileBackground and every other theme uses the alt texture.
        // switchTheme applies the same rule.
        tileBackground = theme != 10 && theme != 12 ? GameAssets.instance.getGamePackAssets().tileBackgroundAlt
                : GameAssets.instance.getGamePackAssets().tileBackground;

        com.badlogic.gdx.scenes.scene2d.ui.F.d menuPanelStyle = new com.badlogic.gdx.scenes.scene2d.ui.F.d();
        menuPanelStyle.b = resources.createBackground(game.getBackgroundColor());
        menuPanelStyle.c = game.getBackgroundColor();
        hintPanel = new GameMenuPanel(menuPanelStyle, resources, this, game, this);
        hintPanel.e(false);
        hintPanel.b(0, 0, width, height);
        hintScroll = new com.badlogic.gdx.scenes.scene2d.ui.f<>(hintPanel);
        hintScroll.e(width, height);
        hintScroll.c(0, 0);
        hintScroll.c(true);
        hintScroll.d(0, 0);
        a(hintScroll);

        com.badlogic.gdx.scenes.scene2d.ui.F.d bonusStyle = new com.badlogic.gdx.scenes.scene2d.ui.F.d();
        bonusStyle.b = resources.createBackground(game.getBackgroundColor());
        bonusStyle.c = game.getBackgroundColor();
        bonusPanel = new WordListWidget(bonusStyle, resources, this, game);
        bonusPanel.e(false);
        bonusPanel.b(0, 0, width, height);
        bonusScroll = new com.badlogic.gdx.scenes.scene2d.ui.f<>(bonusPanel);
        bonusScroll.e(width, height);
        bonusScroll.c(0, 0);
        bonusScroll.c(true);
        bonusScroll.d(0, 0);
        a(bonusScroll);

        com.badlogic.gdx.scenes.scene2d.ui.m.a_2 coinStyle = new com.badlogic.gdx.scenes.scene2d.ui.m.a_2();
        coinStyle.a = resources.getLabelFont(com.badlogic.gdx.graphics.b_2.a("FFCC00"));
        coinStyle.b = com.badlogic.gdx.graphics.b_2.a("FFCC00");
        coinLabel = new com.badlogic.gdx.scenes.scene2d.ui.m("0", coinStyle);
        coinLabel.a(com.badlogic.gdx.graphics.b_2.a("FFCC00"));
        // Placed above the menu button at three quarters of its height; updateCoinLabel later
        // moves it next to the hint button.
        coinLabel.c(menuButton.B(), menuButton.o() * 0.75f + menuButton.C());
        a(coinLabel);

        // Ids 1..6 map to coloured trace files. Any other id loads the yellow one.
        com.badlogic.gdx.graphics.g2d.f traceRed = createTraceEffect(1);
        com.badlogic.gdx.graphics.g2d.f traceGreen = createTraceEffect(2);
        com.badlogic.gdx.graphics.g2d.f traceBlue = createTraceEffect(3);
        com.badlogic.gdx.graphics.g2d.f traceMagenta = createTraceEffect(4);
        com.badlogic.gdx.graphics.g2d.f traceOrange = createTraceEffect(5);
        com.badlogic.gdx.graphics.g2d.f traceYellow = createTraceEffect(6);
        redTrace = new com.badlogic.gdx.graphics.g2d.g(traceRed, 2, 5);
        greenTrace = new com.badlogic.gdx.graphics.g2d.g(traceGreen, 2, 5);
        blueTrace = new com.badlogic.gdx.graphics.g2d.g(traceBlue, 2, 5);
        yellowTrace = new com.badlogic.gdx.graphics.g2d.g(traceYellow, 2, 5);
        magentaTrace = new com.badlogic.gdx.graphics.g2d.g(traceMagenta, 2, 5);
        orangeTrace = new com.badlogic.gdx.graphics.g2d.g(traceOrange, 2, 5);
        com.badlogic.gdx.graphics.g2d.f bomb1 = createBombEffect(1);
        com.badlogic.gdx.graphics.g2d.f bomb2 = createBombEffect(2);
        com.badlogic.gdx.graphics.g2d.f bomb3 = createBombEffect(3);
        com.badlogic.gdx.graphics.g2d.f bomb4 = createBombEffect(4);
        com.badlogic.gdx.graphics.g2d.f bomb5 = createBombEffect(5);
        bombAnim1 = new com.badlogic.gdx.graphics.g2d.g(bomb1, 3, 5);
        bombAnim2 = new com.badlogic.gdx.graphics.g2d.g(bomb2, 3, 5);
        bombAnim3 = new com.badlogic.gdx.graphics.g2d.g(bomb3, 3, 5);
        bombAnim4 = new com.badlogic.gdx.graphics.g2d.g(bomb4, 3, 5);
        bombAnim5 = new com.badlogic.gdx.graphics.g2d.g(bomb5, 3, 5);
        com.badlogic.gdx.graphics.g2d.f dust = new com.badlogic.gdx.graphics.g2d.f();
        dust.a(((com.badlogic.gdx.backends.android.j) a.a.a_2.e).b("effects/dust/dust"),
                ((com.badlogic.gdx.backends.android.j) a.a.a_2.e).b("effects/dust"));
        new com.badlogic.gdx.graphics.g2d.g(dust, 3, 5);

        effectCounter = 0;
        // Shuffled once per screen instance, not per level.
        Collections.shuffle(rewardIds);
        cueTask1 = new FirstCueTask(this);
        cueTask2 = new SecondCueTask(this);
        cueTask3 = new ThirdCueTask(this);
        cueTask4 = new FourthCueTask(this);
        cueTask5 = new FifthCueTask(this);
        // Disabled until ClearSelectionRunnable enables it after a solve.
        sceneState = new ConditionalAction(this);
        hintTimer = a.a.a_2.a(0f);

        countLabelStyle = new com.badlogic.gdx.scenes.scene2d.ui.m.a_2();
        com.badlogic.gdx.graphics.b_2 countColor = com.badlogic.gdx.graphics.b_2.e;
        countLabelStyle.a = resources.getLargeFont(countColor);
        countLabelStyle.b = countColor;
        countLabel = new com.badlogic.gdx.scenes.scene2d.ui.m("", countLabelStyle);
        countLabel.a(countColor);
        a(countLabel);
        updateCountLabel();

        labelStyle = new com.badlogic.gdx.scenes.scene2d.ui.m.a_2();
        int bonus = game.getBonus();
        com.badlogic.gdx.graphics.b_2 textColor = com.badlogic.gdx.graphics.b_2.e;
        // Bonus values other than 0 and 3 switch the answer text to the alternate colour.
        if (bonus != 0 && bonus != 3) {
            textColor = com.badlogic.gdx.graphics.b_2.i;
        }
        labelStyle.a = resources.getLabelFont(textColor);
        labelStyle.b = textColor;
        answerLabel = new com.badlogic.gdx.scenes.scene2d.ui.m("", labelStyle);
        answerLabel.a(textColor);
        // Measures a wide sample string to get a line height for placing the answer label.
        float[] atdm = resources.measureText("WWWWI", resources.getLabelFont(textColor));
        // Places the answer one text height plus padding below gridAreaTop, just under the rows.
        float answerY = gridAreaTop - atdm[1] - resources.getPadding();
        answerBackground = new AnswerBackgroundActor(this);
        answerBackground.b(resources.getPadding(), answerY, 0, 0);
        answerLabel.c(resources.getPadding(), answerY);
        a(answerBackground);
        a(answerLabel);

        levelStyle = new com.badlogic.gdx.scenes.scene2d.ui.m.a_2();
        levelStyle.a = resources.getLabelFont(com.badlogic.gdx.graphics.b_2.a("FFFFFF"));
        levelStyle.b = com.badlogic.gdx.graphics.b_2.a("FFFFFF");
        levelLabel = new com.badlogic.gdx.scenes.scene2d.ui.m("Level: 1", levelStyle);
        levelLabel.a(com.badlogic.gdx.graphics.b_2.a("FFFFFF"));
        levelLabel.c(width * 0.6f, resources.getPadding() * 3f + resources.getButtonSize() * 3f);
        a(levelLabel);

        cueEffectA = new ImageActor2();
        cueEffectB = new ImageActor2();
        // Bonus markers start far off-screen; loadLevel resizes and places them.
        cueEffectA.b(-10000, -10000, resources.getButtonSize(), resources.getButtonSize());
        cueEffectB.b(-10000, -10000, resources.getButtonSize(), resources.getButtonSize());
        a(cueEffectA);
        a(cueEffectB);

        a(new ScreenInputListener(this));

        scoreStyle = new com.badlogic.gdx.scenes.scene2d.ui.m.a_2();
        scoreStyle.a = resources.getSmallFont(com.badlogic.gdx.graphics.b_2.a("FFFFFF"));
        scoreStyle.b = com.badlogic.gdx.graphics.b_2.a("FFFFFF");
        wordCountLabel = new com.badlogic.gdx.scenes.scene2d.ui.m("0", scoreStyle);
        wordCountLabel.a(com.badlogic.gdx.graphics.b_2.a("FFFFFF"));
        float[] scdm = resources.measureText("0", resources.getSmallFont(com.badlogic.gdx.graphics.b_2.e));
        // Centres the count under the left button column: x = margin/2 + padding - textWidth/2.
        // Example: 40 + 10 - 20 = 30 for a text 40 wide.
        wordCountLabel.c(margin * 0.5f + resources.getPadding() - scdm[0] * 0.5f, resources.getPadding() * 1.6f + margin * 2f);
        a(wordCountLabel);

        lineRenderer = new ShapeRenderer();
        lineRenderer.a(true);

        sparkles = new com.badlogic.gdx.scenes.scene2d.b_2[10];
        float sparkleSize = resources.getButtonSize();
        // Ten sparkles are created. createSparkleAction and createSparkleReset loop over exactly
        // 10.
        for (int i2 = 0; i2 < 10; i2++) {
            com.badlogic.gdx.scenes.scene2d.b_2 s = new GameRegionIActor(this);
            s.b(-10000, -10000, sparkleSize, sparkleSize);
            sparkles[i2] = s;
            a(s);
        }

        colorHex.put(0, "d2e3eb");
        colorHex.put(1, "283b42");
        colorHex.put(2, "717777");
        colorHex.put(3, "a46843");
        colorHex.put(4, "3d82ab");
        colorHex.put(5, "ae4951");
        colorHex.put(6, "632a7e");
        colorHex.put(7, "023459");
        colorHex.put(8, "32435f");
        colorHex.put(9, "0384bd");
        colorHex.put(10, "57393a");
        colorHex.put(11, "9e6d70");
        colorHex.put(12, "024b40");
        colorHex.put(13, "ed186b");
        colorHex.put(14, "a13e97");
        colorHex.put(15, "db5a9a");
        colorHex.put(16, "3d313d");
        colorHex.put(17, "747ba9");
        colorHex.put(18, "19b3b3");
        colorHex.put(19, "7e212c");
        colorHex.put(20, "f26322");
        colorHex.put(21, "fec800");
        colorHex.put(22, "02c7e5");
        colorHex.put(23, "45451f");
        colorHex.put(24, "006a67");
        colorHex.put(25, "9e5165");
        colorHex.put(26, "9d6ab9");
        colorHex.put(27, "e4b660");
        colorHex.put(28, "d8b484");
        colorHex.put(29, "fe7773");
        colorHex.put(30, "ad184f");
        colorHex.put(31, "e81e25");
        colorHex.put(32, "107050");
        colorHex.put(33, "7bc5ae");
        colorHex.put(34, "10a44a");
        colorHex.put(35, "69491a");
        colorHex.put(36, "f2ab39");
        colorHex.put(37, "f2ab39");
        colorHex.put(38, "f29f8f");
        colorHex.put(39, "460c00");
        colorHex.put(40, "004b61");
        colorHex.put(41, "6ba881");
        colorHex.put(42, "7f726a");
        colorHex.put(43, "1fab1b");
        colorHex.put(44, "4ab162");
        colorHex.put(45, "a36885");
        colorHex.put(46, "6a7797");
        colorHex.put(47, "538076");
        colorHex.put(48, "6f925a");
        colorHex.put(49, "17a7d3");
    }

    /**
     * Switches the help button to its pressed image and puts unsolved rows in hint mode. Solved
     * rows are left alone.
     */
    void enterHintMode() {
        paused = true;
        helpStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(
                new com.badlogic.gdx.graphics.g2d.n(GameAssets.instance.getGamePackAssets().helpDown));
        for (LetterRow tile : tiles) {
            if (!tile.isSolved()) {
                tile.setHintMode(true);
            }
        }
    }

    /**
     * Sends every letter to the wheel centre over 0.25 s, then shuffles the slot positions in
     * place.
     */
    void shuffleLetters() {
        for (Tile sprite : letterSprites) {
            sprite.a(a.a.a_2.b(centerX, centerY, 0.25f));
        }
        Point2[] positions = letterPositions;
        int length = positions.length;
        // Fisher-Yates shuffle over letterPositions. Letters read their new slot by index, so
        // letterPositions changes order but not its contents.
        while (--length > 0) {
            int swap = BaseScreen2.randomInt(0, length);
            Point2 point = positions[swap];
            positions[swap] = positions[length];
            positions[length] = point;
        }
        // Delayed 0.25 s to match the move-to-centre animation above.
        Timer.schedule(new LetterShuffleTask(this), 0.25f);
    }

    // Slides the side buttons back onto the screen
    void slideInButtons() {
        // Each button runs a three-step move that ends at the resting position set in the
        // constructor. Timings are 0.2 s or 0.4 s per step.
        com.badlogic.gdx.scenes.scene2d.h.f homeFirst = b.a.b.a.a_2.a(resources, topBarHeight, padding, 0.2f);
        homeButton.a(a.a.a_2.a(homeFirst, b.a.b.a.a_2.b(resources, topBarHeight, padding, 0.2f),
                a.a.a_2.b(padding, topBarHeight, 0.2f)));

        float dPad = resources.getPadding();
        sfxButton.a(a.a.a_2.a(b.a.b.a.a_2.a(resources, dPad, sfxX, 0.2f), a.a.a_2.b(sfxX, 0, 0.2f),
                a.a.a_2.b(sfxX, resources.getPadding(), 0.2f)));

        com.badlogic.gdx.scenes.scene2d.h.f musicFirst = b.a.b.a.a_2.b(resources, gridTop, padding, 0.2f);
        com.badlogic.gdx.scenes.scene2d.h.f musicSecond = b.a.b.a.a_2.a(resources, gridTop, padding, 0.2f);
        b.a.b.a.a_2.a(padding, gridTop, 0.2f, musicFirst, musicSecond, musicButton);

        com.badlogic.gdx.scenes.scene2d.h.f hintFirst = b.a.b.a.a_2.b(resources, gridTop, gridRight, 0.4f);
        com.badlogic.gdx.scenes.scene2d.h.f hintSecond = b.a.b.a.a_2.a(resources, gridTop, gridRight, 0.2f);
        b.a.b.a.a_2.a(gridRight, gridTop, 0.2f, hintFirst, hintSecond, hintButton);

        menuButton.a(a.a.a_2.a(a.a.a_2.b(menuX, resources.getPadding() * 2f, 0.4f), a.a.a_2.b(menuX, 0, 0.2f),
                a.a.a_2.b(menuX, resources.getPadding(), 0.2f)));

        com.badlogic.gdx.scenes.scene2d.h.f helpFirst = a.a.a_2.b(menuX, resources.getPadding() * 3f + margin, 0.4f);
        com.badlogic.gdx.scenes.scene2d.h.f helpSecond = b.a.b.a.a_2.a(resources, margin, menuX, 0.2f);
        helpButton.a(a.a.a_2.a(helpFirst, helpSecond, a.a.a_2.b(menuX, resources.getPadding() * 2f + margin, 0.2f)));

        com.badlogic.gdx.scenes.scene2d.h.f infoFirst = a.a.a_2.b(menuX, resources.getPadding() * 5f + margin * 2f, 0.4f);
        com.badlogic.gdx.scenes.scene2d.h.f infoSecond = a.a.a_2.b(menuX, resources.getPadding() * 4f + margin * 2f, 0.2f);
        infoButton.a(a.a.a_2.a(infoFirst, infoSecond, a.a.a_2.b(menuX, resources.getPadding() * 3f + margin * 2f, 0.2f)));
    }

    // Re-reveals the letters stored for a level that was left unfinished
    void restoreSavedSlots() {
        // Only the level matching the stored slot data restores it; see loadLevel.
        if (hasSavedState) {
            SlotHolder slotHolder = game.getSlots();
            if (slotHolder != null) {
                IndexSelection[] selections = slotHolder.getSelections();
                if (selections != null) {
                    for (int i2 = 0; i2 < selections.length; i2++) {
                        IndexSelection selection = selections[i2];
                        // Row and index values come from onEnter. Each index is a letter position
                        // within that row.
                        int[] indices = selection.getIndices();
                        int row = selection.getRow();
                        for (int i3 = 0; i3 < indices.length; i3++) {
                            tiles[row].reveal(indices[i3]);
                        }
                    }
                }
            }
        }
    }

    /**
     * True for an empty tiles array.
     */
    boolean allTilesSolved() {
        for (LetterRow tile : tiles) {
            if (!tile.isSolved()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Unlike the cancel path in handleTouch, this leaves each sprite's selected flag as it is.
     */
    void resetSelection() {
        selectedLetters = new Tile[selectedLetters.length];
        selectedCount = 0;
        lastSelected = null;
    }

    boolean isSecretWord(String word) {
        return secretWords.contains(word);
    }

    /**
     * The sound plays for every call. The word is recorded only if it is one of this level's
     * secret words and not already stored for the level.
     */
    void addSecretWord(String word) {
        game.submitScore(GameAssets.instance.getGamePackAssets().secretWordSound);
        if (secretWords.size() > 0 && !game.getWords(levelNumber).contains(word) && secretWords.contains(word)) {
            game.addWord(levelNumber, word);
            // Shows found versus total secret words, e.g. "2 / 5".
            String scoreText = game.getWords(levelNumber).size() + " / " + secretWords.size();
            wordCountLabel.a(scoreText);
            float[] scdm = resources.measureText(scoreText, resources.getSmallFont(com.badlogic.gdx.graphics.b_2.e));
            wordCountLabel.c(margin * 0.5f + resources.getPadding() - scdm[0] * 0.5f, resources.getPadding() * 1.6f + margin * 2f);
            homeButton.pulse();
            updateCountLabel();
        }
    }

    void clearAnswer() {
        answerLabel.a("");
        answerBackground.b(0, 0, 0, 0);
    }

    boolean hasBonusLetters() {
        boolean found = false;
        for (LetterRow tile : tiles) {
            if (tile.getBonusCount() > 0) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Lowers every row's bonus count by one and keeps its marker's number in step. Rows already at
     * zero are skipped.
     */
    void consumeBonusLetters() {
        game.submitScore(GameAssets.instance.getGamePackAssets().undoSound);
        for (LetterRow tile : tiles) {
            if (tile.getBonusCount() > 0) {
                int remaining = tile.getBonusCount() - 1;
                tile.setBonus(remaining, false);
                ImageActor2 overlay = tileOverlays.get(tile);
                if (overlay != null) {
                    overlay.setCount(remaining);
                }
            }
        }
    }

    @Override
    protected void onBackKey() {
        ScreenManager.getInstance().showSettingsScreen(false);
    }

    /**
     * Setting ready makes pending timer tasks from O() cancel themselves instead of acting on a
     * screen that has been left.
     */
    @Override
    public void onEnter() {
        ready = true;
        if (solved) {
            // A solved level drops its saved slots, so nothing is restored next time.
            if (hasSavedState) {
                game.setSlots(null);
            }
        } else if (hasSavedState) {
            // Persist the revealed letters of each row
            SlotHolder slotHolder = new SlotHolder();
            List<IndexSelection> sels = new ArrayList<>();
            int row = 0;
            for (LetterRow t : tiles) {
                List<Integer> l = new ArrayList<>();
                for (int i2 = 0; i2 < t.getValues().length; i2++) {
                    // State 1 marks a revealed letter; only those indices are saved.
                    if (t.getState(i2) == 1) {
                        l.add(i2);
                    }
                }
                // Rows with nothing revealed are left out. The stored row number keeps the others
                // matched to the right row.
                if (!l.isEmpty()) {
                    IndexSelection selection = new IndexSelection();
                    selection.setRow(row);
                    int[] arr = new int[l.size()];
                    for (int i = 0; i < l.size(); i++) {
                        arr[i] = l.get(i);
                    }
                    selection.setIndices(arr);
                    sels.add(selection);
                }
                row++;
            }
            IndexSelection[] selArr = new IndexSelection[sels.size()];
            for (int k = 0; k < sels.size(); k++) {
                selArr[k] = sels.get(k);
            }
            slotHolder.setSelections(selArr);
            game.setSlots(slotHolder);
        }
        running = false;
        // Stops the looping cues started in startHintCues.
        cueTask1.cancel();
        cueTask2.cancel();
        cueTask3.cancel();
        cueTask4.cancel();
        cueTask5.cancel();
    }

    // Plays a random cue sound when a letter is added to the selection.
    public void playRandomCue() {
        // cueSounds must hold enough entries for the index returned by randomInt(0, 6).
        if (game.isSignedIn()) {
            int _num = BaseScreen2.randomInt(0, 6);
            game.submitScore(GameAssets.instance.getGamePackAssets().cueSounds[_num]);
        }
    }

    /**
     * Opens the right panel, then restarts five cue tasks 0.25 s apart, each repeating every 3 s.
     */
    public void startHintCues() {
        rightPanel.refresh();
        rightPanelScroll.d(0, 0);
        rightPanelScroll.b(true);
        rightPanelScroll.b(width * 0.5f, height * 0.5f);
        rightPanelScroll.G();
        rightPanelScroll.a(a.a.a_2.c(1f, 1f, 0.35f));

        running = true;
        // libgdx Timer refuses to schedule a task that is already scheduled, so each task is
        // cancelled first.
        cueTask1.cancel();
        cueTask2.cancel();
        cueTask3.cancel();
        cueTask4.cancel();
        cueTask5.cancel();
        Timer.schedule(cueTask1, 0, 3);
        Timer.schedule(cueTask2, 0.25f, 3);
        Timer.schedule(cueTask3, 0.5f, 3);
        Timer.schedule(cueTask4, 0.75f, 3);
        Timer.schedule(cueTask5, 1f, 3);
    }

    // Moves to the next colour palette for tiles and letters.
    public void advanceTheme() {
        game.submitScore(GameAssets.instance.getGamePackAssets().themeSound);
        // Wraps 49 back to 0. boxTextures and letterTextures must have 50 entries.
        paletteIndex = (paletteIndex + 1) % 50;
        game.setCombo(paletteIndex);
        updateTextures();
        for (LetterRow tile : tiles) {
            tile.setTileTexture(currentTexture);
        }
        for (Tile s : letterSprites) {
            s.setTexture(GameAssets.instance.getGamePackAssets().letterTextures[paletteIndex]);
        }
    }

    public void loadLevel(int level) {
        this.levelNumber = level;
        String levelText = "Level: " + level;
        levelLabel.a(levelText);
        float[] levelLabelDim = resources.measureText(levelText, resources.getLabelFont(com.badlogic.gdx.graphics.b_2.a("FFFFFF")));
        // Centres the level text and places it 2.5 text heights plus padding below the count
        // label.
        levelLabel.c((width - levelLabelDim[0]) * 0.5f, countLabel.C() - levelLabelDim[1] * 2.5f - resources.getPadding());
        // Bonus markers are handed out only for levels not yet solved; see the end of this method.
        levelWasSolved = game.isWordFound(level);

        game.setStreak(level);
        // Saved slots apply only when the stored level number equals this level.
        hasSavedState = game.getTime() == level;

        QuestionInfo info;
        // Level 86 removes any answer whose decoded text matches the string passed to anyOf,
        // before layout counts the words.
        if (levelNumber == 86) {
            info = loader.loadQuestion(levelNumber);
            Iterator<WordInfo> iterator = info.getWords().iterator();
            while (iterator.hasNext()) {
                String text = codesToString(iterator.next().getText());
                if (anyOf(text, "RACHEL")) {
                    iterator.remove();
                }
            }
        } else {
            info = loader.loadQuestion(levelNumber);
        }
        question = info;
        int wordCount = question.getWords().size();
        int maxCols = 3;
        for (WordInfo word : question.getWords()) {
            if (word.getText().length > maxCols) {
                maxCols = word.getText().length;
            }
        }
        // At least 5 columns. A longer word widens the grid to its length, so the starting value
        // of maxCols has no effect.
        int cols = 5;
        if (maxCols >= 5) {
            cols = maxCols;
        }

        // Tile size follows the longest word but is capped so all rows fit above the wheel
        float cellSize = (usableWidth - (cols + 1)) / cols;
        // n rows with gaps of 0.1 box take box * (1.1n - 0.1). Example: 656 high with 4 rows gives
        // 656 / 4.3 = about 152.6.
        float boxSize = wordAreaHeight / (wordCount * 1.1f - 0.1f);
        // The smaller size wins, so rows fit both across and down.
        if (!(cellSize > boxSize)) {
            boxSize = cellSize;
        }

        List<WordInfo> words = question.getWords();
        // Starting palette comes from getHighScore. With isHintsEnabled it is replaced by the
        // level number modulo 50.
        paletteIndex = game.getHighScore();
        if (game.isHintsEnabled()) {
            paletteIndex = levelNumber % 50;
        }
        updateTextures();

        com.badlogic.gdx.graphics.g2d.n boxTexture = GameAssets.instance.getGamePackAssets().rowTexture;
        int rowCount = words.size();
        Point2[] wordPositions = new Point2[rowCount];
        float gapSize = 0.1f * boxSize;
        // Rows are stacked upward from startY. In libgdx y-up coordinates, row 0 is the lowest.
        float startY = b.a.b.a.a_2.a(wordAreaHeight, (rowCount - 1) * gapSize + rowCount * boxSize, 0.5f, gridAreaTop);
        tiles = new LetterRow[rowCount];
        for (int i = 0; i < rowCount; i++) {
            int[] text = words.get(i).getText();
            int length = text.length;
            // Row width is letter boxes plus spacing between them. Example: 5 letters, box 90,
            // spacing 4 give 466, so startX is 127 on a 720-wide screen.
            float boxWidth = resources.getTileSpacing() * (length - 1) + length * boxSize;
            float startX = (width - boxWidth) * 0.5f;
            wordPositions[i] = new Point2(startX, startY);
            LetterRow slot = new LetterRow(i, resources.getTileSpacing());
            slot.b(startX, startY, boxWidth, boxSize);
            slot.setLetters(text);
            slot.setBoxTexture(boxTexture);
            slot.setTileTexture(currentTexture);
            tiles[i] = slot;
            a(slot);
            startY = startY + boxSize + gapSize;
        }

        // Lay the letters out on a circle around the wheel centre.
        letterCodes = question.getLetters();
        int letterCount = letterCodes.size();
        letterPositions = new Point2[letterCount];
        letterSize = resources.getButtonSize();
        letterRadius = letterSize * 0.5f;
        // Equals gridSize/2 - 0.625 * letterSize, keeping each letter inside the wheel. Example:
        // 252 - 50 = 202 for grid 504 and letter 80.
        wheelRadius = (gridAreaTop - resources.getPadding() * 2f) * 0.5f - letterSize * 0.625f;
        centerX = width * 0.5f;
        centerY = gridSize * 0.5f + resources.getPadding();
        // Even spacing around the circle. Example: 4 letters are 90 degrees apart.
        float angle = 360f / letterCount;

        letterSprites = new Tile[letterCount];
        selectedLetters = new Tile[letterCount];
        wheelActor = new ScreenSecondaryRegionActor(this);
        wheelActor.b(centerX - gridSize * 0.5f, centerY - gridSize * 0.5f, gridSize, gridSize);
        a(wheelActor);
        for (int i2 = 0; i2 < letterCount; i2++) {
            // The first letter sits at the top (90 degrees) and the rest go counter-clockwise.
            // Example with 4 letters: 90, 180, 270, 0.
            double angleRadians = Math.toRadians((i2 * angle + 90) % 360);
            double radius = wheelRadius;
            double cosTheta = Math.cos(angleRadians);
            double sinTheta = Math.sin(angleRadians);
            Point2 p = new Point2((float) (cosTheta * radius), (float) (sinTheta * radius));
            // Converts the centre point to the sprite's lower-left corner, cut to whole pixels.
            int left = (int) (p.getX() - letterSize * 0.5f);
            int bottom = (int) (p.getY() - letterSize * 0.5f);
            letterPositions[i2] = new Point2(left + centerX, bottom + centerY);
        }

        for (int i2 = 0; i2 < letterCount; i2++) {
            int code = letterCodes.get(i2);
            Tile sprite = new Tile(i2);
            sprite.setCode(code);
            letterSprites[i2] = sprite;
            letterSprites[i2].b(letterPositions[i2].getX(), letterPositions[i2].getY(), letterSize, letterSize);
            sprite.setTexture(GameAssets.instance.getGamePackAssets().letterTextures[paletteIndex]);
            a(letterSprites[i2]);
        }

        secretWords.clear();
        for (WordInfo word : question.getSecretWords()) {
            int[] text = word.getText();
            StringBuilder s = new StringBuilder();
            for (int i2 = 0; i2 < text.length; i2++) {
                s.append(primeLetters.get(text[i2]));
            }
            secretWords.add(s.toString());
        }
        // With no secret words, setUiVisible keeps the home button and word counter hidden.
        hasSecrets = !secretWords.isEmpty();
        String scoreText = game.getWords(levelNumber).size() + " / " + secretWords.size();
        wordCountLabel.a(scoreText);
        float[] scdm = resources.measureText(scoreText, resources.getSmallFont(com.badlogic.gdx.graphics.b_2.e));
        wordCountLabel.c(margin * 0.5f + resources.getPadding() - scdm[0] * 0.5f, resources.getPadding() * 1.6f + margin * 2f);
        game.recordResult(levelNumber, secretWords.size());

        if (!levelWasSolved) {
            cueEffectA.setCount(-1);
            cueEffectB.setCount(-1);
            tileOverlays.clear();
            // Rolls 1-3 give two bonus rows, 6-8 give one, and other values give none.
            int signal = BaseScreen2.randomInt(1, 8);
            if (signal == 1 || signal == 2 || signal == 3) {
                assignBonus(cueEffectA);
                assignBonus(cueEffectB);
            } else if (signal == 8 || signal == 7 || signal == 6) {
                assignBonus(cueEffectA);
            }
            // Markers are sized to the row box and parked above the screen until onTileSolved
            // flies them.
            cueEffectA.b(0, height * 2f, boxSize, boxSize);
            cueEffectB.b(0, height * 2f, boxSize, boxSize);
        }
    }

    @Override
    public void showPausePanel() {
        if (game.isSignedIn()) {
            game.submitScore(GameAssets.instance.getGamePackAssets().openSound);
        }
        setUiVisible(false);
        leftPanelScroll.d(0, 0);
        leftPanelScroll.b(true);
        leftPanelScroll.b(width * 0.5f, height * 0.5f);
        leftPanelScroll.G();
        leftPanelScroll.a(a.a.a_2.c(1f, 1f, 0.35f));
    }

    /**
     * Ends hint mode for all rows. Unless free is true, it plays the hint sound and stores
     * getLives() minus 75 through setHintCount.
     */
    void exitHintMode(boolean free) {
        paused = false;
        helpStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(
                new com.badlogic.gdx.graphics.g2d.n(GameAssets.instance.getGamePackAssets().helpUp));
        for (LetterRow tile : tiles) {
            tile.setHintMode(false);
        }
        if (!free) {
            game.submitScore(GameAssets.instance.getGamePackAssets().hintSound);
            int coins = game.getLives();
            game.setHintCount(coins - 75);
            updateCoinLabel();
        }
    }

    @Override
    public void O() {
        running = false;
        paused = false;
        background = resources.getBackgroundTexture();

        Collections.shuffle(topCueIds);
        Collections.shuffle(bottomCueIds);

        long elapsed = System.currentTimeMillis() - game.getStartTime();
        // Shows an ad only if not ad-free, past level 10, and more than 180000 ms (3 minutes)
        // since the stored start time. The clock then restarts.
        if (!game.isAdFree() && levelNumber > 10 && elapsed > 180000L) {
            game.showAd();
            game.setStartTime(System.currentTimeMillis());
        }
        hideMenuStage();
        hideGameMenu();
        hidePausePanel();
        hideWordList();

        a.a.a_2.d_3.a(this);
        a.a.a_2.d_3.a(4, true);
        ready = false;
        solved = false;

        updateCoinLabel();
        sceneState.setEnabled(false);

        // Park the buttons off-screen so they can slide in
        homeButton.c(padding, -margin * 1.1f);
        musicButton.c(padding, margin * 1.1f + height);
        sfxButton.c(sfxX, -margin * 1.1f);
        hintButton.c(width - resources.getPadding() - margin, margin * 1.1f + height);
        menuButton.c(menuX, -margin * 1.1f);
        menuButton.G();
        helpButton.c(menuX, -margin * 1.1f);
        helpButton.G();
        infoButton.c(menuX, -margin * 1.1f);
        infoButton.G();

        for (final LetterRow tile : tiles) {
            scheduleTileEffect(tile, 1f, 0.5f);
        }

        // Both delayed tasks check ready, so leaving within 0.3 s or 1.5 s skips the slide-in or
        // the restore.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (!ready) {
                    slideInButtons();
                } else {
                    cancel();
                }
            }
        }, 0.3f);
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (!ready) {
                    restoreSavedSlots();
                } else {
                    cancel();
                }
            }
        }, 1.5f);

        if (game.isOnline()) {
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    game.submitScore(GameAssets.instance.getGamePackAssets().welcomeSound);
                }
            }, 1);
        }
    }

    @Override
    public void c(float delta) {
        ((com.badlogic.gdx.backends.android.k) a.a.a_2.g).a(1, 1, 1, 100);
        ((com.badlogic.gdx.backends.android.k) a.a.a_2.g).a(16384);

        super.b(delta);

        ((com.badlogic.gdx.graphics.g2d.l) B()).a();
        ((com.badlogic.gdx.graphics.g2d.l) B()).a(background, 0, 0, width, height);
        ((com.badlogic.gdx.graphics.g2d.l) B()).b();

        super.y();

        ((com.badlogic.gdx.graphics.g2d.l) B()).a();

        com.badlogic.gdx.graphics.g2d.a_2 current = B();

        if (timedEffects.size == 0) {
            clearTimedEffects();
        }

        com.badlogic.gdx.graphics.g2d.g.a_2 fe;
        int fadingSize = fadingEffects.size;
        if (fadingSize == 0) {
            while (--fadingSize >= 0) {
                fadingEffects.get(fadingSize).l();
            }
            fadingEffects.clear();
        }
        int effectsSize = effects.size;
        if (effectsSize == 0) {
            while (--effectsSize >= 0) {
                effects.get(effectsSize).l();
            }
            effects.clear();
        }

        // Effects are stepped and drawn from the end of the list, so removeIndex never skips an
        // entry. Finished effects are released before removal.
        for (int i = timedEffects.size; --i >= 0; ) {
            fe = timedEffects.get(i);
            fe.a(current, delta);
            if (fe.j()) {
                fe.l();
                timedEffects.removeIndex(i);
            }
        }
        for (int i = effects.size; --i >= 0; ) {
            fe = effects.get(i);
            fe.a(current, delta);
            if (fe.j()) {
                fe.l();
                effects.removeIndex(i);
            }
        }
        for (int i = fadingEffects.size; --i >= 0; ) {
            fe = fadingEffects.get(i);
            fe.a(current, delta);
            if (fe.j()) {
                fe.l();
                fadingEffects.removeIndex(i);
            }
        }

        ((com.badlogic.gdx.graphics.g2d.l) B()).b();

        // Draws a segment between each pair of consecutive selected letters. lastPoint must be set
        // whenever selectedCount is above zero.
        for (int i = 0; i < selectedCount; i++) {
            Vector2 start;
            Vector2 end;
            if (i == selectedCount - 1) {
                // Connect the last selected tile to the current touch position
                start = new Vector2(selectedLetters[i].B() + letterRadius, selectedLetters[i].C() + letterRadius);
                end = new Vector2(lastPoint.getX(), lastPoint.getY());
            } else {
                start = new Vector2(selectedLetters[i].B() + letterRadius, selectedLetters[i].C() + letterRadius);
                end = new Vector2(selectedLetters[i + 1].B() + letterRadius, selectedLetters[i + 1].C() + letterRadius);
            }
            drawLine(start, end, camera.f);
        }

        ((com.badlogic.gdx.graphics.g2d.l) B()).a();
        if (selectedCount > 0) {
            for (int i = 0; i < selectedCount; i++) {
                com.badlogic.gdx.graphics.g2d.n letterTexture = selectedLetters[i].getSelectedTexture();
                if (letterTexture != null) {
                    ((com.badlogic.gdx.graphics.g2d.l) B()).a(letterTexture, selectedLetters[i].B(), selectedLetters[i].C(), letterSize, letterSize);
                }
            }
        }
        ((com.badlogic.gdx.graphics.g2d.l) B()).b();
    }

    /**
     * Kinds 0..4 pick a named colour and any other kind falls back to yellow. Scale is 2% of the
     * button size, e.g. 1.6 for an 80 button.
     */
    public void spawnEffect(float x, float y, int kind) {
        com.badlogic.gdx.graphics.g2d.g.a_2 effect = (com.badlogic.gdx.graphics.g2d.g.a_2) (kind == 0 ? redTrace
                : kind == 1 ? greenTrace : kind == 2 ? blueTrace : kind == 3 ? magentaTrace : kind == 4 ? orangeTrace : yellowTrace).obtain();
        effect.a(true);
        float sP = resources.getButtonSize() * 0.02f;
        effect.a(sP, sP, sP);
        effect.a(x, y);
        effects.add(effect);
    }

    /**
     * Kinds 1..4 pick a bomb effect and any other kind uses bombAnim5. libgdx runs the task
     * repeatCount + 1 times.
     */
    private void scheduleEffect(final int kind, final float x, final float y, float delay, float interval, int repeatCount) {
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                com.badlogic.gdx.graphics.g2d.g.a_2 _fx = (com.badlogic.gdx.graphics.g2d.g.a_2) (kind == 1 ? bombAnim1
                        : kind == 2 ? bombAnim2 : kind == 3 ? bombAnim3 : kind == 4 ? bombAnim4 : bombAnim5).obtain();
                _fx.a(true);
                _fx.a(x, y);
                float sP = resources.getButtonSize() * 0.02f;
                _fx.a(sP, sP, sP);
                timedEffects.add(_fx);
            }
        }, delay, interval, repeatCount);
    }

    private void drawLine(Vector2 p0, Vector2 p1, Matrix4 matrix) {
        float sP = resources.getButtonSize() * 0.2f;
        ((com.badlogic.gdx.backends.android.k) a.a.a_2.g).a(sP);
        lineRenderer.a(matrix);
        lineRenderer.a(ShapeRenderer.ShapeType.Filled);
        // paletteIndex must be a key of colorHex, 0..49.
        lineRenderer.a(com.badlogic.gdx.graphics.b_2.a(colorHex.get(paletteIndex)));
        lineRenderer.a(p0, p1, sP);
        lineRenderer.j();
        ((com.badlogic.gdx.backends.android.k) a.a.a_2.g).a(sP);
    }

    // Collects the bonus attached to a row and flies its marker off the screen.
    void onTileSolved(LetterRow slot) {
        // A bonus index of -1 means the row holds no bonus. It is reset to -1 here so the reward
        // is paid once.
        if (slot.getBonusIndex() != -1) {
            ImageActor2 overlay = tileOverlays.get(slot);
            if (overlay != null) {
                // Reward is twice the bonus count. Example: 3 left gives 6 added to getLives().
                int gained = slot.getBonusCount() * 2;
                int coins = game.getLives();
                game.setHintCount(coins + gained);
                updateCoinLabel();
                slot.setBonusIndex(-1);
                slot.setBonus(0, false);
                game.submitScore(GameAssets.instance.getGamePackAssets().bonusSound);
                overlay.c(slot.B(), slot.C());
                overlay.G();
                // Marker flies to the top-left corner over 3 s.
                overlay.a(a.a.a_2.a(0, height, 3f));
            }
        }
    }

    /**
     * Compares against one value only: values is wrapped, not split.
     */
    private boolean anyOf(String key, String values) {
        String[] arr = new String[] {values};
        for (String s : arr) {
            if (s.equals(key)) {
                return true;
            }
        }
        return false;
    }

    // Selection and swiping logic for a touch on the letter wheel.
    void handleTouch(Vector3 point) {
        if (lastSelected == null) {
            return;
        }
        // A touch more than one button height above gridAreaTop cancels the whole selection and
        // clears the answer.
        if (point.y > resources.getButtonSize() + gridAreaTop) {
            for (Tile l : selectedLetters) {
                if (l != null) {
                    l.setSelected(false);
                }
            }
            selectedLetters = new Tile[selectedLetters.length];
            selectedCount = 0;
            lastSelected = null;
            answerLabel.a("");
            answerBackground.b(0, 0, 0, 0);
        } else {
            for (Tile sprite : letterSprites) {
                if (sprite.contains(point.x, point.y)) {
                    // A new letter is appended. selectedLetters has room because each sprite
                    // appears in it at most once.
                    if (indexOfSelected(sprite) == -1) {
                        playRandomCue();
                        selectedLetters[selectedCount] = sprite;
                        selectedLetters[selectedCount].setSelected(true);
                        selectedCount++;
                    } else {
                        // Swiping back onto the previous letter removes the last one
                        int idx = indexOfSelected(sprite);
                        // Only the second-to-last letter counts as a back-swipe. Touching any
                        // other already chosen letter changes nothing.
                        if (idx != selectedCount - 2) {
                            continue;
                        }
                        selectedLetters[selectedCount - 1].setSelected(false);
                        selectedLetters[selectedCount - 1] = null;
                        selectedCount--;
                    }

                    updateAnswerLabel();
                }
            }
        }
    }

    /**
     * Order matters. The solved flag must be computed before the clear, timer and save steps read
     * it. sceneState and hintTimer then gate the rest of the sequence.
     */
    void buildOverlay(final String word) {
        com.badlogic.gdx.scenes.scene2d.h.n sequence = new com.badlogic.gdx.scenes.scene2d.h.n();
        sequence.a(a.a.a_2.a(a.a.a_2.a(new WordSubmitTask(this, word))));
        sequence.a(a.a.a_2.a(a.a.a_2.a(new SolvedCheckRunnable(this))));
        sequence.a(a.a.a_2.a(a.a.a_2.a(new ClearSelectionRunnable(this))));
        sequence.a(a.a.a_2.a(a.a.a_2.a(new HintTimerRunnable(this))));
        sequence.a(a.a.a_2.a(sceneState));
        sequence.a(a.a.a_2.a(hintTimer));
        sequence.a(a.a.a_2.a(a.a.a_2.a(new ResetEffectsRunnable(this))));
        sequence.a(a.a.a_2.a(a.a.a_2.a(new SaveProgressRunnable(this))));

        overlay.a(a.a.a_2.a(sequence));
    }

    // Spawns three trace effects at the hinted letter.
    final com.badlogic.gdx.scenes.scene2d.h.l createHintAction() {
        return a.a.a_2.a(new Runnable() {
            @Override
            public void run() {
                for (int j = 0; j < 3; j++) {
                    spawnEffect(selectedTile.getCellCenter(selectedIndex).getX(), selectedTile.getCellCenter(selectedIndex).getY(), j);
                }
            }
        });
    }

    final com.badlogic.gdx.scenes.scene2d.h.l createShowAction() {
        return a.a.a_2.a(new SolvedCheckRunnable(this));
    }

    /**
     * Scans the whole array and skips the null slots left by back-swipes.
     */
    private int indexOfSelected(Tile sprite) {
        for (int i = 0; i < selectedLetters.length; i++) {
            if (selectedLetters[i] != null && selectedLetters[i].equals(sprite)) {
                return i;
            }
        }
        return -1;
    }

    String codesToString(int[] ints) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < ints.length; i++) {
            s.append(primeLetters.get(ints[i]));
        }
        return s.toString();
    }

    /**
     * Animates the row and fires a trace effect at its centre after the delay, unless the screen
     * has been left by then.
     */
    void scheduleTileEffect(final LetterRow tile, float delay, final float duration) {
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (!ready) {
                    tile.a(a.a.a_2.c(1f, 1f, duration));
                    float effectX = tile.B() + tile.A() * 0.5f;
                    spawnEffect(effectX, tile.C() + tile.o() * 0.5f, BaseScreen2.randomInt(0, 4));
                } else {
                    cancel();
                }
            }
        }, delay);
    }

    // Attaches a random bonus to a row that has none yet.
    private void assignBonus(ImageActor2 marker) {
        List<LetterRow> candidates = new ArrayList<>();
        for (LetterRow tile : tiles) {
            if (tile.getBonusIndex() == -1) {
                candidates.add(tile);
            }
        }
        Collections.shuffle(candidates);
        LetterRow tile = candidates.get(0);
        int count = BaseScreen2.randomInt(1, 5);
        tile.setBonus(count, true);
        marker.setCount(count);
        tileOverlays.put(tile, marker);
    }

    /**
     * Element-wise equality; arrays of different length are never equal.
     */
    boolean sameCodes(int[] a, int[] b) {
        if (a.length != b.length) {
            return false;
        }
        for (int i = 0; i < a.length; i++) {
            if (a[i] != b[i]) {
                return false;
            }
        }
        return true;
    }

    // Picks a random unsolved row and one of its hidden letters for a hint.
    final com.badlogic.gdx.scenes.scene2d.h.l createPickAction() {
        return a.a.a_2.a(new Runnable() {
            @Override
            public void run() {
                Collections.shuffle(hintCandidates);
                selectedTile = hintCandidates.get(0);
                int[] idx = selectedTile.getHiddenIndices();
                if (idx.length > 1) {
                    int r = BaseScreen2.randomInt(0, idx.length - 1);
                    selectedIndex = idx[r];
                } else if (idx.length == 1) {
                    selectedIndex = idx[0];
                }
            }
        });
    }

    private void scheduleSound(float delay, float interval, final int kind) {
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (kind == 1) {
                    game.submitScore(GameAssets.instance.getGamePackAssets().fanfareSound);
                } else if (kind == 2) {
                    game.submitScore(GameAssets.instance.getGamePackAssets().cheerSound);
                } else if (kind == 3) {
                    game.submitScore(GameAssets.instance.getGamePackAssets().applauseSound);
                }
            }
        }, delay, interval, 1);
    }

    /**
     * The home button and word counter appear only when the level has secret words.
     */
    private void setUiVisible(boolean visible) {
        musicButton.b(visible);
        sfxButton.b(visible);
        homeButton.b(visible && hasSecrets);
        wordCountLabel.b(visible && hasSecrets);
        menuButton.b(visible);
    }

    final com.badlogic.gdx.scenes.scene2d.h.l createClearAction() {
        return a.a.a_2.a(new ClearSelectionRunnable(this));
    }

    // Moves the sparkle actors back off-screen.
    final com.badlogic.gdx.scenes.scene2d.h.l createSparkleReset() {
        return a.a.a_2.a(new Runnable() {
            @Override
            public void run() {
                for (int i2 = 0; i2 < 10; i2++) {
                    sparkles[i2].j();
                    sparkles[i2].c(-10000, -10000);
                }
            }
        });
    }

    final void maybeHint() {
        // Only rolls below 35 from randomInt(1, 100) reveal a letter.
        if (BaseScreen2.randomInt(1, 100) < 35) {
            hintCandidates.clear();
            for (LetterRow tile : tiles) {
                if (!tile.isSolved()) {
                    hintCandidates.add(tile);
                }
            }
            if (!hintCandidates.isEmpty()) {
                Collections.shuffle(hintCandidates);
                LetterRow tile = hintCandidates.get(0);
                List<Integer> options = new ArrayList<>();
                int[] idx = tile.getHiddenIndices();
                for (int i = 0; i < idx.length; i++) {
                    int slotIndex = idx[i];
                    // Only unrevealed slots (state 0) that are not the row's bonus slot qualify.
                    // The chosen row must have at least one, or get(0) throws.
                    if (tile.getState(slotIndex) == 0 && tile.getBonusIndex() != slotIndex) {
                        options.add(slotIndex);
                    }
                }
                Collections.shuffle(options);
                tile.reveal(options.get(0));
            }
        }
    }

    final com.badlogic.gdx.scenes.scene2d.h.l createTileAction() {
        return a.a.a_2.a(new Runnable() {
            @Override
            public void run() {
                selectedTile.reveal(selectedIndex);
            }
        });
    }

    final com.badlogic.gdx.scenes.scene2d.h.l createMenuAction() {
        return a.a.a_2.a(new Runnable() {
            @Override
            public void run() {
                game.submitScore(GameAssets.instance.getGamePackAssets().hintSound);
            }
        });
    }

    final com.badlogic.gdx.scenes.scene2d.h.l createResetAction() {
        return a.a.a_2.a(new ResetEffectsRunnable(this));
    }

    final com.badlogic.gdx.scenes.scene2d.h.l createHintTimerAction() {
        return a.a.a_2.a(new HintTimerRunnable(this));
    }

    final com.badlogic.gdx.scenes.scene2d.h.l createSaveAction() {
        return a.a.a_2.a(new SaveProgressRunnable(this));
    }

    // Sends the sparkles from the menu button to the hinted letter.
    final com.badlogic.gdx.scenes.scene2d.h.l createSparkleAction() {
        return a.a.a_2.a(new Runnable() {
            @Override
            public void run() {
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        for (int j = 0; j < 10; j++) {
                            sparkles[j].G();
                            sparkles[j].a(a.a.a_2.a(a.a.a_2.b(menuButton.B(), menuButton.C(), 0),
                                    a.a.a_2.b(selectedTile.getCellCenter(selectedIndex).getX() - sparkles[j].A() * 0.5f,
                                            selectedTile.getCellCenter(selectedIndex).getY() - sparkles[j].o() * 0.5f, j * 0.1f + 0.5f)));
                        }
                    }
                }, 0);
            }
        });
    }

    // Shows the number of levels, centred at the top of the screen.
    final void updateCountLabel() {
        String levelsText = String.valueOf(game.getLevelList().size());
        countLabel.a(levelsText);
        float[] atdm = resources.measureText(levelsText, resources.getLargeFont(com.badlogic.gdx.graphics.b_2.e));
        countLabel.c((width - atdm[0]) * 0.5f, height - atdm[1] * 0.5f - resources.getPadding());
    }

    final void updateCoinLabel() {
        String livesText = String.valueOf(game.getLives());
        coinLabel.a(livesText);
        float[] atdm = resources.measureTextBounds(livesText, resources.getLabelFont(com.badlogic.gdx.graphics.b_2.a("FFCC00")));
        // Right-aligns the number against the hint button's left edge.
        coinLabel.c(hintButton.B() - atdm[0], height - resources.getPadding() * 2f - atdm[1]);
    }

    final void updateAnswerLabel() {
        StringBuilder sb = new StringBuilder();
        // Skips null slots, so the text matches the selection in order.
        for (Tile l : selectedLetters) {
            if (l != null) {
                int code = l.getCode();
                sb.append(primeLetters.get(code));
            }
        }
        String text = sb.toString();
        answerLabel.a(text);
        float pad = resources.getPadding();
        float[] dim = resources.measureText(text, resources.getLabelFont(com.badlogic.gdx.graphics.b_2.e));
        // Fit the background around the current answer text
        answerBackground.b(
                answerLabel.B() - pad, answerLabel.C() - dim[1] * 0.5f - pad,
                dim[0] + pad * 2f, dim[1] + pad * 2f);
    }

    public void playCelebration() {
        // topCueIds needs at least three entries and bottomCueIds exactly three or more; both are
        // shuffled in O().
        int top1 = topCueIds.get(0);
        int top2 = topCueIds.get(1);
        int top3 = topCueIds.get(2);

        // Three burst effects across the upper quarter, 0.25 s apart. Each one repeats twice more
        // at 0.5 s.
        scheduleEffect(top1, 0.25f * width, height * 0.75f, 0, 0.5f, 2);
        scheduleEffect(top2, width * 0.5f, height * 0.75f, 0.25f, 0.5f, 2);
        scheduleEffect(top3, width * 0.75f, height * 0.75f, 0.5f, 0.5f, 2);

        int bottom1 = bottomCueIds.get(0);
        int bottom2 = bottomCueIds.get(1);
        int bottom3 = bottomCueIds.get(2);

        scheduleSound(0.5f, 0, bottom1);
        scheduleSound(0.75f, 0, bottom2);
        scheduleSound(1f, 0, bottom3);
    }

    public void hideWordList() {
        bonusScroll.b(false);
    }

    protected void clearTimedEffects() {
        for (int i = timedEffects.size - 1; i >= 0; i--) {
            timedEffects.get(i).l();
        }
        timedEffects.clear();
    }

    public void updateTextures() {
        currentTexture = GameAssets.instance.getGamePackAssets().boxTextures[paletteIndex];
        nextTexture = GameAssets.instance.getGamePackAssets().boxTextures[(paletteIndex + 1) % 50];
    }

    public void showWordList() {
        bonusPanel.loadWords(levelNumber);
        bonusScroll.d(0, 0);
        bonusScroll.b(true);
        bonusScroll.b(width * 0.5f, height * 0.5f);
        bonusScroll.G();
        bonusScroll.a(a.a.a_2.c(1f, 1f, 0.35f));
    }

    public void switchTheme() {
        game.submitScore(GameAssets.instance.getGamePackAssets().themeSound);
        // Cycles the theme through 10, 11, 12, 13 and back to 10. Example: 13 gives (3 + 1) % 4 +
        // 10 = 10.
        int level = (game.getScore() % 10 + 1) % 4 + 10;
        game.setLevel(level);
        GameAssets.instance.getGamePackAssets().loadTheme(level);

        for (Tile sprite : letterSprites) {
            sprite.refreshTheme();
        }

        com.badlogic.gdx.graphics.b_2 textColor = com.badlogic.gdx.graphics.b_2.i;
        // Matches the constructor's rule: themes 10 and 12 keep tileBackground, and the others
        // switch texture and text colour.
        if (level != 10 && level != 12) {
            tileBackground = GameAssets.instance.getGamePackAssets().tileBackgroundAlt;
            textColor = com.badlogic.gdx.graphics.b_2.e;
        } else {
            tileBackground = GameAssets.instance.getGamePackAssets().tileBackground;
        }
        answerLabel.a(textColor);
        labelStyle.b = textColor;
    }

    @Override
    public void onSoundToggled(boolean enable) {
        game.submitScore(enable ? GameAssets.instance.getGamePackAssets().toggleOnSound : GameAssets.instance.getGamePackAssets().toggleOffSound);
    }

    @Override
    public boolean a(int screenX, int screenY) {
        Vector3 vector = new Vector3(screenX, screenY, 0f);
        // Converts screen pixels to world coordinates before hit-testing letters. Returning true
        // consumes the event.
        camera.b(vector);
        handleTouch(vector);
        return true;
    }

    @Override
    public boolean b(int keycode) {
        // Both keycodes lead to onBackKey. Returning false leaves the event to other listeners.
        if (keycode == 131 || keycode == 4) {
            onBackKey();
        }
        return false;
    }

    protected com.badlogic.gdx.graphics.g2d.f createBombEffect(int _id) {
        com.badlogic.gdx.graphics.g2d.f eB = new com.badlogic.gdx.graphics.g2d.f();
        Files filez = a.a.a_2.e;
        String path = "effects/bomb/bomb" + _id;
        // Loads effect file bomb<id> with images from the effects/bomb directory.
        eB.a(((com.badlogic.gdx.backends.android.j) filez).b(path),
                ((com.badlogic.gdx.backends.android.j) a.a.a_2.e).b("effects/bomb"));
        return eB;
    }

    protected com.badlogic.gdx.graphics.g2d.f createTraceEffect(int _id) {
        com.badlogic.gdx.graphics.g2d.f eB = new com.badlogic.gdx.graphics.g2d.f();
        com.badlogic.gdx.backends.android.j filez;
        String path;
        if (_id == 1) {
            filez = (com.badlogic.gdx.backends.android.j) a.a.a_2.e;
            path = "effects/trace/tracered";
        } else if (_id == 2) {
            filez = (com.badlogic.gdx.backends.android.j) a.a.a_2.e;
            path = "effects/trace/tracegreen";
        } else if (_id == 3) {
            filez = (com.badlogic.gdx.backends.android.j) a.a.a_2.e;
            path = "effects/trace/traceblue";
        } else if (_id == 4) {
            filez = (com.badlogic.gdx.backends.android.j) a.a.a_2.e;
            path = "effects/trace/tracemagenta";
        } else if (_id == 5) {
            filez = (com.badlogic.gdx.backends.android.j) a.a.a_2.e;
            path = "effects/trace/traceorange";
        } else {
            filez = (com.badlogic.gdx.backends.android.j) a.a.a_2.e;
            path = "effects/trace/traceyellow";
        }
        eB.a(filez.b(path), ((com.badlogic.gdx.backends.android.j) a.a.a_2.e).b("effects/trace"));
        return eB;
    }

    @Override
    public void onButtonClick() {
        game.submitScore(GameAssets.instance.getGamePackAssets().clickSound);
    }

    @Override
    public com.badlogic.gdx.j.b_2 getOpenSound() {
        return GameAssets.instance.getGamePackAssets().openSound;
    }

    @Override
    public com.badlogic.gdx.j.b_2 getCloseSound() {
        return GameAssets.instance.getGamePackAssets().closeSound;
    }

    @Override
    public com.badlogic.gdx.graphics.g2d.n getPanelTexture() {
        return GameAssets.instance.getGamePackAssets().panelTexture;
    }

    @Override
    public com.badlogic.gdx.graphics.g2d.n getHeaderTexture() {
        return GameAssets.instance.getGamePackAssets().headerTexture;
    }

    @Override
    public void onItemClick() {
        game.submitScore(GameAssets.instance.getGamePackAssets().clickSound);
    }

    @Override
    public void hideGameMenu() {
        hintScroll.b(false);
        setUiVisible(true);
        updateCoinLabel();
    }

    @Override
    public void hidePausePanel() {
        setUiVisible(true);
        leftPanelScroll.b(false);
    }

    @Override
    public com.badlogic.gdx.graphics.g2d.n getWindowTexture() {
        return GameAssets.instance.getGamePackAssets().panelTexture;
    }

    @Override
    public com.badlogic.gdx.graphics.g2d.n getCloseTexture() {
        return GameAssets.instance.getGamePackAssets().closeTexture;
    }

    @Override
    public com.badlogic.gdx.j.b_2 getClickSound() {
        return GameAssets.instance.getGamePackAssets().clickSound;
    }

    @Override
    public void showGameMenu() {
        setUiVisible(false);
        hintScroll.d(0, 0);
        hintScroll.b(true);
        hintScroll.b(width * 0.5f, height * 0.5f);
        hintScroll.G();
        hintScroll.a(a.a.a_2.c(1f, 1f, 0.35f));
    }

    @Override
    public com.badlogic.gdx.graphics.g2d.n getButtonTexture() {
        return GameAssets.instance.getGamePackAssets().buttonTexture;
    }

    @Override
    public com.badlogic.gdx.graphics.g2d.n getButtonPressedTexture() {
        return GameAssets.instance.getGamePackAssets().buttonPressedTexture;
    }

    /**
     * Also stops the hint-cue flag that startHintCues set.
     */
    @Override
    public void hideMenuStage() {
        running = false;
        rightPanelScroll.b(false);
        setUiVisible(true);
        updateCoinLabel();
    }
}
