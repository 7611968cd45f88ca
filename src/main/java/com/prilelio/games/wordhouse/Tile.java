/*
 * Draws one letter tile as a scene2d actor, with a highlight drawn under it while it is selected.
 * setLetterCode picks the letter texture from the game assets. setBounds records the resting
 * position and a shake step. shake runs a LetterShakeTask on the libGDX Timer every 0.1 seconds.
 * Tiles are compared by tileId alone.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordhouse.assets.GameAssets;

public class Tile extends com.badlogic.gdx.scenes.scene2d.Actor {
    private com.badlogic.gdx.graphics.g2d.TextureRegion selectedBase;
    private boolean selected = false;
    private com.badlogic.gdx.graphics.g2d.TextureRegion texture;
    private int tileId;
    private int letterCode;
    private float size;
    float targetX;
    float targetY;
    float step;
    long elapsed;
    private Timer.Task moveTask;

    public Tile(int tileId) {
        this.tileId = tileId;
        // One task instance is kept per tile, so shake can cancel it and reuse it.
        moveTask = new LetterShakeTask(this);
    }

    public int getLetterCode() {
        return letterCode;
    }

    public com.badlogic.gdx.graphics.g2d.TextureRegion getTexture() {
        return texture;
    }

    /**
     * Resetting elapsed restarts the three-step shake. Cancel first, because the libGDX Timer
     * refuses a task that is already scheduled.
     */
    public void shake() {
        elapsed = 0;
        moveTask.cancel();
        Timer.schedule(moveTask, 0, 0.1f);
    }

    public void loadTexture() {
        // texture stays null until this runs, so setLetterCode must be called before the tile is
        // drawn.
        texture = GameAssets.instance.getGamePackAssets().getWheelLetter(letterCode);
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
        if (selected) {
            // The highlight is drawn first and without scale or rotation, so the letter sits on
            // top of it.
            batch.draw(selectedBase, getX(), getY(), getWidth(), getHeight());
        }
        batch.draw(texture, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
    }

    public void setSelectedBase(com.badlogic.gdx.graphics.g2d.TextureRegion selectedBase) {
        this.selectedBase = selectedBase;
    }

    @Override
    public void setBounds(float x, float y, float width, float height) {
        super.setBounds(x, y, width, height);
        targetX = x;
        targetY = y;
        size = width;
        // targetX and targetY keep the resting position, and step is a tenth of the width: a width
        // of 80 gives a step of 8.
        step = size * 0.1f;
    }

    /**
     * letterCode selects the texture, so the texture is reloaded on every change.
     */
    public void setLetterCode(int letterCode) {
        this.letterCode = letterCode;
        loadTexture();
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Tile.class != o.getClass()) return false;
        Tile tile = (Tile) o;
        // Only tileId counts, so two tiles with different letters but the same id are equal;
        // hashCode returns that id to match.
        return tileId == tile.tileId;
    }

    @Override
    public int hashCode() {
        return tileId;
    }

    public boolean contains(float x, float y) {
        // The test uses the unscaled, unrotated bounds in parent coordinates.
        return new Rectangle(getX(), getY(), getWidth(), getHeight()).contains(x, y);
    }
}
