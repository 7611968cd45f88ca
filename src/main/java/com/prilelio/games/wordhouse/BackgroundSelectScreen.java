/*
 * Builds the background chooser, with a back button at the top left and a bottom strip of 100
 * thumbnail buttons. Each thumbnail stores its index in the game and then calls refreshBackground.
 * The full-screen backdrop is the theme texture from UiAssets, and it is read again after every
 * pick so the choice shows on the next frame. render clears the screen, runs the actions, draws
 * the backdrop in its own batch pass, and then draws the stage's actors on top.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.prilelio.games.wordhouse.assets.GameAssets;

/**
 * Screen with 100 background thumbnails in a horizontal scroll strip, plus a back button at the top
 * left.
 */
public class BackgroundSelectScreen extends BaseScreen {

    /**
     * Holds one button per background index, filled in the constructor. Position i holds index i,
     * and that button is named with i as text.
     */
    private BackgroundButton[] levelButtons;
    private ScrollPane scrollPane;
    /**
     * The backdrop drawn every frame. Only the constructor and refreshBackground replace it.
     */
    private Texture background;

    public BackgroundSelectScreen(WordGame game, UiAssets resources) {
        super(game, resources);
        // The 100 here must match both loops, and backgroundRegions needs at least 100 entries.
        levelButtons = new BackgroundButton[100];
        background = resources.getThemeTexture();

        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle backStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        backStyle.up = new TextureRegionDrawable(GameAssets.instance.getBackgroundAssets().backRegion);
        backStyle.down = new TextureRegionDrawable(GameAssets.instance.getBackgroundAssets().backOverRegion);
        com.badlogic.gdx.scenes.scene2d.ui.Button button = new com.badlogic.gdx.scenes.scene2d.ui.Button(backStyle);
        button.addListener(new BackgroundSelectBackListener(this));
        // The back button's size and margin both come from the UiAssets cell metrics, so its
        // layout scales with the cell size.
        float size = resources.getCellWidth();
        float border = resources.getCellSpacing();
        // The back button is a cell-sized square, one spacing in from the left and top edges.
        button.setBounds(border, height - size - border, size, size);
        addActor(button);

        for (int i = 0; i < 100; i++) {
            int backgroundIndex = i;
            com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle style = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
            style.up = new TextureRegionDrawable(GameAssets.instance.getBackgroundAssets().backgroundRegions[backgroundIndex]);
            levelButtons[i] = new BackgroundButton(style, backgroundIndex, this.game, resources, this);
            // The name is the index as text; for example, button 7 is named "7".
            levelButtons[i].setName(String.valueOf(i));
        }

        float buttonHeight = resources.getCellWidth() * 3;
        // Buttons keep a 9:16 ratio. A cell width of 40 gives a height of 120 and a width of 67.5.
        float buttonWidth = buttonHeight * 0.5625F;
        Table content = new Table(null);
        scrollPane = new ScrollPane(content);
        // The strip spans the full width along the bottom and is exactly one button tall.
        scrollPane.setBounds(0f, 0f, width, buttonHeight);
        // Allows horizontal scrolling only, because passing true for y disables vertical
        // scrolling.
        scrollPane.setScrollingDisabled(false, true);
        // The scroll bars stay visible instead of fading out.
        scrollPane.setFadeScrollBars(false);
        for (int i = 0; i < 100; i++) {
            // No row() call is made, so all buttons go into one row with index 0 at the far left.
            Cell cell = content.add(levelButtons[i]);
            cell.width(buttonWidth);
            cell.height(buttonHeight);
            content.pad(resources.getCellSpacing());
        }
        addActor(scrollPane);
    }

    @Override
    public void onHide() {
        // Marks the screen hidden and unloads the background assets.
        hidden = true;
        GameAssets.instance.unloadBackgroundAssets();
    }

    @Override
    public void show() {
        // Takes input focus on every show. It also catches the Android back key so the system does
        // not handle it.
        Gdx.input.setInputProcessor(this);
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        hidden = false;
    }

    public void refreshBackground() {
        // A thumbnail click calls this after storing the background index, so the next frame draws
        // the new theme texture.
        background = resources.getThemeTexture();
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0f, 0f, 0f, 100f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Acting before drawing lets this frame's actions take effect before anything is drawn.
        super.act(delta);

        // The background gets its own batch pass before super.draw(), so the actors appear on top
        // of it.
        getBatch().begin();
        getBatch().draw(background, 0f, 0f, width, height);
        getBatch().end();

        super.draw();
    }
}
