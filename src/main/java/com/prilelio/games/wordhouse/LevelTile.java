/*
 * Draws one tile of the level picker as a scene2d actor. setContent stores the level index, state,
 * label and selection flag, and caches the frame region and measured text sizes; draw then reads
 * those caches every frame. The state picks the number's tint and, together with whether the label
 * is blank, its vertical placement.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordhouse.assets.GameAssets;

import java.util.ArrayList;

/**
 * Level picker tile. It draws a frame, the level number and, in one state, the count label, and
 * then a selection overlay on top of all of them.
 */
public class LevelTile extends Actor {

    /**
     * Null until setContent runs; index starts at 0, so draw skips everything until setContent
     * gives a positive index.
     */
    private TextureRegion frameRegion;
    private UiAssets resources;

    private int state;
    private String text;
    private int index;
    private boolean selected;
    /**
     * Width at [0] and height at [1] of the index as text, which draw reads to place the number.
     */
    private float[] numberOffsets;
    /**
     * Same width and height pair for the label in the bold font.
     */
    private float[] labelOffsets;
    /**
     * The three tints are parsed once in the constructor, so draw does not build colours every
     * frame.
     */
    private Color greenColor;
    private Color blueColor;
    private Color redColor;
    private TextureRegion selectedRegion;
    private TextureRegion normalRegion;

    /**
     * Call this before the tile draws with an index above 0, because draw() reads the frame and
     * the text sizes cached here. Measuring once here also keeps text measuring out of every
     * frame.
     */
    public void setContent(int index, int state, String value, boolean selected) {
        this.state = state;
        this.selected = selected;
        this.text = value;
        this.index = index;
        // Frames repeat every 84 indices, so index 90 uses frame 6. Java's remainder keeps the
        // sign, so the index must not be negative.
        int actualIndex = index % 84;
        this.frameRegion = GameAssets.instance.getGameSelectionAssets().circleBg[actualIndex];
        this.numberOffsets = resources.measureText(String.valueOf(index), resources.tintNumberFont(Color.BLACK));
        // String.valueOf turns a null value into the text "null", so measuring always gets a
        // string.
        this.labelOffsets = resources.measureText(String.valueOf(value), resources.tintBoldFont(Color.BLACK));

    }

    /**
     * Returns the index given to setContent, or 0 before any call.
     */
    public int getLevel() {
        return index;
    }

    /**
     * Reads GameAssets.instance right away, so the selection assets must be loaded before any tile
     * is built.
     */
    public LevelTile(UiAssets resources) {
        // A new tile starts in state 113, which draw() shows as a red number.
        state = 113;
        new ArrayList<>();
        greenColor = Color.valueOf("00FF00");
        blueColor = Color.valueOf("0000FF");
        redColor = Color.valueOf("FF0000");
        this.resources = resources;
        selectedRegion = GameAssets.instance.getGameSelectionAssets().circleSelected;
        normalRegion = GameAssets.instance.getGameSelectionAssets().circleNotSelected;
    }

    public int getState() {
        return state;
    }

    @Override
    public void draw(Batch batch, float alpha) {
        // An index of 0 or below draws nothing, not even the selection overlay.
        if (index > 0) {
            batch.draw(frameRegion, getX(), getY(), getWidth(), getHeight());

            // labels are centred horizontally and placed at a fraction of the tile height
            BitmapFont color;
            String numberLabel;
            float numberX;
            float numberY;

            // Whitespace-only text counts as no label, just like null.
            if (this.text != null && !this.text.trim().equals("")) {
                // State 113 raises the number like the green state but draws no label under it.
                if (this.state == 113) {
                    color = resources.tintNumberFont(redColor);
                    numberLabel = String.valueOf(index);
                    // Centring works like this: tile width 100 and number width 30 give (100 - 30)
                    // * 0.5 = 35 from the tile's left edge.
                    numberX = (getWidth() - this.numberOffsets[0]) * 0.5F + getX();
                    // A factor of 0.6 places the number above centre. Height 100 and text height
                    // 20 give 48 here, against 40 when centred.
                    numberY = (getHeight() - this.numberOffsets[1]) * 0.6F + getY();
                    // BitmapFont.draw takes y as the top of the text, so the measured height is
                    // added to the bottom edge computed above.
                    color.draw(batch, numberLabel, numberX, numberY + this.numberOffsets[1]);
                }else if (this.state == 112) {
                    color = resources.tintNumberFont(blueColor);
                    numberLabel = String.valueOf(index);
                    numberX = (getWidth() - this.numberOffsets[0]) * 0.5F + getX();
                    numberY = (getHeight() - this.numberOffsets[1]) * 0.5F + getY();
                    color.draw(batch, numberLabel, numberX, numberY + this.numberOffsets[1]);
                } else {
                    color = resources.tintNumberFont(greenColor);
                    numberLabel = String.valueOf(index);
                    numberX = (getWidth() - this.numberOffsets[0]) * 0.5F + getX();
                    numberY = (getHeight() - this.numberOffsets[1]) * 0.6F + getY();
                    color.draw(batch, numberLabel, numberX, numberY + this.numberOffsets[1]);
                    color = resources.tintBoldFont(greenColor);
                    // text is non-null on this path, so this yields the stored label itself.
                    String letterLabel = String.valueOf(this.text);
                    float letterX = (getWidth() - this.labelOffsets[0]) * 0.5F + getX();
                    // A factor of 0.3 puts the label below centre, under the raised number: height
                    // 100 and label height 20 give 24, against 40 when centred.
                    float letterY = (getHeight() - this.labelOffsets[1]) * 0.3F + getY();
                    color.draw(batch, letterLabel, letterX, letterY + this.labelOffsets[1]);
                }
            } else {
                // Without a label, every state centres the number vertically.
                if (this.state == 113) {
                    color = resources.tintNumberFont(redColor);
                    numberLabel = String.valueOf(index);
                    numberX = (getWidth() - this.numberOffsets[0]) * 0.5F + getX();
                    numberY = (getHeight() - this.numberOffsets[1]) * 0.5F + getY();
                    color.draw(batch, numberLabel, numberX, numberY + this.numberOffsets[1]);
                }else if (this.state == 112) {
                    color = resources.tintNumberFont(blueColor);
                    numberLabel = String.valueOf(index);
                    numberX = (getWidth() - this.numberOffsets[0]) * 0.5F + getX();
                    numberY = (getHeight() - this.numberOffsets[1]) * 0.5F + getY();
                    color.draw(batch, numberLabel, numberX, numberY + this.numberOffsets[1]);
                } else {
                    // Same layout as the other states here; only the green tint differs.
                    color = resources.tintNumberFont(greenColor);
                    numberLabel = String.valueOf(index);
                    numberX = (getWidth() - this.numberOffsets[0]) * 0.5F + getX();
                    numberY = (getHeight() - this.numberOffsets[1]) * 0.5F + getY();
                    color.draw(batch, numberLabel, numberX, numberY + this.numberOffsets[1]);
                }
            }

            // The overlay is drawn last so it covers the frame and the labels.
            batch.draw(selected ? selectedRegion : normalRegion, getX(), getY(), getWidth(), getHeight());
        }
    }
}
