/*
 * Runs one level of a word puzzle: loadLevel builds the answer rows and a ring of letter tiles
 * from a question whose letters are prime codes, and touch input drags through the tiles to spell
 * a word shown in the answer label. submitWord queues the check, solve detection, celebration and
 * save steps on an off-screen actor so they run one after another. The selection arrays, rows,
 * palette index and the hidden flag are shared between input, rendering and the timer tasks, and
 * those tasks read hidden before acting. loadLevel must run before show, because show walks rows;
 * render then draws the background, the stage, the pooled particles and the selection lines each
 * frame. The store, no-network, watch-video and word-list panels sit in containers kept at scale
 * zero until an open method scales them up.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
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
 * The screen passes itself as the callback and resource object to the panels it builds, so their
 * button sounds, textures and close actions come back through the interface methods near the end
 * of the class.
 */
public class GameScreen extends BaseScreen implements com.badlogic.gdx.Screen, PanelCallbacks, StoreCallbacks, ResourceProvider {

    /**
     * Trace particles from spawnEffect. render draws them each frame and frees each one back to
     * its pool once it completes.
     */
    protected Array<com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect> effects = new Array<>();
    protected Array<com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect> fadingEffects = new Array<>();
    /**
     * Firework particles added by the timer tasks in scheduleEffect. They are drawn and freed in
     * render the same way as effects.
     */
    protected Array<com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect> timedEffects = new Array<>();
    /**
     * Cleared only once the level is solved, by EnableCelebrationRunnable.
     */
    List<LetterRow> pendingTiles = new ArrayList<>();
    /**
     * Secret words of the current level decoded to plain text. loadLevel clears and refills it,
     * and isSecretWord and addSecretWord check membership against it.
     */
    List<String> secretWords = new ArrayList<>();

    /**
     * Line colour per palette index, keyed 0 to 49 to match the wrap in advanceTheme. drawLine
     * parses the entry for the current paletteIndex on every segment it draws.
     */
    private Map<Integer, String> colorHex = new HashMap<>();
    /**
     * Prime codes of the wheel letters in the order the question lists them. Tile i gets the code
     * at index i.
     */
    private List<Integer> letterCodes;
    private QuestionInfo question;
    private Texture background;
    private QuestionLoader loader;

    private StoreDialog rightPanel;
    private NoNetworkPanel leftPanel;
    private com.badlogic.gdx.scenes.scene2d.ui.Container<NoNetworkPanel> leftPanelScroll;
    private com.badlogic.gdx.scenes.scene2d.ui.Container<StoreDialog> rightPanelScroll;
    private WatchVideoPanel hintPanel;
    private com.badlogic.gdx.scenes.scene2d.ui.Container<WatchVideoPanel> hintScroll;
    private WordListWidget bonusPanel;
    private com.badlogic.gdx.scenes.scene2d.ui.Container<WordListWidget> bonusScroll;

    com.badlogic.gdx.graphics.g2d.TextureRegion wheelBackground;
    private com.badlogic.gdx.graphics.g2d.TextureRegion currentTexture;
    com.badlogic.gdx.graphics.g2d.TextureRegion nextTexture;

    private com.badlogic.gdx.scenes.scene2d.ui.Button musicButton;
    private com.badlogic.gdx.scenes.scene2d.ui.Button sfxButton;
    ShakeButton secretWordsButton;
    private WobbleButton menuButton;
    com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle keyButtonStyle;
    WobbleButton helpButton;
    private WobbleButton infoButton;
    private com.badlogic.gdx.scenes.scene2d.ui.Button hintButton;

    private GiftCoinActor cueEffectA;
    private GiftCoinActor cueEffectB;
    private com.badlogic.gdx.scenes.scene2d.Actor[] sparkles;
    com.badlogic.gdx.scenes.scene2d.Actor wheelActor;
    com.badlogic.gdx.scenes.scene2d.Actor answerBackground;
    private com.badlogic.gdx.scenes.scene2d.ui.Label levelLabel;
    protected com.badlogic.gdx.graphics.g2d.ParticleEffectPool redTrace;
    protected com.badlogic.gdx.graphics.g2d.ParticleEffectPool greenTrace;
    protected com.badlogic.gdx.graphics.g2d.ParticleEffectPool blueTrace;
    protected com.badlogic.gdx.graphics.g2d.ParticleEffectPool yellowTrace;
    protected com.badlogic.gdx.graphics.g2d.ParticleEffectPool magentaTrace;
    protected com.badlogic.gdx.graphics.g2d.ParticleEffectPool orangeTrace;
    protected com.badlogic.gdx.graphics.g2d.ParticleEffectPool bombAnim1;
    protected com.badlogic.gdx.graphics.g2d.ParticleEffectPool bombAnim2;
    protected com.badlogic.gdx.graphics.g2d.ParticleEffectPool bombAnim3;
    protected com.badlogic.gdx.graphics.g2d.ParticleEffectPool bombAnim4;
    protected com.badlogic.gdx.graphics.g2d.ParticleEffectPool bombAnim5;

    // Letters are encoded as prime numbers
    Map<Character, Integer> letterPrimes;
    /**
     * Inverse of letterPrimes, used to decode row words, secret words and the selection. A code
     * that is not a key gives null, which StringBuilder appends as the text "null", so both maps
     * must stay in step.
     */
    private Map<Integer, Character> primeLetters;

    /**
     * Repeating store cues. openStore schedules them, and both openStore and onHide cancel them
     * first.
     */
    private Timer.Task storeSparkTask500;
    private Timer.Task storeSparkTask1000;
    private Timer.Task storeSparkTask5000;
    private Timer.Task storeSparkTask10000;
    private Timer.Task storeSparkTask20000;

    /**
     * Links each row that carries a bonus to the marker actor showing its count. assignBonus fills
     * it, and loadLevel clears it only for levels not visited before.
     */
    Map<LetterRow, GiftCoinActor> tileOverlays = new HashMap<>();
    private float padding;
    float buttonSize;

    /**
     * handleTouch ignores every touch while this is null. resetSelection and a cancelled swipe
     * both set it back to null.
     */
    Tile lastSelected;
    /**
     * Sized to the letter count in loadLevel. The first selectedCount slots hold the picked tiles
     * in drag order and the remaining slots are null.
     */
    Tile[] selectedLetters;
    int selectedCount;
    /**
     * Answer rows indexed as the question lists its words. Row 0 is placed lowest.
     */
    LetterRow[] rows;
    CelebrationAction celebrationAction;

    /**
     * Current palette, 0 to 49. It indexes shadows, selectedLetterBases and colorHex.
     */
    private int paletteIndex;
    int levelNumber;
    private float letterSize;
    private float letterRadius;
    private float wheelRadius;
    float centerX;
    float centerY;
    float pressX;
    float pressY;
    /**
     * Tile i is created at letterPositions[i]. shuffleLetters permutes the positions array and
     * leaves the tiles array in its order.
     */
    Tile[] letterSprites;
    Point2[] letterPositions;
    /**
     * True when the level was already marked visited before this load. Such a level gets no new
     * bonus markers.
     */
    private boolean levelWasSolved = false;
    /**
     * True only when the loaded level equals game.getCurrentLevel(). It gates both restoring and
     * saving revealed slots.
     */
    private boolean hasSavedState = false;
    /**
     * Hint mode flag. enterHintMode sets it and exitHintMode clears it, and the key button's up
     * texture is swapped to match.
     */
    boolean keyMode = false;
    boolean solved;
    boolean storeOpen;
    /**
     * Row and cell chosen by createPickAction. The hint, sparkle and reveal actions read these, so
     * the pick step must run before them.
     */
    private int hintCellIndex;
    private LetterRow hintRow;

    private ShapeRenderer lineRenderer;
    /**
     * Rows that may receive a hint. It must be non-empty before createPickAction runs, because the
     * pick reads get(0).
     */
    List<LetterRow> hintCandidates = new ArrayList<>();
    /**
     * Zero-length delay created in the constructor. submitWord places this same instance after
     * celebrationAction in every sequence it builds.
     */
    com.badlogic.gdx.scenes.scene2d.actions.DelayAction solvedDelay;
    /**
     * Pool numbers 1 to 5 for the bursts. show shuffles the list and playCelebration uses the
     * first three.
     */
    private List<Integer> burstKinds = Arrays.asList(1, 2, 3, 4, 5);
    /**
     * Rocket sound numbers 1 to 3, shuffled in show so the three celebration sounds vary in order.
     */
    private List<Integer> rocketSoundKinds = Arrays.asList(1, 2, 3);
    List<Integer> storeSparkKinds = Arrays.asList(0, 1, 2, 3, 4, 5);
    int effectCounter = 0;
    /**
     * World point that the line from the last selected tile runs to. It must be set whenever
     * selectedCount is above zero, because render reads it.
     */
    Point2 lastPoint;

    private float usableWidth;
    private float wordAreaHeight;
    private float wheelSize;
    private float wheelAreaTop;
    private float secondRowY;

    /**
     * Stage actor whose only job is to run the action sequence built by submitWord.
     */
    com.badlogic.gdx.scenes.scene2d.Actor actionRunner;
    Point2[] pricePoints;

    private float topRowY;
    private float gridRight;
    private float shuffleButtonX;
    private float menuX;
    private com.badlogic.gdx.scenes.scene2d.ui.Label coinLabel;
    private com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle labelStyle;

    com.badlogic.gdx.scenes.scene2d.ui.Label answerLabel;
    boolean hasSecrets = false;
    private com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle countLabelStyle;
    private com.badlogic.gdx.scenes.scene2d.ui.Label countLabel;
    private com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle secretCountStyle;
    com.badlogic.gdx.scenes.scene2d.ui.Label secretCountLabel;
    private com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle levelStyle;

    /**
     * Builds every widget, button, panel, label and particle pool once. Level content comes later
     * from loadLevel, and positions are reset in show.
     */
    public GameScreen(WordGame game, UiAssets resources) {
        super(game, resources);

        // The letter styles are pushed into the shared asset pack before any tile or row texture
        // is requested.
        GameAssets.instance.getGamePackAssets().setRowLetterStyle(game.getRowLetterStyle());
        GameAssets.instance.getGamePackAssets().setWheelLetterStyle(game.getWheelLetterStyle());

        loader = new QuestionLoader(game);

        actionRunner = new CellBaseActor(this);
        // Parked off-screen at a tiny size. The actor exists only to run the word-check action
        // sequence in submitWord.
        actionRunner.setBounds(-1000f, -1000f, 5f, 5f);
        addActor(actionRunner);

        letterPrimes = new HashMap<>();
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
        // Each letter has its own prime, so a code decodes to exactly one letter and back.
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

        // Each panel follows the same pattern. The window sits in a Container with transform on,
        // so a scale applies to its children. The Container starts at scale zero and is invisible
        // until an open method scales it to 1 around the screen centre.
        com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle paneStyle = new com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle();
        paneStyle.titleFont = resources.tintTitleFont(game.getTitleColor());
        paneStyle.titleFontColor = game.getTitleColor();
        leftPanel = new NoNetworkPanel(paneStyle, resources, this, game);
        leftPanel.setModal(false);
        leftPanel.setBounds(0, 0, width, height);
        leftPanelScroll = new com.badlogic.gdx.scenes.scene2d.ui.Container<>(leftPanel);
        leftPanelScroll.setSize(width, height);
        leftPanelScroll.setPosition(0, 0);
        leftPanelScroll.setTransform(true);
        leftPanelScroll.setScale(0, 0);
        addActor(leftPanelScroll);

        com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle panelStyle = new com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle();
        panelStyle.titleFont = resources.tintTitleFont(game.getTitleColor());
        panelStyle.titleFontColor = game.getTitleColor();
        rightPanel = new StoreDialog(panelStyle, resources, game, this, this);
        rightPanel.setModal(false);
        rightPanel.setBounds(0, 0, width, height);
        rightPanelScroll = new com.badlogic.gdx.scenes.scene2d.ui.Container<>(rightPanel);
        rightPanelScroll.setSize(width, height);
        rightPanelScroll.setPosition(0, 0);
        rightPanelScroll.setTransform(true);
        rightPanelScroll.setScale(0, 0);
        addActor(rightPanelScroll);

        // Fetched once from the store dialog and kept for use elsewhere on this screen.
        pricePoints = rightPanel.getPricePoints();

        // Layout example at cell spacing 10 and cell width 80: secondRowY is 100, topRowY is 1280
        // - 80 - 10 = 1190, and gridRight is 720 - 10 - 80 = 630.
        padding = resources.getCellSpacing();
        buttonSize = resources.getCellWidth();
        secondRowY = resources.getCellSpacing() * 2f + buttonSize;
        topRowY = height - buttonSize - padding;
        gridRight = width - resources.getCellSpacing() - buttonSize;

        // The button stored in musicButton shows the menu textures and carries a
        // QuitLevelListener. It is placed bottom left here, and slideInButtons later brings it to
        // topRowY.
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle menuStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        menuStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getGamePackAssets().menu);
        menuStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getGamePackAssets().menuOver);
        musicButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(menuStyle);
        musicButton.addListener(new QuitLevelListener(this));
        musicButton.setBounds(padding, resources.getCellSpacing(), buttonSize, buttonSize);

        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle shuffleStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        shuffleStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getGamePackAssets().shuffleButton);
        shuffleStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getGamePackAssets().shuffleButtonOver);
        // The button stored in sfxButton is the shuffle button. It sits bottom left at
        // shuffleButtonX.
        sfxButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(shuffleStyle);
        sfxButton.addListener(new ShuffleListener(this));
        shuffleButtonX = padding;
        sfxButton.setBounds(shuffleButtonX, resources.getCellSpacing(), buttonSize, buttonSize);
        addActor(sfxButton);

        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle secretWordsStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        secretWordsStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getGamePackAssets().secretWords);
        secretWordsStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getGamePackAssets().secretWordsOver);
        secretWordsButton = new ShakeButton(secretWordsStyle);
        secretWordsButton.addListener(new SecretWordsListener(this));
        secretWordsButton.setBounds(resources.getCellSpacing(), secondRowY, buttonSize, buttonSize);
        addActor(secretWordsButton);

        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle hintStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        hintStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getGamePackAssets().hint);
        hintStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getGamePackAssets().hintOver);
        // The button stored in menuButton shows the hint textures and is bound to HintListener. It
        // sits at the bottom right at x = menuX, which is 630 in the worked layout.
        menuButton = new WobbleButton(hintStyle);
        menuButton.addListener(new HintListener(this));
        menuX = width - buttonSize - resources.getCellSpacing();
        menuButton.setBounds(menuX, resources.getCellSpacing(), buttonSize, buttonSize);

        keyButtonStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        keyButtonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getGamePackAssets().keyButton);
        keyButtonStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getGamePackAssets().keyButtonOver);
        // keyButtonStyle is kept as a field because enterHintMode and exitHintMode replace its up
        // drawable at run time.
        helpButton = new WobbleButton(keyButtonStyle);
        helpButton.addListener(new KeyButtonListener(this));
        helpButton.setBounds(menuX, resources.getCellSpacing() * 2f + buttonSize, buttonSize, buttonSize);

        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle helpStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        helpStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getGamePackAssets().help);
        helpStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getGamePackAssets().helpOver);
        // This button starts at the same bounds as helpButton. slideInButtons finishes it one row
        // higher, at 3 * spacing + 2 * button.
        infoButton = new WobbleButton(helpStyle);
        infoButton.addListener(new GameHelpListener(this));
        infoButton.setBounds(menuX, resources.getCellSpacing() * 2f + buttonSize, buttonSize, buttonSize);

        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle storeStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        storeStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getGamePackAssets().purchaseBox);
        storeStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getGamePackAssets().purchaseBoxOver);
        // The button stored in hintButton shows the purchase box and opens the store. It sits at
        // the top right, and updateCoinLabel right-aligns the coin count against its x.
        hintButton = new WobbleButton(storeStyle);
        hintButton.addListener(new ShopListener(this));
        hintButton.setBounds(gridRight, topRowY, buttonSize, buttonSize);

        // Actors added later draw on top, so these buttons are drawn over the panels added above
        // them. Each open method calls toFront on its panel to bring it back above the buttons.
        addActor(musicButton);
        addActor(sfxButton);
        addActor(secretWordsButton);
        addActor(menuButton);
        addActor(helpButton);
        addActor(infoButton);
        addActor(hintButton);

        // Worked example at 720x1280, padding 10, button 80: usableWidth 700, wheelSize 504,
        // wordAreaHeight 656.
        usableWidth = width - resources.getCellSpacing() * 2f;
        wheelSize = width * 0.7f;
        wordAreaHeight = height - resources.getCellSpacing() * 4f - wheelSize - buttonSize;

        // This works out to wheelSize + 2 * padding. With the figures above that is 524, the line
        // between the answer rows and the wheel.
        wheelAreaTop = topRowY - resources.getCellSpacing() - wordAreaHeight;

        int theme = game.getWheelLetterStyle();
        // Themes 10 and 12 use wheelBackground and every other theme uses the alt texture.
        // switchTheme applies the same rule.
        wheelBackground = theme != 10 && theme != 12 ? GameAssets.instance.getGamePackAssets().circleBlack
                : GameAssets.instance.getGamePackAssets().circleWhite;

        com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle menuPanelStyle = new com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle();
        menuPanelStyle.titleFont = resources.tintTitleFont(game.getTitleColor());
        menuPanelStyle.titleFontColor = game.getTitleColor();
        // Watch-video panel. showWatchVideoPanel opens it and hideWatchVideoPanel closes it.
        hintPanel = new WatchVideoPanel(menuPanelStyle, resources, this, game, this);
        hintPanel.setModal(false);
        hintPanel.setBounds(0, 0, width, height);
        hintScroll = new com.badlogic.gdx.scenes.scene2d.ui.Container<>(hintPanel);
        hintScroll.setSize(width, height);
        hintScroll.setPosition(0, 0);
        hintScroll.setTransform(true);
        hintScroll.setScale(0, 0);
        addActor(hintScroll);

        com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle bonusStyle = new com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle();
        bonusStyle.titleFont = resources.tintTitleFont(game.getTitleColor());
        bonusStyle.titleFontColor = game.getTitleColor();
        // Word list panel. showWordList fills it for the current level before opening it.
        bonusPanel = new WordListWidget(bonusStyle, resources, this, game);
        bonusPanel.setModal(false);
        bonusPanel.setBounds(0, 0, width, height);
        bonusScroll = new com.badlogic.gdx.scenes.scene2d.ui.Container<>(bonusPanel);
        bonusScroll.setSize(width, height);
        bonusScroll.setPosition(0, 0);
        bonusScroll.setTransform(true);
        bonusScroll.setScale(0, 0);
        addActor(bonusScroll);

        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle coinStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        coinStyle.font = resources.tintBoldFont(com.badlogic.gdx.graphics.Color.valueOf("FFCC00"));
        coinStyle.fontColor = com.badlogic.gdx.graphics.Color.valueOf("FFCC00");
        coinLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("0", coinStyle);
        coinLabel.setColor(com.badlogic.gdx.graphics.Color.valueOf("FFCC00"));
        // Only a starting place. updateCoinLabel moves the label each time the coin text changes.
        coinLabel.setPosition(menuButton.getX(), menuButton.getHeight() * 0.75f + menuButton.getY());
        addActor(coinLabel);

        // Trace ids run 1 to 6, mapped to red, green, blue, magenta, orange and yellow. Each pool
        // starts with 2 effects and keeps at most 5 freed ones.
        com.badlogic.gdx.graphics.g2d.ParticleEffect traceRed = createTraceEffect(1);
        com.badlogic.gdx.graphics.g2d.ParticleEffect traceGreen = createTraceEffect(2);
        com.badlogic.gdx.graphics.g2d.ParticleEffect traceBlue = createTraceEffect(3);
        com.badlogic.gdx.graphics.g2d.ParticleEffect traceMagenta = createTraceEffect(4);
        com.badlogic.gdx.graphics.g2d.ParticleEffect traceOrange = createTraceEffect(5);
        com.badlogic.gdx.graphics.g2d.ParticleEffect traceYellow = createTraceEffect(6);
        redTrace = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(traceRed, 2, 5);
        greenTrace = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(traceGreen, 2, 5);
        blueTrace = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(traceBlue, 2, 5);
        yellowTrace = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(traceYellow, 2, 5);
        magentaTrace = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(traceMagenta, 2, 5);
        orangeTrace = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(traceOrange, 2, 5);
        // One pool per firework file bomb1 to bomb5, starting with 3 effects and keeping up to 5
        // freed ones.
        com.badlogic.gdx.graphics.g2d.ParticleEffect bomb1 = createBombEffect(1);
        com.badlogic.gdx.graphics.g2d.ParticleEffect bomb2 = createBombEffect(2);
        com.badlogic.gdx.graphics.g2d.ParticleEffect bomb3 = createBombEffect(3);
        com.badlogic.gdx.graphics.g2d.ParticleEffect bomb4 = createBombEffect(4);
        com.badlogic.gdx.graphics.g2d.ParticleEffect bomb5 = createBombEffect(5);
        bombAnim1 = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(bomb1, 3, 5);
        bombAnim2 = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(bomb2, 3, 5);
        bombAnim3 = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(bomb3, 3, 5);
        bombAnim4 = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(bomb4, 3, 5);
        bombAnim5 = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(bomb5, 3, 5);
        com.badlogic.gdx.graphics.g2d.ParticleEffect dust = new com.badlogic.gdx.graphics.g2d.ParticleEffect();
        dust.load(Gdx.files.internal("effects/dust/dust"),
                Gdx.files.internal("effects/dust"));
        new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(dust, 3, 5);

        effectCounter = 0;
        // The spark order is shuffled once per screen instance, not on each show.
        Collections.shuffle(storeSparkKinds);
        storeSparkTask500 = new StoreSpark500Task(this);
        storeSparkTask1000 = new StoreSpark1000Task(this);
        storeSparkTask5000 = new StoreSpark5000Task(this);
        storeSparkTask10000 = new StoreSpark10000Task(this);
        storeSparkTask20000 = new StoreSpark20000Task(this);
        // Disabled until EnableCelebrationRunnable enables it after a solve.
        celebrationAction = new CelebrationAction(this);
        // A DelayAction of zero seconds ends at once when the sequence reaches it.
        solvedDelay = Actions.delay(0f);

        // The found-word counter. It must exist before updateCountLabel runs just below.
        countLabelStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        com.badlogic.gdx.graphics.Color countColor = com.badlogic.gdx.graphics.Color.WHITE;
        countLabelStyle.font = resources.tintNumberFont(countColor);
        countLabelStyle.fontColor = countColor;
        countLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("", countLabelStyle);
        countLabel.setColor(countColor);
        addActor(countLabel);
        updateCountLabel();

        // The answer text colour depends on the row letter style. switchTheme later changes this
        // colour but never the font tint chosen here.
        labelStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        int styleIndex = game.getRowLetterStyle();
        com.badlogic.gdx.graphics.Color textColor = com.badlogic.gdx.graphics.Color.WHITE;
        // Row letter styles other than 0 and 3 switch the answer text to the alternate colour.
        if (styleIndex != 0 && styleIndex != 3) {
            textColor = com.badlogic.gdx.graphics.Color.BLACK;
        }
        labelStyle.font = resources.tintBoldFont(textColor);
        labelStyle.fontColor = textColor;
        answerLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("", labelStyle);
        answerLabel.setColor(textColor);
        // Only the height, index 1, of this measurement is used. The sample string just gives a
        // typical cap height.
        float[] answerTextSize = resources.measureText("WWWWI", resources.tintBoldFont(textColor));
        // Places the answer one text height plus padding below wheelAreaTop, just under the rows.
        float answerY = wheelAreaTop - answerTextSize[1] - resources.getCellSpacing();
        // Zero-sized until updateAnswerLabel wraps it around the text. clearAnswer collapses it
        // again.
        answerBackground = new AnswerBackgroundActor(this);
        answerBackground.setBounds(resources.getCellSpacing(), answerY, 0, 0);
        answerLabel.setPosition(resources.getCellSpacing(), answerY);
        addActor(answerBackground);
        addActor(answerLabel);

        levelStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        levelStyle.font = resources.tintBoldFont(com.badlogic.gdx.graphics.Color.valueOf("FFFFFF"));
        levelStyle.fontColor = com.badlogic.gdx.graphics.Color.valueOf("FFFFFF");
        // Placeholder text. loadLevel sets the real level and centres the label.
        levelLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("Level: 1", levelStyle);
        levelLabel.setColor(com.badlogic.gdx.graphics.Color.valueOf("FFFFFF"));
        levelLabel.setPosition(width * 0.6f, resources.getCellSpacing() * 3f + resources.getCellWidth() * 3f);
        addActor(levelLabel);

        // Two bonus markers parked far off-screen. loadLevel gives them counts and sizes, and
        // onRowSolved flies a collected one upward.
        cueEffectA = new GiftCoinActor();
        cueEffectB = new GiftCoinActor();
        cueEffectA.setBounds(-10000, -10000, resources.getCellWidth(), resources.getCellWidth());
        cueEffectB.setBounds(-10000, -10000, resources.getCellWidth(), resources.getCellWidth());
        addActor(cueEffectA);
        addActor(cueEffectB);

        addListener(new ScreenInputListener(this));

        // Centred on the secret words button. x is buttonSize/2 + spacing - textWidth/2, the
        // button's centre minus half the text. Example: button 80 and spacing 10 give a centre of
        // 50, and y = 16 + 160 = 176.
        secretCountStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        secretCountStyle.font = resources.tintCaptionFont(com.badlogic.gdx.graphics.Color.valueOf("FFFFFF"));
        secretCountStyle.fontColor = com.badlogic.gdx.graphics.Color.valueOf("FFFFFF");
        secretCountLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("0", secretCountStyle);
        secretCountLabel.setColor(com.badlogic.gdx.graphics.Color.valueOf("FFFFFF"));
        float[] secretCountSize = resources.measureText("0", resources.tintCaptionFont(com.badlogic.gdx.graphics.Color.WHITE));
        secretCountLabel.setPosition(buttonSize * 0.5f + resources.getCellSpacing() - secretCountSize[0] * 0.5f, resources.getCellSpacing() * 1.6f + buttonSize * 2f);
        addActor(secretCountLabel);

        // With auto shape type on, begin can take a ShapeType, which drawLine needs for filled
        // rectLine segments.
        lineRenderer = new ShapeRenderer();
        lineRenderer.setAutoShapeType(true);

        // Ten star actors parked off-screen. createSparkleAction flies them to a hinted cell and
        // createSparkleReset parks them again.
        sparkles = new com.badlogic.gdx.scenes.scene2d.Actor[10];
        float sparkleSize = resources.getCellWidth();
        for (int i = 0; i < 10; i++) {
            com.badlogic.gdx.scenes.scene2d.Actor s = new StarActor(this);
            s.setBounds(-10000, -10000, sparkleSize, sparkleSize);
            sparkles[i] = s;
            addActor(s);
        }

        // Fifty entries, 0 to 49. Their count must match the modulo 50 used for paletteIndex.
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
     * Shows the pressed key texture while the mode is on and enables highlights only on rows that
     * are not yet solved, so solved rows cannot be picked.
     */
    void enterHintMode() {
        keyMode = true;
        keyButtonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(
                new com.badlogic.gdx.graphics.g2d.TextureRegion(GameAssets.instance.getGamePackAssets().keyButtonOver));
        for (LetterRow tile : rows) {
            if (!tile.isSolved()) {
                tile.setHighlightEnabled(true);
            }
        }
    }

    /**
     * Pulls every tile to the wheel centre over 0.25 s. It then permutes letterPositions with a
     * backward swap loop and schedules SpinTimerTask for when the pull ends.
     */
    void shuffleLetters() {
        for (Tile sprite : letterSprites) {
            sprite.addAction(Actions.moveTo(centerX, centerY, 0.25f));
        }
        int length = letterPositions.length;
        // Walks length from n - 1 down to 1, swapping each slot with a random slot from
        // randomInt(0, length). With 3 letters the loop runs for length 2 and then 1.
        while (--length > 0) {
            int swap = BaseScreen.randomInt(0, length);
            Point2 point = letterPositions[swap];
            letterPositions[swap] = letterPositions[length];
            letterPositions[length] = point;
        }
        Timer.schedule(new SpinTimerTask(this), 0.25f);
    }

    // Slides the side buttons back onto the screen
    void slideInButtons() {
        // Each button plays a three-step move: overshoot, dip, then settle at its rest spot. The
        // rest spots are the positions given in the constructor, except infoButton, which ends one
        // row above helpButton.
        com.badlogic.gdx.scenes.scene2d.actions.MoveToAction secretWordsFirst = ButtonAnimator.riseAction(resources, secondRowY, padding, 0.2f);
        secretWordsButton.addAction(Actions.sequence(secretWordsFirst, ButtonAnimator.dropAction(resources, secondRowY, padding, 0.2f),
                Actions.moveTo(padding, secondRowY, 0.2f)));

        sfxButton.addAction(Actions.sequence(ButtonAnimator.riseAction(resources, resources.getCellSpacing(), shuffleButtonX, 0.2f), Actions.moveTo(shuffleButtonX, 0, 0.2f),
                Actions.moveTo(shuffleButtonX, resources.getCellSpacing(), 0.2f)));

        com.badlogic.gdx.scenes.scene2d.actions.MoveToAction musicFirst = ButtonAnimator.dropAction(resources, topRowY, padding, 0.2f);
        com.badlogic.gdx.scenes.scene2d.actions.MoveToAction musicSecond = ButtonAnimator.riseAction(resources, topRowY, padding, 0.2f);
        ButtonAnimator.playEntrance(padding, topRowY, 0.2f, musicFirst, musicSecond, musicButton);

        com.badlogic.gdx.scenes.scene2d.actions.MoveToAction hintFirst = ButtonAnimator.dropAction(resources, topRowY, gridRight, 0.4f);
        com.badlogic.gdx.scenes.scene2d.actions.MoveToAction hintSecond = ButtonAnimator.riseAction(resources, topRowY, gridRight, 0.2f);
        ButtonAnimator.playEntrance(gridRight, topRowY, 0.2f, hintFirst, hintSecond, hintButton);

        // Example at spacing 10: the menu button rises to 20 over 0.4 s, drops to 0, then settles
        // at 10, taking 0.8 s in all.
        menuButton.addAction(Actions.sequence(Actions.moveTo(menuX, resources.getCellSpacing() * 2f, 0.4f), Actions.moveTo(menuX, 0, 0.2f),
                Actions.moveTo(menuX, resources.getCellSpacing(), 0.2f)));

        com.badlogic.gdx.scenes.scene2d.actions.MoveToAction helpFirst = Actions.moveTo(menuX, resources.getCellSpacing() * 3f + buttonSize, 0.4f);
        com.badlogic.gdx.scenes.scene2d.actions.MoveToAction helpSecond = ButtonAnimator.riseAction(resources, buttonSize, menuX, 0.2f);
        helpButton.addAction(Actions.sequence(helpFirst, helpSecond, Actions.moveTo(menuX, resources.getCellSpacing() * 2f + buttonSize, 0.2f)));

        // At spacing 10 and button 80, infoButton moves to 210, then 200, and rests at 190.
        // helpButton, above, rests at 100.
        com.badlogic.gdx.scenes.scene2d.actions.MoveToAction infoFirst = Actions.moveTo(menuX, resources.getCellSpacing() * 5f + buttonSize * 2f, 0.4f);
        com.badlogic.gdx.scenes.scene2d.actions.MoveToAction infoSecond = Actions.moveTo(menuX, resources.getCellSpacing() * 4f + buttonSize * 2f, 0.2f);
        infoButton.addAction(Actions.sequence(infoFirst, infoSecond, Actions.moveTo(menuX, resources.getCellSpacing() * 3f + buttonSize * 2f, 0.2f)));
    }

    // Re-reveals the letters stored for a level that was left unfinished
    void restoreSavedSlots() {
        // Runs 1.5 s after show. rows must already hold the current level, and each stored row
        // index must exist in rows.
        if (hasSavedState) {
            SlotHolder slotHolder = game.getSlots();
            if (slotHolder != null) {
                IndexSelection[] selections = slotHolder.getSlots();
                if (selections != null) {
                    for (int i = 0; i < selections.length; i++) {
                        IndexSelection selection = selections[i];
                        // Row and index values come from onHide. Each index is a letter position
                        // within that row.
                        int[] indices = selection.getCells();
                        int row = selection.getRow();
                        for (int j = 0; j < indices.length; j++) {
                            rows[row].markSolved(indices[j]);
                        }
                    }
                }
            }
        }
    }

    /**
     * True for an empty rows array.
     */
    boolean allRowsSolved() {
        for (LetterRow tile : rows) {
            if (!tile.isSolved()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Starts a fresh null-filled array of the same capacity. Unlike the cancel path in
     * handleTouch, it does not call setSelected(false) on the old tiles.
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
     * The found sound always plays. The counter, shake and count label change only when the level
     * has secret words, the word is one of them, and it was not found before.
     */
    void addSecretWord(String word) {
        game.playSound(GameAssets.instance.getGamePackAssets().secretFoundSound);
        if (secretWords.size() > 0 && !game.getFoundSecretWords(levelNumber).contains(word) && secretWords.contains(word)) {
            game.addFoundSecretWord(levelNumber, word);
            // Example: after the second of five secret words is found, the text is "2 / 5",
            // re-centred over the button.
            String scoreText = game.getFoundSecretWords(levelNumber).size() + " / " + secretWords.size();
            secretCountLabel.setText(scoreText);
            float[] textSize = resources.measureText(scoreText, resources.tintCaptionFont(com.badlogic.gdx.graphics.Color.WHITE));
            secretCountLabel.setPosition(buttonSize * 0.5f + resources.getCellSpacing() - textSize[0] * 0.5f, resources.getCellSpacing() * 1.6f + buttonSize * 2f);
            secretWordsButton.shake();
            updateCountLabel();
        }
    }

    void clearAnswer() {
        answerLabel.setText("");
        answerBackground.setBounds(0, 0, 0, 0);
    }

    /**
     * True as soon as any row still has a bonus count above zero.
     */
    boolean hasBonusLetters() {
        boolean found = false;
        for (LetterRow tile : rows) {
            if (tile.getGiftCoins() > 0) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Takes one bonus from every row that has any and updates that row's marker. Example: a row at
     * 3 drops to 2, and a row at 1 drops to 0 and stops counting in hasBonusLetters.
     */
    void consumeBonusLetters() {
        game.playSound(GameAssets.instance.getGamePackAssets().starGiftLostSound);
        for (LetterRow tile : rows) {
            if (tile.getGiftCoins() > 0) {
                int remaining = tile.getGiftCoins() - 1;
                tile.setGift(remaining, false);
                GiftCoinActor marker = tileOverlays.get(tile);
                if (marker != null) {
                    marker.setCoinCount(remaining);
                }
            }
        }
    }

    @Override
    protected void onBackKey() {
        ScreenManager.getInstance().showMainMenuScreen(false);
    }

    /**
     * Setting hidden makes pending timer tasks from show() cancel themselves instead of acting on a
     * screen that has been left.
     */
    @Override
    public void onHide() {
        hidden = true;
        // A solved level drops its saved slots, but only if it was the current level. An unsolved
        // level that was not current stores nothing.
        if (solved) {
            if (hasSavedState) {
                game.setSlots(null);
            }
        } else if (hasSavedState) {
            // Persist the revealed letters of each row
            SlotHolder slotHolder = new SlotHolder();
            List<IndexSelection> sels = new ArrayList<>();
            int row = 0;
            // Only rows with at least one cell in state 1 are written. Each IndexSelection carries
            // its own row number, so the saved list does not need one entry per row. Example:
            // states [1,0,1] in row 2 give row 2 with cells {0,2}.
            for (LetterRow t : rows) {
                List<Integer> l = new ArrayList<>();
                for (int i = 0; i < t.getValues().length; i++) {
                    if (t.getState(i) == 1) {
                        l.add(i);
                    }
                }
                if (!l.isEmpty()) {
                    IndexSelection selection = new IndexSelection();
                    selection.setRow(row);
                    int[] arr = new int[l.size()];
                    for (int i = 0; i < l.size(); i++) {
                        arr[i] = l.get(i);
                    }
                    selection.setCells(arr);
                    sels.add(selection);
                }
                row++;
            }
            IndexSelection[] selArr = new IndexSelection[sels.size()];
            for (int k = 0; k < sels.size(); k++) {
                selArr[k] = sels.get(k);
            }
            slotHolder.setSlots(selArr);
            game.setSlots(slotHolder);
        }
        storeOpen = false;
        // Stops the looping cues started in openStore.
        storeSparkTask500.cancel();
        storeSparkTask1000.cancel();
        storeSparkTask5000.cancel();
        storeSparkTask10000.cancel();
        storeSparkTask20000.cancel();
    }

    // Plays a random cue sound when a letter is added to the selection.
    public void playRandomCue() {
        // cellOverSounds must hold enough entries for the index returned by randomInt(0, 6).
        if (game.isSfxOn()) {
            game.playSound(GameAssets.instance.getGamePackAssets().cellOverSounds[BaseScreen.randomInt(0, 6)]);
        }
    }

    /**
     * The store pops open from the screen centre over 0.35 s. billing is started first through
     * startBilling.
     */
    public void openStore() {
        rightPanel.startBilling();
        rightPanelScroll.setScale(0, 0);
        rightPanelScroll.setVisible(true);
        rightPanelScroll.setOrigin(width * 0.5f, height * 0.5f);
        rightPanelScroll.toFront();
        rightPanelScroll.addAction(Actions.scaleTo(1f, 1f, 0.35f));

        storeOpen = true;
        // Cancelling first lets a reopen schedule the same Task objects again, because libGDX's
        // Timer rejects a task that is still scheduled.
        storeSparkTask500.cancel();
        storeSparkTask1000.cancel();
        storeSparkTask5000.cancel();
        storeSparkTask10000.cancel();
        storeSparkTask20000.cancel();
        // Five cues start 0.25 s apart, from 0 to 1 s, and each repeats every 3 s until cancelled.
        Timer.schedule(storeSparkTask500, 0, 3);
        Timer.schedule(storeSparkTask1000, 0.25f, 3);
        Timer.schedule(storeSparkTask5000, 0.5f, 3);
        Timer.schedule(storeSparkTask10000, 0.75f, 3);
        Timer.schedule(storeSparkTask20000, 1f, 3);
    }

    // Moves to the next colour palette for rows and letters.
    public void advanceTheme() {
        game.playSound(GameAssets.instance.getGamePackAssets().themeSound);
        // Wraps 49 back to 0. shadows and selectedLetterBases must have 50 entries.
        paletteIndex = (paletteIndex + 1) % 50;
        game.setPaletteIndex(paletteIndex);
        // The rows and tiles are refreshed at once. The selection line colour follows on the next
        // frame, because drawLine reads paletteIndex each time.
        updateTextures();
        for (LetterRow tile : rows) {
            tile.setHighlightRegion(currentTexture);
        }
        for (Tile s : letterSprites) {
            s.setSelectedBase(GameAssets.instance.getGamePackAssets().selectedLetterBases[paletteIndex]);
        }
    }

    /**
     * Builds the level content: level label, saved state flags, answer rows, the letter wheel,
     * secret words and, for unvisited levels, bonus markers. show must run afterwards to animate
     * the rows in.
     */
    public void loadLevel(int level) {
        this.levelNumber = level;
        String levelText = "Level: " + level;
        levelLabel.setText(levelText);
        float[] levelLabelDim = resources.measureText(levelText, resources.tintBoldFont(com.badlogic.gdx.graphics.Color.valueOf("FFFFFF")));
        levelLabel.setPosition((width - levelLabelDim[0]) * 0.5f, countLabel.getY() - levelLabelDim[1] * 2.5f - resources.getCellSpacing());
        // Bonus markers are handed out only for levels not yet visited; see the end of this method.
        levelWasSolved = game.isLevelVisited(level);

        game.markLevelVisited(level);
        // Saved slots apply only when getCurrentLevel() equals this level.
        hasSavedState = game.getCurrentLevel() == level;

        QuestionInfo info;
        // For this one level, any word whose decoded text equals the fixed string passed to anyOf
        // is dropped before layout.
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
        // Columns are the longest word length, but at least 5. maxCols starts at 3, so short words
        // still give 5.
        int maxCols = 3;
        for (WordInfo word : question.getWords()) {
            if (word.getText().length > maxCols) {
                maxCols = word.getText().length;
            }
        }
        int cols = 5;
        if (maxCols >= 5) {
            cols = maxCols;
        }

        // Tile size follows the longest word but is capped so all rows fit above the wheel
        float cellSize = (usableWidth - (cols + 1)) / cols;
        // n rows plus n - 1 gaps of 0.1 box fill box * (1.1n - 0.1), so this box size fills
        // wordAreaHeight exactly.
        float boxSize = wordAreaHeight / (wordCount * 1.1f - 0.1f);
        if (!(cellSize > boxSize)) {
            boxSize = cellSize;
        }

        List<WordInfo> words = question.getWords();
        // Starting palette comes from getPaletteIndex. With isPalettePerLevel it is replaced by the
        // level number modulo 50.
        paletteIndex = game.getPaletteIndex();
        if (game.isPalettePerLevel()) {
            paletteIndex = levelNumber % 50;
        }
        updateTextures();

        com.badlogic.gdx.graphics.g2d.TextureRegion boxTexture = GameAssets.instance.getGamePackAssets().cellBase;
        int rowCount = words.size();
        Point2[] wordPositions = new Point2[rowCount];
        // Rows are stacked from startY upward, each one a box plus this gap above the previous
        // row.
        float gapSize = 0.1f * boxSize;
        float startY = ButtonAnimator.alignStart(wordAreaHeight, (rowCount - 1) * gapSize + rowCount * boxSize, 0.5f, wheelAreaTop);
        rows = new LetterRow[rowCount];
        for (int i = 0; i < rowCount; i++) {
            int[] text = words.get(i).getText();
            int length = text.length;
            // Row width is the length in boxes plus the unit-size spacing between them. The row is
            // then centred horizontally.
            float boxWidth = resources.getUnitSize() * (length - 1) + length * boxSize;
            float startX = (width - boxWidth) * 0.5f;
            wordPositions[i] = new Point2(startX, startY);
            LetterRow slot = new LetterRow(i, resources.getUnitSize());
            slot.setBounds(startX, startY, boxWidth, boxSize);
            slot.setValues(text);
            slot.setCellRegion(boxTexture);
            slot.setHighlightRegion(currentTexture);
            rows[i] = slot;
            addActor(slot);
            startY = startY + boxSize + gapSize;
        }

        // Lay the letters out on a circle around the wheel centre.
        letterCodes = question.getLetters();
        int letterCount = letterCodes.size();
        letterPositions = new Point2[letterCount];
        letterSize = resources.getCellWidth();
        letterRadius = letterSize * 0.5f;
        // Equals wheelSize/2 - 0.625 * letterSize, keeping each letter inside the wheel. Example:
        // 252 - 50 = 202 for grid 504 and letter 80.
        wheelRadius = (wheelAreaTop - resources.getCellSpacing() * 2f) * 0.5f - letterSize * 0.625f;
        centerX = width * 0.5f;
        // Wheel centre example: 360 across and 252 + 10 = 262 up. That gives wheel bounds (108,
        // 10, 504, 504).
        centerY = wheelSize * 0.5f + resources.getCellSpacing();
        float angle = 360f / letterCount;

        letterSprites = new Tile[letterCount];
        selectedLetters = new Tile[letterCount];
        wheelActor = new WheelBackgroundActor(this);
        wheelActor.setBounds(centerX - wheelSize * 0.5f, centerY - wheelSize * 0.5f, wheelSize, wheelSize);
        addActor(wheelActor);
        for (int i = 0; i < letterCount; i++) {
            // The first letter sits at 90 degrees, the top. Later letters go counter-clockwise.
            // With 4 letters they fall at 90, 180, 270 and 0: top, left, bottom, right.
            double angleRadians = Math.toRadians((i * angle + 90) % 360);
            double radius = wheelRadius;
            double cosTheta = Math.cos(angleRadians);
            double sinTheta = Math.sin(angleRadians);
            Point2 p = new Point2((float) (cosTheta * radius), (float) (sinTheta * radius));
            // The centre point is turned into a bottom-left corner and cut to whole pixels before
            // the wheel centre is added.
            int left = (int) (p.getX() - letterSize * 0.5f);
            int bottom = (int) (p.getY() - letterSize * 0.5f);
            letterPositions[i] = new Point2(left + centerX, bottom + centerY);
        }

        for (int i = 0; i < letterCount; i++) {
            int code = letterCodes.get(i);
            Tile sprite = new Tile(i);
            sprite.setLetterCode(code);
            letterSprites[i] = sprite;
            letterSprites[i].setBounds(letterPositions[i].getX(), letterPositions[i].getY(), letterSize, letterSize);
            sprite.setSelectedBase(GameAssets.instance.getGamePackAssets().selectedLetterBases[paletteIndex]);
            addActor(letterSprites[i]);
        }

        // Decodes each secret word the same way codesToString does.
        secretWords.clear();
        for (WordInfo word : question.getSecretWords()) {
            int[] text = word.getText();
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < text.length; i++) {
                s.append(primeLetters.get(text[i]));
            }
            secretWords.add(s.toString());
        }
        // With no secret words, setUiVisible keeps the secret words button and counter hidden.
        hasSecrets = !secretWords.isEmpty();
        String scoreText = game.getFoundSecretWords(levelNumber).size() + " / " + secretWords.size();
        secretCountLabel.setText(scoreText);
        float[] textSize = resources.measureText(scoreText, resources.tintCaptionFont(com.badlogic.gdx.graphics.Color.WHITE));
        secretCountLabel.setPosition(buttonSize * 0.5f + resources.getCellSpacing() - textSize[0] * 0.5f, resources.getCellSpacing() * 1.6f + buttonSize * 2f);
        // The secret word total is reported to game for this level.
        game.setSecretWordCount(levelNumber, secretWords.size());

        if (!levelWasSolved) {
            cueEffectA.setCoinCount(-1);
            cueEffectB.setCoinCount(-1);
            tileOverlays.clear();
            // Rolls 1 to 3 give both markers a bonus, rolls 6 to 8 give only marker A one, and any
            // other roll gives none. Markers set to -1 first carry no bonus.
            int roll = BaseScreen.randomInt(1, 8);
            if (roll == 1 || roll == 2 || roll == 3) {
                assignBonus(cueEffectA);
                assignBonus(cueEffectB);
            } else if (roll == 8 || roll == 7 || roll == 6) {
                assignBonus(cueEffectA);
            }
            // Markers are sized to the row box and parked above the screen until onRowSolved
            // flies them.
            cueEffectA.setBounds(0, height * 2f, boxSize, boxSize);
            cueEffectB.setBounds(0, height * 2f, boxSize, boxSize);
        }
    }

    @Override
    public void showNoNetworkPanel() {
        if (game.isSfxOn()) {
            game.playSound(GameAssets.instance.getGamePackAssets().noNetworkSound);
        }
        // Hides the main buttons, then pops the panel in from the centre over 0.35 s.
        setUiVisible(false);
        leftPanelScroll.setScale(0, 0);
        leftPanelScroll.setVisible(true);
        leftPanelScroll.setOrigin(width * 0.5f, height * 0.5f);
        leftPanelScroll.toFront();
        leftPanelScroll.addAction(Actions.scaleTo(1f, 1f, 0.35f));
    }

    /**
     * Ends hint mode for all rows. Unless free is true, it plays the hint sound and stores
     * getCoins() minus 75 through setCoins.
     */
    void exitHintMode(boolean free) {
        keyMode = false;
        // The key button's up texture goes back to normal, and highlights are turned off on every
        // row, solved or not.
        keyButtonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(
                new com.badlogic.gdx.graphics.g2d.TextureRegion(GameAssets.instance.getGamePackAssets().keyButton));
        for (LetterRow tile : rows) {
            tile.setHighlightEnabled(false);
        }
        if (!free) {
            game.playSound(GameAssets.instance.getGamePackAssets().hintSound);
            int coins = game.getCoins();
            // Example: 200 coins become 125, and the coin label is rebuilt from the new value.
            game.setCoins(coins - 75);
            updateCoinLabel();
        }
    }

    @Override
    public void show() {
        // Resets the per-visit state, closes every panel, takes input, parks the buttons
        // off-screen, and schedules the row intro, button slide, slot restore and music.
        storeOpen = false;
        keyMode = false;
        background = resources.getThemeTexture();

        // Shuffled on each show so the celebration bursts and sounds come in a new order.
        Collections.shuffle(burstKinds);
        Collections.shuffle(rocketSoundKinds);

        long elapsed = System.currentTimeMillis() - game.getLastAdTime();
        // Shows an ad only if not ad-free, past level 10, and more than 180000 ms (3 minutes)
        // since the last ad time. The clock then restarts.
        if (!game.isAdFree() && levelNumber > 10 && elapsed > 180000L) {
            game.showAd();
            game.setLastAdTime(System.currentTimeMillis());
        }
        // Each of these calls hides its panel. All but hideWordList also make the main buttons
        // visible again.
        closeStore();
        hideWatchVideoPanel();
        hideNoNetworkPanel();
        hideWordList();

        // The screen becomes the input processor, and the back key is caught so keyDown receives
        // it.
        Gdx.input.setInputProcessor(this);
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        hidden = false;
        solved = false;

        updateCoinLabel();
        // Turned off again so a new visit does not celebrate until EnableCelebrationRunnable turns
        // it on after a solve.
        celebrationAction.setEnabled(false);

        // Park the buttons off-screen so they can slide in
        secretWordsButton.setPosition(padding, -buttonSize * 1.1f);
        // Bottom buttons start just below the screen at -1.1 button heights, and top buttons start
        // just above it.
        musicButton.setPosition(padding, buttonSize * 1.1f + height);
        sfxButton.setPosition(shuffleButtonX, -buttonSize * 1.1f);
        hintButton.setPosition(width - resources.getCellSpacing() - buttonSize, buttonSize * 1.1f + height);
        menuButton.setPosition(menuX, -buttonSize * 1.1f);
        menuButton.toFront();
        helpButton.setPosition(menuX, -buttonSize * 1.1f);
        helpButton.toFront();
        infoButton.setPosition(menuX, -buttonSize * 1.1f);
        infoButton.toFront();

        // Each row gets a scale-to-1 over 0.5 s and a trace burst at its centre, 1 s after show.
        for (final LetterRow tile : rows) {
            scheduleRowEffect(tile, 1f, 0.5f);
        }

        // Both delayed tasks check hidden, so leaving within 0.3 s or 1.5 s skips the slide-in or
        // the restore.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (!hidden) {
                    slideInButtons();
                } else {
                    cancel();
                }
            }
        }, 0.3f);
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (!hidden) {
                    restoreSavedSlots();
                } else {
                    cancel();
                }
            }
        }, 1.5f);

        // Music starts 1 s after show. Unlike the other tasks here, this one does not check
        // hidden.
        if (game.isMusicOn()) {
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    game.playMusic(GameAssets.instance.getGamePackAssets().introMusic);
                }
            }, 1);
        }
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1, 1, 1, 100);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Actors are updated before drawing. The background goes down in its own batch pass first
        // so the stage draws over it.
        super.act(delta);

        getBatch().begin();
        getBatch().draw(background, 0, 0, width, height);
        getBatch().end();

        super.draw();

        getBatch().begin();

        com.badlogic.gdx.graphics.g2d.Batch current = getBatch();

        if (timedEffects.size == 0) {
            clearTimedEffects();
        }

        com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect fe;
        int fadingSize = fadingEffects.size;
        if (fadingSize == 0) {
            while (--fadingSize >= 0) {
                fadingEffects.get(fadingSize).free();
            }
            fadingEffects.clear();
        }
        int effectsSize = effects.size;
        if (effectsSize == 0) {
            while (--effectsSize >= 0) {
                effects.get(effectsSize).free();
            }
            effects.clear();
        }

        // Each list is walked backwards, so removeIndex does not shift an effect that has not yet
        // been visited.
        for (int i = timedEffects.size; --i >= 0; ) {
            fe = timedEffects.get(i);
            fe.draw(current, delta);
            if (fe.isComplete()) {
                fe.free();
                timedEffects.removeIndex(i);
            }
        }
        for (int i = effects.size; --i >= 0; ) {
            fe = effects.get(i);
            fe.draw(current, delta);
            if (fe.isComplete()) {
                fe.free();
                effects.removeIndex(i);
            }
        }
        for (int i = fadingEffects.size; --i >= 0; ) {
            fe = fadingEffects.get(i);
            fe.draw(current, delta);
            if (fe.isComplete()) {
                fe.free();
                fadingEffects.removeIndex(i);
            }
        }

        getBatch().end();

        // The lines are drawn with ShapeRenderer after the batch ends, because it cannot be active
        // at the same time as the batch. Each segment joins tile centres, letterRadius inside each
        // tile's corner.
        for (int i = 0; i < selectedCount; i++) {
            Vector2 start;
            Vector2 end;
            if (i == selectedCount - 1) {
                // Connect the last selected tile to the current touch position
                start = new Vector2(selectedLetters[i].getX() + letterRadius, selectedLetters[i].getY() + letterRadius);
                end = new Vector2(lastPoint.getX(), lastPoint.getY());
            } else {
                start = new Vector2(selectedLetters[i].getX() + letterRadius, selectedLetters[i].getY() + letterRadius);
                end = new Vector2(selectedLetters[i + 1].getX() + letterRadius, selectedLetters[i + 1].getY() + letterRadius);
            }
            drawLine(start, end, camera.combined);
        }

        // The selected tiles are drawn again on top, so the lines pass under them.
        getBatch().begin();
        if (selectedCount > 0) {
            for (int i = 0; i < selectedCount; i++) {
                com.badlogic.gdx.graphics.g2d.TextureRegion letterTexture = selectedLetters[i].getTexture();
                if (letterTexture != null) {
                    getBatch().draw(letterTexture, selectedLetters[i].getX(), selectedLetters[i].getY(), letterSize, letterSize);
                }
            }
        }
        getBatch().end();
    }

    /**
     * kind 0 to 4 picks red, green, blue, magenta or orange. Any other value, 5 included, picks
     * yellow.
     */
    public void spawnEffect(float x, float y, int kind) {
        com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect effect = (kind == 0 ? redTrace
                : kind == 1 ? greenTrace : kind == 2 ? blueTrace : kind == 3 ? magentaTrace : kind == 4 ? orangeTrace : yellowTrace).obtain();
        // reset(true) drops the scaling left from the effect's last use, so the next factor is not
        // compounded. Example: cell width 80 scales by 1.6.
        effect.reset(true);
        float scale = resources.getCellWidth() * 0.02f;
        effect.scaleEffect(scale, scale, scale);
        effect.setPosition(x, y);
        effects.add(effect);
    }

    /**
     * libGDX Timer runs a task repeatCount + 1 times, so playCelebration's repeatCount of 2 fires
     * each burst three times, 0.5 s apart. kind 1 to 4 picks its own pool and any other value uses
     * bombAnim5.
     */
    private void scheduleEffect(final int kind, final float x, final float y, float delay, float interval, int repeatCount) {
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect effect = (kind == 1 ? bombAnim1
                        : kind == 2 ? bombAnim2 : kind == 3 ? bombAnim3 : kind == 4 ? bombAnim4 : bombAnim5).obtain();
                effect.reset(true);
                effect.setPosition(x, y);
                float scale = resources.getCellWidth() * 0.02f;
                effect.scaleEffect(scale, scale, scale);
                timedEffects.add(effect);
            }
        }, delay, interval, repeatCount);
    }

    /**
     * rectLine draws a filled quad of the given width, so the line is visibly thick, 16 units at
     * cell width 80, whatever glLineWidth allows. Each call begins and ends its own shape pass.
     */
    private void drawLine(Vector2 p0, Vector2 p1, Matrix4 matrix) {
        float lineWidth = resources.getCellWidth() * 0.2f;
        Gdx.gl.glLineWidth(lineWidth);
        lineRenderer.setProjectionMatrix(matrix);
        lineRenderer.begin(ShapeRenderer.ShapeType.Filled);
        lineRenderer.setColor(com.badlogic.gdx.graphics.Color.valueOf(colorHex.get(paletteIndex)));
        lineRenderer.rectLine(p0, p1, lineWidth);
        lineRenderer.end();
        Gdx.gl.glLineWidth(lineWidth);
    }

    // Collects the bonus attached to a row and flies its marker off the screen.
    void onRowSolved(LetterRow slot) {
        // A gift cell of -1 means the row has no bonus. Resetting it to -1 below stops the same
        // row from paying twice.
        if (slot.getGiftCell() != -1) {
            GiftCoinActor marker = tileOverlays.get(slot);
            if (marker != null) {
                // Reward is twice the bonus count. Example: 3 left gives 6 added to getCoins().
                int gained = slot.getGiftCoins() * 2;
                int coins = game.getCoins();
                game.setCoins(coins + gained);
                updateCoinLabel();
                slot.setGiftCell(-1);
                slot.setGift(0, false);
                game.playSound(GameAssets.instance.getGamePackAssets().starGiftSound);
                marker.setPosition(slot.getX(), slot.getY());
                marker.toFront();
                // The marker moves from the row up by one screen height over 3 s, which takes it
                // off the top.
                marker.addAction(Actions.moveBy(0, height, 3f));
            }
        }
    }

    /**
     * values is a single string, so this is an exact equals test against that one value.
     */
    private boolean anyOf(String key, String values) {
        for (String s : new String[] {values}) {
            if (s.equals(key)) {
                return true;
            }
        }
        return false;
    }

    // Selection and swiping logic for a touch on the letter wheel.
    void handleTouch(Vector3 point) {
        // No selection has been started, so move events do nothing.
        if (lastSelected == null) {
            return;
        }
        // A touch more than one button height above wheelAreaTop cancels the whole selection and
        // clears the answer.
        if (point.y > resources.getCellWidth() + wheelAreaTop) {
            for (Tile l : selectedLetters) {
                if (l != null) {
                    l.setSelected(false);
                }
            }
            selectedLetters = new Tile[selectedLetters.length];
            selectedCount = 0;
            lastSelected = null;
            answerLabel.setText("");
            answerBackground.setBounds(0, 0, 0, 0);
        } else {
            for (Tile sprite : letterSprites) {
                if (sprite.contains(point.x, point.y)) {
                    // A tile can be added only once. The selection therefore never grows past the
                    // letter count that sized selectedLetters.
                    if (indexOfSelected(sprite) == -1) {
                        playRandomCue();
                        selectedLetters[selectedCount] = sprite;
                        selectedLetters[selectedCount].setSelected(true);
                        selectedCount++;
                    } else {
                        // Swiping back onto the previous letter removes the last one
                        int idx = indexOfSelected(sprite);
                        // Example: with A, B, C selected, touching B (index 1) removes C. Touching
                        // A or C itself changes nothing and skips the label update.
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
     * it. celebrationAction and solvedDelay then gate the rest of the sequence.
     */
    void submitWord(final String word) {
        // A SequenceAction finishes each child before starting the next, so the steps run in the
        // order they are added here.
        com.badlogic.gdx.scenes.scene2d.actions.SequenceAction sequence = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction();
        sequence.addAction(Actions.sequence(Actions.run(new WordSubmitTask(this, word))));
        sequence.addAction(Actions.sequence(Actions.run(new SolvedCheckRunnable(this))));
        sequence.addAction(Actions.sequence(Actions.run(new EnableCelebrationRunnable(this))));
        sequence.addAction(Actions.sequence(Actions.run(new SolvedDelayRunnable(this))));
        sequence.addAction(Actions.sequence(celebrationAction));
        sequence.addAction(Actions.sequence(solvedDelay));
        sequence.addAction(Actions.sequence(Actions.run(new ResetEffectsRunnable(this))));
        sequence.addAction(Actions.sequence(Actions.run(new SaveProgressRunnable(this))));

        actionRunner.addAction(Actions.sequence(sequence));
    }

    // Spawns three trace effects at the hinted letter.
    final com.badlogic.gdx.scenes.scene2d.actions.RunnableAction createHintAction() {
        // Spawns trace kinds 0, 1 and 2 (red, green, blue) at the hinted cell's centre. hintRow
        // must already be set by the pick step.
        return Actions.run(new Runnable() {
            @Override
            public void run() {
                for (int j = 0; j < 3; j++) {
                    spawnEffect(hintRow.getCellCenter(hintCellIndex).getX(), hintRow.getCellCenter(hintCellIndex).getY(), j);
                }
            }
        });
    }

    /**
     * This and the other factories below wrap the same runnables that submitWord uses, so other
     * action sequences can reuse those steps.
     */
    final com.badlogic.gdx.scenes.scene2d.actions.RunnableAction createSolvedCheckAction() {
        return Actions.run(new SolvedCheckRunnable(this));
    }

    private int indexOfSelected(Tile sprite) {
        // Scans the whole array, not just the first selectedCount slots. It returns -1 when the
        // tile is not selected.
        for (int i = 0; i < selectedLetters.length; i++) {
            if (selectedLetters[i] != null && selectedLetters[i].equals(sprite)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Decodes prime codes into letters in array order.
     */
    String codesToString(int[] ints) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < ints.length; i++) {
            s.append(primeLetters.get(ints[i]));
        }
        return s.toString();
    }

    void scheduleRowEffect(final LetterRow tile, float delay, final float duration) {
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (!hidden) {
                    // Skipped once the screen is hidden, so a late task does not touch a screen
                    // that has been left. The burst kind comes from randomInt(0, 4).
                    tile.addAction(Actions.scaleTo(1f, 1f, duration));
                    spawnEffect(tile.getX() + tile.getWidth() * 0.5f, tile.getY() + tile.getHeight() * 0.5f, BaseScreen.randomInt(0, 4));
                } else {
                    cancel();
                }
            }
        }, delay);
    }

    // Attaches a random bonus to a row that has none yet.
    private void assignBonus(GiftCoinActor marker) {
        // Only rows with gift cell -1, meaning no bonus yet, are candidates. A shuffled pick takes
        // the first row and gives it a count from randomInt(1, 5).
        List<LetterRow> candidates = new ArrayList<>();
        for (LetterRow tile : rows) {
            if (tile.getGiftCell() == -1) {
                candidates.add(tile);
            }
        }
        Collections.shuffle(candidates);
        LetterRow tile = candidates.get(0);
        int count = BaseScreen.randomInt(1, 5);
        tile.setGift(count, true);
        marker.setCoinCount(count);
        tileOverlays.put(tile, marker);
    }

    /**
     * Equal only when the lengths match and every position matches. Two empty arrays count as
     * equal.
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
    final com.badlogic.gdx.scenes.scene2d.actions.RunnableAction createPickAction() {
        return Actions.run(new Runnable() {
            @Override
            public void run() {
                Collections.shuffle(hintCandidates);
                hintRow = hintCandidates.get(0);
                int[] idx = hintRow.getOpenIndices();
                // With several open cells, one is chosen through randomInt(0, length - 1). With
                // none, hintCellIndex keeps its previous value.
                if (idx.length > 1) {
                    int r = BaseScreen.randomInt(0, idx.length - 1);
                    hintCellIndex = idx[r];
                } else if (idx.length == 1) {
                    hintCellIndex = idx[0];
                }
            }
        });
    }

    /**
     * With repeatCount 1 the sound runs twice, the second time after interval. Kinds other than 1
     * to 3 play nothing.
     */
    private void scheduleSound(float delay, float interval, final int kind) {
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (kind == 1) {
                    game.playSound(GameAssets.instance.getGamePackAssets().rocketSound1);
                } else if (kind == 2) {
                    game.playSound(GameAssets.instance.getGamePackAssets().rocketSound2);
                } else if (kind == 3) {
                    game.playSound(GameAssets.instance.getGamePackAssets().rocketSound3);
                }
            }
        }, delay, interval, 1);
    }

    /**
     * The secret words button and counter appear only when the level has secret words.
     */
    private void setUiVisible(boolean visible) {
        // helpButton, infoButton and hintButton are not touched here and keep their visibility.
        musicButton.setVisible(visible);
        sfxButton.setVisible(visible);
        secretWordsButton.setVisible(visible && hasSecrets);
        secretCountLabel.setVisible(visible && hasSecrets);
        menuButton.setVisible(visible);
    }

    final com.badlogic.gdx.scenes.scene2d.actions.RunnableAction createClearAction() {
        return Actions.run(new EnableCelebrationRunnable(this));
    }

    // Moves the sparkle actors back off-screen.
    final com.badlogic.gdx.scenes.scene2d.actions.RunnableAction createSparkleReset() {
        return Actions.run(new Runnable() {
            @Override
            public void run() {
                // All ten stars stop any flight in progress and return to the parking spot.
                for (int i = 0; i < 10; i++) {
                    sparkles[i].clearActions();
                    sparkles[i].setPosition(-10000, -10000);
                }
            }
        });
    }

    final void maybeHint() {
        // Only when randomInt(1, 100) is below 35 does this refill hintCandidates with unsolved
        // rows that still have open cells, and reveal one cell in a random candidate.
        if (BaseScreen.randomInt(1, 100) < 35) {
            hintCandidates.clear();
            for (LetterRow tile : rows) {
                if (!tile.isSolved() && tile.getOpenIndices().length > 0) {
                    hintCandidates.add(tile);
                }
            }
            if (!hintCandidates.isEmpty()) {
                Collections.shuffle(hintCandidates);
                LetterRow tile = hintCandidates.get(0);
                List<Integer> options = new ArrayList<>();
                int[] idx = tile.getOpenIndices();
                for (int i = 0; i < idx.length; i++) {
                    int slotIndex = idx[i];
                    // Only unrevealed slots (state 0) that are not the row's bonus slot qualify.
                    if (tile.getState(slotIndex) == 0 && tile.getGiftCell() != slotIndex) {
                        options.add(slotIndex);
                    }
                }
                Collections.shuffle(options);
                tile.markSolved(options.get(0));
            }
        }
    }

    final com.badlogic.gdx.scenes.scene2d.actions.RunnableAction createRevealAction() {
        return Actions.run(new Runnable() {
            @Override
            public void run() {
                hintRow.markSolved(hintCellIndex);
            }
        });
    }

    final com.badlogic.gdx.scenes.scene2d.actions.RunnableAction createHintSoundAction() {
        return Actions.run(new Runnable() {
            @Override
            public void run() {
                game.playSound(GameAssets.instance.getGamePackAssets().hintSound);
            }
        });
    }

    final com.badlogic.gdx.scenes.scene2d.actions.RunnableAction createResetAction() {
        return Actions.run(new ResetEffectsRunnable(this));
    }

    final com.badlogic.gdx.scenes.scene2d.actions.RunnableAction createHintTimerAction() {
        return Actions.run(new SolvedDelayRunnable(this));
    }

    final com.badlogic.gdx.scenes.scene2d.actions.RunnableAction createSaveAction() {
        return Actions.run(new SaveProgressRunnable(this));
    }

    // Sends the sparkles from the menu button to the hinted letter.
    final com.badlogic.gdx.scenes.scene2d.actions.RunnableAction createSparkleAction() {
        return Actions.run(new Runnable() {
            @Override
            public void run() {
                // Runs on the next timer update. Each star jumps to the menu button, then flies to
                // the hinted cell centre, offset by half its size. Star j takes 0.5 + 0.1 * j
                // seconds, so they arrive staggered from 0.5 s to 1.4 s.
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        for (int j = 0; j < 10; j++) {
                            sparkles[j].toFront();
                            sparkles[j].addAction(Actions.sequence(Actions.moveTo(menuButton.getX(), menuButton.getY(), 0),
                                    Actions.moveTo(hintRow.getCellCenter(hintCellIndex).getX() - sparkles[j].getWidth() * 0.5f,
                                            hintRow.getCellCenter(hintCellIndex).getY() - sparkles[j].getHeight() * 0.5f, j * 0.1f + 0.5f)));
                        }
                    }
                }, 0);
            }
        });
    }

    // Shows the number of found words, centred at the top of the screen.
    final void updateCountLabel() {
        String countText = String.valueOf(game.getFoundWords().size());
        countLabel.setText(countText);
        float[] textSize = resources.measureText(countText, resources.tintNumberFont(com.badlogic.gdx.graphics.Color.WHITE));
        // Centred across the screen, half a text height plus spacing below the top edge.
        countLabel.setPosition((width - textSize[0]) * 0.5f, height - textSize[1] * 0.5f - resources.getCellSpacing());
    }

    final void updateCoinLabel() {
        String coinText = String.valueOf(game.getCoins());
        coinLabel.setText(coinText);
        float[] textSize = resources.measureText(coinText, resources.tintBoldFont(com.badlogic.gdx.graphics.Color.valueOf("FFCC00")));
        // Right-aligned to hintButton's current x, so its place depends on where that button is
        // when this runs. Example: button x 630 and text width 40 give x 590.
        coinLabel.setPosition(hintButton.getX() - textSize[0], height - resources.getCellSpacing() * 2f - textSize[1]);
    }

    final void updateAnswerLabel() {
        StringBuilder sb = new StringBuilder();
        // Nulls are skipped, so the text is the selected letters in order. Example: width 200 and
        // height 40 at pad 10 give a box 220 by 60, starting 10 left of the label and 30 below its
        // y.
        for (Tile l : selectedLetters) {
            if (l != null) {
                int code = l.getLetterCode();
                sb.append(primeLetters.get(code));
            }
        }
        String text = sb.toString();
        answerLabel.setText(text);
        float pad = resources.getCellSpacing();
        float[] dim = resources.measureText(text, resources.tintBoldFont(com.badlogic.gdx.graphics.Color.WHITE));
        // Fit the background around the current answer text
        answerBackground.setBounds(
                answerLabel.getX() - pad, answerLabel.getY() - dim[1] * 0.5f - pad,
                dim[0] + pad * 2f, dim[1] + pad * 2f);
    }

    /**
     * Three fireworks at 25, 50 and 75 percent of the width and three quarters up, started 0.25 s
     * apart. Each fires three times. The rocket sounds follow at 0.5, 0.75 and 1 s.
     */
    public void playCelebration() {
        // burstKinds needs at least three entries and rocketSoundKinds exactly three or more; both are
        // shuffled in show().
        int top1 = burstKinds.get(0);
        int top2 = burstKinds.get(1);
        int top3 = burstKinds.get(2);

        scheduleEffect(top1, 0.25f * width, height * 0.75f, 0, 0.5f, 2);
        scheduleEffect(top2, width * 0.5f, height * 0.75f, 0.25f, 0.5f, 2);
        scheduleEffect(top3, width * 0.75f, height * 0.75f, 0.5f, 0.5f, 2);

        int soundKind1 = rocketSoundKinds.get(0);
        int soundKind2 = rocketSoundKinds.get(1);
        int soundKind3 = rocketSoundKinds.get(2);

        scheduleSound(0.5f, 0, soundKind1);
        scheduleSound(0.75f, 0, soundKind2);
        scheduleSound(1f, 0, soundKind3);
    }

    public void hideWordList() {
        // Only hides the panel. The main buttons are not made visible here.
        bonusScroll.setVisible(false);
    }

    /**
     * Each effect goes back to its pool before the list is emptied.
     */
    protected void clearTimedEffects() {
        for (int i = timedEffects.size - 1; i >= 0; i--) {
            timedEffects.get(i).free();
        }
        timedEffects.clear();
    }

    public void updateTextures() {
        currentTexture = GameAssets.instance.getGamePackAssets().shadows[paletteIndex];
        // The next shadow wraps from 49 back to 0.
        nextTexture = GameAssets.instance.getGamePackAssets().shadows[(paletteIndex + 1) % 50];
    }

    public void showWordList() {
        // The list is filled for the current level before the panel pops open over 0.35 s.
        bonusPanel.showWordsFor(levelNumber);
        bonusScroll.setScale(0, 0);
        bonusScroll.setVisible(true);
        bonusScroll.setOrigin(width * 0.5f, height * 0.5f);
        bonusScroll.toFront();
        bonusScroll.addAction(Actions.scaleTo(1f, 1f, 0.35f));
    }

    public void switchTheme() {
        game.playSound(GameAssets.instance.getGamePackAssets().themeSound);
        // Cycles the wheel style through 10, 11, 12, 13 and back to 10. Example: 13 gives (3 + 1)
        // % 4 + 10 = 10. A style outside 10 to 13 maps into that range, so 0 becomes 11.
        int theme = (game.getWheelLetterStyle() % 10 + 1) % 4 + 10;
        game.setWheelLetterStyle(theme);
        GameAssets.instance.getGamePackAssets().setWheelLetterStyle(theme);

        // Tiles reload their textures so they pick up the new style set on the shared assets.
        for (Tile sprite : letterSprites) {
            sprite.loadTexture();
        }

        com.badlogic.gdx.graphics.Color textColor = com.badlogic.gdx.graphics.Color.BLACK;
        // Matches the constructor's rule: themes 10 and 12 keep wheelBackground, and the others
        // switch texture and text colour.
        if (theme != 10 && theme != 12) {
            wheelBackground = GameAssets.instance.getGamePackAssets().circleBlack;
            textColor = com.badlogic.gdx.graphics.Color.WHITE;
        } else {
            wheelBackground = GameAssets.instance.getGamePackAssets().circleWhite;
        }
        // Only the colour changes here. The font tint from the constructor stays as it was.
        answerLabel.setColor(textColor);
        labelStyle.fontColor = textColor;
    }

    @Override
    public void playPurchaseSound(boolean enable) {
        // true plays the purchase sound and false plays the negative click.
        game.playSound(enable ? GameAssets.instance.getGamePackAssets().purchaseSound : GameAssets.instance.getGamePackAssets().negativeClickSound);
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        Vector3 vector = new Vector3(screenX, screenY, 0f);
        // Turns screen pixels into world coordinates, so handleTouch compares the point against
        // actor bounds in stage space.
        camera.unproject(vector);
        handleTouch(vector);
        return true;
    }

    @Override
    public boolean keyDown(int keycode) {
        // keycode 131 and the back key both go to onBackKey. Returning false lets other handlers
        // see the key too.
        if (keycode == 131 || keycode == Input.Keys.BACK) {
            onBackKey();
        }
        return false;
    }

    protected com.badlogic.gdx.graphics.g2d.ParticleEffect createBombEffect(int id) {
        com.badlogic.gdx.graphics.g2d.ParticleEffect effect = new com.badlogic.gdx.graphics.g2d.ParticleEffect();
        // Loads effects/bomb/bomb plus the id, with images from the effects/bomb folder.
        String path = "effects/bomb/bomb" + id;
        effect.load(Gdx.files.internal(path),
                Gdx.files.internal("effects/bomb"));
        return effect;
    }

    protected com.badlogic.gdx.graphics.g2d.ParticleEffect createTraceEffect(int id) {
        com.badlogic.gdx.graphics.g2d.ParticleEffect effect = new com.badlogic.gdx.graphics.g2d.ParticleEffect();
        String path;
        // ids 1 to 5 have their own files, and any other id loads the yellow trace.
        if (id == 1) {
            path = "effects/trace/tracered";
        } else if (id == 2) {
            path = "effects/trace/tracegreen";
        } else if (id == 3) {
            path = "effects/trace/traceblue";
        } else if (id == 4) {
            path = "effects/trace/tracemagenta";
        } else if (id == 5) {
            path = "effects/trace/traceorange";
        } else {
            path = "effects/trace/traceyellow";
        }
        effect.load(Gdx.files.internal(path), Gdx.files.internal("effects/trace"));
        return effect;
    }

    @Override
    public void onHint() {
        game.playSound(GameAssets.instance.getGamePackAssets().menuSound);
    }

    /**
     * The getters below hand the panels assets from the shared pack. Both close getters return the
     * same close button region.
     */
    @Override
    public com.badlogic.gdx.audio.Sound getNoNetworkSound() {
        return GameAssets.instance.getGamePackAssets().noNetworkSound;
    }

    @Override
    public com.badlogic.gdx.audio.Sound getCloseSound() {
        return GameAssets.instance.getGamePackAssets().closeSound;
    }

    @Override
    public com.badlogic.gdx.graphics.g2d.TextureRegion getWatchMessageRegion() {
        return GameAssets.instance.getGamePackAssets().watchMessage;
    }

    @Override
    public com.badlogic.gdx.graphics.g2d.TextureRegion getNoNetworkMessageRegion() {
        return GameAssets.instance.getGamePackAssets().noNetworkMessage;
    }

    @Override
    public void onRefresh() {
        game.playSound(GameAssets.instance.getGamePackAssets().menuSound);
    }

    @Override
    public void hideWatchVideoPanel() {
        // The coin label is rebuilt from game.getCoins() after the panel closes.
        hintScroll.setVisible(false);
        setUiVisible(true);
        updateCoinLabel();
    }

    @Override
    public void hideNoNetworkPanel() {
        setUiVisible(true);
        leftPanelScroll.setVisible(false);
    }

    @Override
    public com.badlogic.gdx.graphics.g2d.TextureRegion getNoNetworkCloseRegion() {
        return GameAssets.instance.getGamePackAssets().closeButton;
    }

    @Override
    public com.badlogic.gdx.graphics.g2d.TextureRegion getCloseRegion() {
        return GameAssets.instance.getGamePackAssets().closeButton;
    }

    @Override
    public com.badlogic.gdx.audio.Sound getWatchSound() {
        return GameAssets.instance.getGamePackAssets().menuSound;
    }

    @Override
    public void showWatchVideoPanel() {
        // Hides the main buttons, then pops the panel in from the centre over 0.35 s.
        setUiVisible(false);
        hintScroll.setScale(0, 0);
        hintScroll.setVisible(true);
        hintScroll.setOrigin(width * 0.5f, height * 0.5f);
        hintScroll.toFront();
        hintScroll.addAction(Actions.scaleTo(1f, 1f, 0.35f));
    }

    @Override
    public com.badlogic.gdx.graphics.g2d.TextureRegion getOkRegion() {
        return GameAssets.instance.getGamePackAssets().okButton;
    }

    @Override
    public com.badlogic.gdx.graphics.g2d.TextureRegion getOkOverRegion() {
        return GameAssets.instance.getGamePackAssets().okButtonOver;
    }

    /**
     * Also clears the storeOpen flag that openStore set.
     */
    @Override
    public void closeStore() {
        // Hides the store at once, without a scale-out, and brings back the main buttons and coin
        // count.
        storeOpen = false;
        rightPanelScroll.setVisible(false);
        setUiVisible(true);
        updateCoinLabel();
    }
}
