/*
 * Shows the player's found words as a paged grid of text buttons in four columns, with a close
 * button at the top left, previous and next buttons at the bottom centre, a caption giving the
 * collected count, and a page label between the navigation buttons. The constructor fixes all
 * geometry once. show resets to the first page, fills the grid through refreshPage and animates
 * the three buttons in after a delay. The page listeners step pageIndex and call refreshPage, and
 * a hidden flag read by the delayed task stops the entrance if the screen was hidden in the
 * meantime.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordhouse.assets.GameAssets;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Implements the screen that displays the word list.
 */
public class WordListScreen extends BaseScreen   {
    

    public WordListScreen(WordGame wordGame, UiAssets uiAssets) {
        super(wordGame, uiAssets);
        
        Button.ButtonStyle closeStyle = new Button.ButtonStyle();
        closeStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getWordListAssets().back);
        closeStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getWordListAssets().backOver);
        closeButton = new Button(closeStyle);
        closeButton.addListener(new BackButtonListener(this));
        float buttonSize = resources.getCellWidth();
        closeX = resources.getCellSpacing();
        // The close button sits one spacing in from the left and top edges; closeX and closeY are
        // kept so the entrance in show can return it there after it is parked off screen.
        closeY = height - buttonSize - resources.getCellSpacing();
        closeButton.setBounds(closeX, closeY, buttonSize, buttonSize);
        addActor(closeButton);
        
        Button.ButtonStyle prevStyle = new Button.ButtonStyle();
        prevStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getWordListAssets().left);
        prevStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getWordListAssets().leftOver);
        prevButton = new Button(prevStyle);
        prevButton.addListener(new PrevPageListener(this));
        Button.ButtonStyle nextStyle = new Button.ButtonStyle();
        nextStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getWordListAssets().right);
        nextStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getWordListAssets().rightOver);
        nextButton = new Button(nextStyle);
        nextButton.addListener(new NextPageListener(this));

        buttonSize = resources.getCellWidth();
        navY = resources.getCellSpacing();
        float margin = 0.5F * buttonSize;
        // cx is the left edge of a button centred horizontally; prev sits one button plus half a
        // button to its left and next the same distance to its right, leaving a one-button gap in
        // the middle for the page label. Example: width 480 and button 60 give cx 210, prevX 120,
        // nextX 300.
        float cx = 0.5F * (width - buttonSize);
        prevX = cx - margin - buttonSize;
        nextX = cx + buttonSize + margin;
        prevButton.setBounds(prevX, navY, buttonSize, buttonSize);
        nextButton.setBounds(nextX, navY, buttonSize, buttonSize);
        addActor(prevButton);
        addActor(nextButton);
        
        // Four columns, with a spacing before, between and after them, share the width, and each
        // cell is half as tall as it is wide. Example: width 480 and spacing 16 give cells of 100
        // by 50.
        float cellWidth = (width - 5 * resources.getCellSpacing()) / 4f;
        float cellHeight = 0.5f * cellWidth;
        // The grid fills the band from one spacing below the close button down to the top of the
        // navigation buttons, keeping one more spacing clear above them.
        float gridTop = closeY - resources.getCellSpacing();
        float gridBottom = navY + nextButton.getHeight();
        float availableHeight = gridTop - (gridBottom + resources.getCellSpacing());
        // n rows fit when n cell heights plus n-1 gaps do not exceed the available height, which
        // is why one spacing is added before dividing by height plus spacing. Example: available
        // 300, spacing 10 and cell height 60 give floor(310 / 70) = 4 rows, which use 270.
        int rowCount = (int) Math.floor((availableHeight + resources.getCellSpacing()) / (cellHeight + resources.getCellSpacing()));
        // One page shows exactly this many words, and refreshPage pages by wordCells.length.
        wordCells = new TextButton[4 * rowCount];
        
        TextButton.TextButtonStyle wordStyle = new TextButton.TextButtonStyle();
        wordStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getWordListAssets().button);
        wordStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getWordListAssets().buttonOver);
        wordStyle.font = resources.tintCaptionFont(Color.valueOf("0b2228"));
        wordStyle.fontColor = Color.valueOf("0b2228");
        
        // Cells fill row by row: index i lands in column i % 4 of row i / 4, so index 5 is column
        // 1 of row 1.
        for (int i = 0; i < wordCells.length; i++) {
            int col = i % 4;
            int row = i / 4;
            // x starts one spacing in and advances by a cell width plus a spacing for each column.
            float x = col * cellWidth + resources.getCellSpacing() * (col + 1);
            // Rows grow downward from gridTop, so the top edge of row 0 is at gridTop.
            float y = gridTop - (cellHeight * (row+1) + resources.getCellSpacing() * row);
            wordCells[i] = new TextButton("", wordStyle);
            wordCells[i].setBounds(x, y, cellWidth, cellHeight);
            addActor(wordCells[i]);
        }

        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle wordLabelStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        wordLabelStyle.font = resources.tintCaptionFont(Color.valueOf("0b2228"));
        wordLabelStyle.fontColor = Color.valueOf("0b2228");
        collectedLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("", wordLabelStyle);
        collectedLabel.setColor(Color.valueOf("0b2228"));
        // Both labels get their real positions in refreshPage, once their text can be measured.
        collectedLabel.setPosition(0f, 0f);
        addActor(collectedLabel);
        
        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle pageLabelStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        pageLabelStyle.font = resources.tintCaptionFont(Color.valueOf("0b2228"));
        pageLabelStyle.fontColor = Color.valueOf("0b2228");
        pageLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("sdffas", pageLabelStyle);
        pageLabel.setColor(Color.valueOf("0b2228"));
        pageLabel.setPosition(100f, 100f);
        addActor(pageLabel);
    }
    @Override
    public void onHide() {
        // Setting hidden lets the delayed entrance task scheduled in show cancel itself instead of
        // animating buttons on a screen that is no longer shown.
        hidden = true;
        GameAssets.instance.unloadWordListAssets();
    }

    private com.badlogic.gdx.graphics.g2d.TextureRegion background = GameAssets.instance.getWordListAssets().bg;
    private Button closeButton;
    private float closeX;
    private float closeY;
    private TextButton[] wordCells;
    private com.badlogic.gdx.scenes.scene2d.ui.Label collectedLabel;
    private com.badlogic.gdx.scenes.scene2d.ui.Label pageLabel;
    /**
     * pageIndex and lastPageIndex are package-visible so the page listeners can read and step
     * them; lastPageIndex is only current after refreshPage has run.
     */
    int pageIndex;
    int lastPageIndex;
    private Button prevButton;
    private Button nextButton;
    private float navY;
    private float nextX;
    private float prevX;
    
    final void refreshPage() {
        List<WordItem> collectedWords = game.getFoundWords();
        // Integer division gives the last zero-based page. Example: 20 cells and 41 words give 40
        // / 20 = 2, so three pages; with no words, -1 / 20 truncates to 0, so one empty page is
        // still shown.
        lastPageIndex = (collectedWords.size() - 1 )/ wordCells.length;
        // Sorts the list object returned by getFoundWords alphabetically by word, so each page
        // shows a consecutive slice of that sorted order.
        Collections.sort(collectedWords, new Comparator<WordItem>() {
            @Override
            public int compare(WordItem w1, WordItem w2) {
                return w1.getWord().compareTo(w2.getWord());
            }
        });
        // The page's first word sits at pageIndex times the page size in the sorted list.
        int cellIndex = pageIndex * wordCells.length;
        for (int i = 0; i < wordCells.length; i++) {
            int index = cellIndex + i;
            // Cells past the end of the list are set to empty text, so the last page clears words
            // left over from a fuller page.
            String word = index < collectedWords.size() ? collectedWords.get(index).getWord() : "";
            wordCells[i].setText(word);
        }    
        String captionText = new StringBuilder("You have collected ")
                .append(collectedWords.size())
                .append(" of 21000+ words")
                .toString();
        collectedLabel.setText(captionText);
        float[] labelSize = resources.measureText(
                captionText,
                resources.tintCaptionFont(Color.valueOf("0b2228")));
         
        float spacing = resources.getCellSpacing();
        // Centres the caption in the strip to the right of the close button: the strip starts at
        // the close width plus one spacing and spans the rest of the width, so half of its
        // leftover space is added to that start.
        float labelX = (width - labelSize[0] - resources.getCellSpacing() - closeButton.getWidth()) * 0.5F
                + (closeButton.getWidth() + spacing);
        // Vertically the caption sits at the close button's centre, lowered by 0.3 of the measured
        // text height.
        float labelY = closeButton.getY() + 0.5F * closeButton.getHeight() - 0.3F * labelSize[1];
        collectedLabel.setPosition(labelX, labelY);
        
        // The page text is one-based, so pageIndex 0 with lastPageIndex 2 reads "1 / 3"; it is
        // centred across the full width, which puts it in the gap between the navigation buttons.
        String pageText = (pageIndex+1) + " / " + (lastPageIndex + 1);
        float[] pageSize = resources.measureText(
                pageText,
                resources.tintCaptionFont(Color.valueOf("0b2228")));
        labelX = 0.5f * (width - pageSize[0]);
        labelY = prevButton.getY() + prevButton.getHeight() * 0.5f - pageSize[1] * 0.3f;
        pageLabel.setText(pageText);
         pageLabel.setPosition(labelX, labelY);
    }

    @Override
    public void show() {
        Gdx.input.setInputProcessor(this);
        // Catching BACK keeps the system from acting on the back key, so the key goes to this
        // screen as the input processor set just above.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        hidden = false;
        // Each showing starts again from the first page.
        pageIndex = 0;
        refreshPage(); 
        // The close button is parked above the top edge and the navigation buttons below the
        // bottom edge, each more than one button size away, until the delayed entrance moves them.
        closeButton.setPosition(closeX, height + 1.1f * resources.getCellWidth());
        prevButton.setPosition(prevX, -1.1f * resources.getCellWidth());
        nextButton.setPosition(nextX, -1.1f * resources.getCellWidth());
        // The task runs once after 0.6 seconds; ButtonAnimator receives each button's resting
        // position and two moves built from it, drop then rise for the close button and rise then
        // drop for the navigation buttons.
        Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    if (!hidden) {
                        com.badlogic.gdx.scenes.scene2d.actions.MoveToAction move1 = ButtonAnimator.dropAction(resources, closeY, closeX, 0.2F);
                        com.badlogic.gdx.scenes.scene2d.actions.MoveToAction move2 = ButtonAnimator.riseAction(resources, closeY, closeX, 0.2F);
                        ButtonAnimator.playEntrance(closeX, closeY, 0.2F, move1, move2, closeButton);
                        move1 = ButtonAnimator.riseAction(resources, navY, prevX, 0.2F);
                        move2 = ButtonAnimator.dropAction(resources, navY, prevX, 0.2F);
                        ButtonAnimator.playEntrance(prevX, navY, 0.2F, move1, move2, prevButton);
                        move1 = ButtonAnimator.riseAction(resources, navY, nextX, 0.2F);
                        move2 = ButtonAnimator.dropAction(resources, navY, nextX, 0.2F);
                        ButtonAnimator.playEntrance(nextX, navY, 0.2F, move1, move2, nextButton);
                    } else {
                        // If the screen was hidden during the delay, the task is cancelled and the
                        // buttons stay where show parked them.
                        this.cancel();
                    }
                }
            }, 3 * 0.2F);
    }

    @Override
    public void render(float deltaTime) {
        //Clear screen
        Gdx.gl.glClearColor(0.7019608F, 1.0F, 0.5019608F, 100f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Actors are updated before anything is drawn so their moves apply to this frame; the
        // background gets its own batch pass before super.draw so the stage's actors appear on top
        // of it.
        super.act(deltaTime);
        //Draw background
        getBatch().begin();
        getBatch().draw(background, 0F, 0F, width, height);
        getBatch().end();
        super.draw();
    }

}
