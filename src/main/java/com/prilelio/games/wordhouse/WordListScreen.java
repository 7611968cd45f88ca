package com.prilelio.games.wordhouse;

import app.common.ui.util.UiUtils;
import com.badlogic.gdx.graphics.b_2;
import com.badlogic.gdx.scenes.scene2d.ui.c;
import com.badlogic.gdx.scenes.scene2d.ui.x;
import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordhouse.assets.GameAssets;
import platform.core.Platform;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Implements the screen that displays the word list.
 */
public class WordListScreen extends BaseScreen2   {
    

    /**
     * Lays out every actor once from width, height and the cell metrics. Only the two labels are
     * moved later, in refreshPage.
     */
    public WordListScreen(WordGame wordGame, UiAssets uiAssets) {
        super(wordGame, uiAssets);
        
        c.a_2 closeStyle = new c.a_2();
        closeStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getMenuAssets().closeUp);
        closeStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getMenuAssets().closeDown);
        closeButton = new c(closeStyle);
        closeButton.b(new BackButtonListener(this));
        float buttonSize = resources.getCellWidth();
        closeX = resources.getCellSpacing();
        // The close button sits in the top-left corner, one cell spacing in from the left and top
        // edges.
        closeY = height - buttonSize - resources.getCellSpacing();
        closeButton.b(closeX, closeY, buttonSize, buttonSize);
        a(closeButton);
        
        c.a_2 prevStyle = new c.a_2();
        prevStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getMenuAssets().prevUp);
        prevStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getMenuAssets().prevDown);
        prevButton = new c(prevStyle);
        prevButton.b(new PrevPageListener(this));
        c.a_2 nextStyle = new c.a_2();
        nextStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getMenuAssets().nextUp);
        nextStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getMenuAssets().nextDown);
        nextButton = new c(nextStyle);
        nextButton.b(new NextPageListener(this));

        buttonSize = resources.getCellWidth();
        navY = resources.getCellSpacing();
        // The prev and next buttons sit on either side of a button-wide centre slot, each with a
        // half-button gap. For example, width 1000 and buttonSize 100 give cx 450, prevX 300 and
        // nextX 600. The page label is centred in that slot.
        float margin = 0.5F * buttonSize;
        float cx = 0.5F * (width - buttonSize);
        prevX = cx - margin - buttonSize;
        nextX = cx + buttonSize + margin;
        prevButton.b(prevX, navY, buttonSize, buttonSize);
        nextButton.b(nextX, navY, buttonSize, buttonSize);
        a(prevButton);
        a(nextButton);
        
        // Four columns need five spacings, one at each edge and three between. For example, width
        // 1000 and spacing 20 give cells 225 wide and 112.5 high.
        float cellWidth = (width - 5 * resources.getCellSpacing()) / 4f;
        float cellHeight = 0.5f * cellWidth;
        float aTop = closeY - resources.getCellSpacing();
        float bBottom = navY + nextButton.o();
        float availableHeight = aTop - (bBottom + resources.getCellSpacing());
        // n rows take n*cellHeight + (n-1)*spacing, so one spacing is added before dividing. At
        // least one row must fit, because refreshPage divides by the cell count. A negative result
        // makes the array allocation throw.
        int rowCount = (int) Math.floor((availableHeight + resources.getCellSpacing()) / (cellHeight + resources.getCellSpacing()));
        // Cells are numbered row by row, four per row.
        wordCells = new x[4 * rowCount];
        
        x.a_2 wordStyle = new x.a_2();
        wordStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getMenuAssets().wordCellUp);
        wordStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(GameAssets.instance.getMenuAssets().wordCellDown);
        wordStyle.o = resources.tintCaptionFont(b_2.a("0b2228"));
        wordStyle.p = b_2.a("0b2228");
        
        for (int i = 0; i < wordCells.length; i++) {
            int col = i % 4;
            int row = i / 4;
            float x = col * cellWidth + resources.getCellSpacing() * (col + 1);
            // Rows grow downward from aTop, so the top edge of row 0 is at aTop.
            float y = aTop - (cellHeight * (row+1) + resources.getCellSpacing() * row);
            wordCells[i] = new x("", wordStyle);
            wordCells[i].b(x, y, cellWidth, cellHeight);
            a(wordCells[i]);
        }

        com.badlogic.gdx.scenes.scene2d.ui.m.a_2 wordLabelStyle = new com.badlogic.gdx.scenes.scene2d.ui.m.a_2();
        wordLabelStyle.a = resources.tintCaptionFont(b_2.a("0b2228"));
        wordLabelStyle.b = b_2.a("0b2228");
        collectedLabel = new com.badlogic.gdx.scenes.scene2d.ui.m("", wordLabelStyle);
        collectedLabel.a(b_2.a("0b2228"));
        collectedLabel.c(0f, 0f);
        a(collectedLabel);
        
        com.badlogic.gdx.scenes.scene2d.ui.m.a_2 pageLabelStyle = new com.badlogic.gdx.scenes.scene2d.ui.m.a_2();
        pageLabelStyle.a = resources.tintCaptionFont(b_2.a("0b2228"));
        pageLabelStyle.b = b_2.a("0b2228");
        pageLabel = new com.badlogic.gdx.scenes.scene2d.ui.m("sdffas", pageLabelStyle);
        pageLabel.a(b_2.a("0b2228"));
        pageLabel.c(100f, 100f);
        a(pageLabel);
    }
    @Override
    public void onEnter() {
        // The timer task scheduled in show only slides the buttons in while this is still false.
        ready = true;
        GameAssets.instance.queueMenuDependencies();
    }

    private com.badlogic.gdx.graphics.g2d.n background = GameAssets.instance.getMenuAssets().background;
    private c closeButton;
    private float closeX;
    private float closeY;
    private x[] wordCells;
    private com.badlogic.gdx.scenes.scene2d.ui.m collectedLabel;
    private com.badlogic.gdx.scenes.scene2d.ui.m pageLabel;
    int pageIndex;
    int lastPageIndex;
    private c prevButton;
    private c nextButton;
    private float navY;
    private float nextX;
    private float prevX;
    
    /**
     * Sorts the word list, then fills the cells of pageIndex. Cells past the end of the list get
     * empty text. pageIndex must stay within 0..lastPageIndex.
     */
    final void refreshPage() {
        List levelWords = game.getLevelList();
        // Uses integer division, so 50 words with 24 cells give lastPageIndex 2, which is three
        // pages. An empty list gives (-1)/24 = 0, which still shows one page.
        lastPageIndex = (levelWords.size() - 1 )/ wordCells.length;
        // Sorts the returned list in place with String.compareTo, which is case-sensitive and
        // ordered by char value.
        Collections.sort(levelWords, new Comparator() {
            @Override
            public int compare(Object t, Object t2) {
                WordItem w1 = (WordItem) t;
                WordItem w2 = (WordItem) t2;
                return w1.getWord().compareTo(w2.getWord());
            }
        });
        int cellIndex = pageIndex * wordCells.length;
        for (int i = 0; i < wordCells.length; i++) {
            int index = cellIndex + i;
            String word = index < levelWords.size() ? ((WordItem) levelWords.get(index)).getWord() : "";
            wordCells[i].b(word);
        }    
        String captionText = UiUtils.builder("You have collected ")
                .append(levelWords.size())
                .append(" of 21000+ words")
                .toString();
        collectedLabel.a(captionText);
        float[] labelSize = resources.measureText(
                captionText,
                resources.tintCaptionFont(b_2.a("0b2228")));
         
        float spacing = resources.getCellSpacing();
        // Centres the caption between the close button's right edge (the button sits at x =
        // spacing) and the right edge of the screen.
        float labelX = (width - labelSize[0] - resources.getCellSpacing() - closeButton.A()) * 0.5F
                + (closeButton.A() + spacing);
        // Text is measured with the same tinted caption font the label style uses, so the
        // placement matches what is drawn.
        float labelY = closeButton.C() + 0.5F * closeButton.o() - 0.3F * labelSize[1];
        collectedLabel.c(labelX, labelY);
        
        // Page numbers are shown one-based. For example, pageIndex 0 of lastPageIndex 2 reads "1 /
        // 3".
        String pageText = (pageIndex+1) + " / " + (lastPageIndex + 1);
        float[] pageSize = resources.measureText(
                pageText,
                resources.tintCaptionFont(b_2.a("0b2228")));
        labelX = 0.5f * (width - pageSize[0]);
        labelY = prevButton.C() + prevButton.o() * 0.5f - pageSize[1] * 0.3f;
        pageLabel.a(pageText);
         pageLabel.c(labelX, labelY);
    }

    @Override
    public void show() {
        Platform.input.a(this);
        Platform.input.a(4, true);
        ready = false;
        // Every show starts again at the first page.
        pageIndex = 0;
        refreshPage(); 
        // The buttons start 1.1 button sizes beyond the top and bottom edges, so the slide-in
        // brings them into view.
        closeButton.c(closeX, height + 1.1f * resources.getCellWidth());
        prevButton.c(prevX, -1.1f * resources.getCellWidth());
        nextButton.c(nextX, -1.1f * resources.getCellWidth());
        // Runs once after 3 * 0.2 = 0.6 seconds.
        Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    if (!ready) {
                        c actor = closeButton;
                        com.badlogic.gdx.scenes.scene2d.h.f move1 = UiUtils.dropAction(resources, closeY, closeX, 0.2F);
                        com.badlogic.gdx.scenes.scene2d.h.f move2 = UiUtils.riseAction(resources, closeY, closeX, 0.2F);
                        UiUtils.slideIn(closeX, closeY, 0.2F, move1, move2, actor);
                        actor = prevButton;
                        move1 = UiUtils.riseAction(resources, navY, prevX, 0.2F);
                        move2 = UiUtils.dropAction(resources, navY, prevX, 0.2F);
                        UiUtils.slideIn(prevX, navY, 0.2F, move1, move2, actor);
                        actor = nextButton;
                        move1 = UiUtils.riseAction(resources, navY, nextX, 0.2F);
                        move2 = UiUtils.dropAction(resources, navY, nextX, 0.2F);
                        UiUtils.slideIn(nextX, navY, 0.2F, move1, move2, actor);
                    } else {
                        this.cancel();
                    }
                }
            }, 3 * 0.2F);
    }

    @Override
    public void render(float deltaTime) {
        //Clear screen
        ((com.badlogic.gdx.backends.android.k) Platform.gl).a(0.7019608F, 1.0F, 0.5019608F, 100f);
        ((com.badlogic.gdx.backends.android.k) Platform.gl).a(16384);
        super.b(deltaTime);
        //Draw background
        ((com.badlogic.gdx.graphics.g2d.l) B()).a();
        ((com.badlogic.gdx.graphics.g2d.l) B()).a(background, 0F, 0F, width, height);
        ((com.badlogic.gdx.graphics.g2d.l) B()).b();
        super.y();
    }

}
