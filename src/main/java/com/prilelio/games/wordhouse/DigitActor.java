package com.prilelio.games.wordhouse;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordhouse.assets.GameAssets;

/**
 * Draws one of the UI frame regions, chosen by frameIndex. The region is cached, so every change
 * to the index has to go through updateRegion.
 */
public class DigitActor extends Actor {

    private int frameIndex;
    private TextureRegion frameRegion;

    /**
     * The index is not range-checked here or in setFrameIndex, so it must be a valid position in
     * levelNumber.
     */
    public DigitActor(int initialFrame){
        this.frameIndex = initialFrame;
        updateRegion();
    }

    private void updateRegion(){
        frameRegion = GameAssets.instance.getUiAssets().levelNumber[frameIndex];
    }

    public void previousFrame(){
        if(frameIndex > 0){
            frameIndex -= 1;
            updateRegion();
        }
    }

    public int getFrameIndex(){
        return frameIndex;
    }

    public void nextFrame(){
        // Stepping stops at 0 and 9, so nextFrame and previousFrame keep the index within those
        // ten frames.
        if(frameIndex < 9){
            frameIndex += 1;
            updateRegion();
        }
    }

    @Override
    public void setPosition(float x, float y, int direction){
        super.setPosition(x, y, direction);
    }

    @Override
    public void draw(Batch batch, float opacity){
        TextureRegion drawingRegion = frameRegion;
        float drawingX = getX();
        float drawingY = getY();
        float drawingWidth = getWidth();
        float drawingHeight = getHeight();
        ((SpriteBatch) batch).draw(drawingRegion, drawingX, drawingY, drawingWidth, drawingHeight);
    }

    public void setFrameIndex(int frameIndex) {
        this.frameIndex = frameIndex;
        updateRegion();
    }
}
