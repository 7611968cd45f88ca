package com.prilelio.games.wordhouse;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.scenes.scene2d.b_2;
import com.prilelio.games.wordhouse.assets.GameAssets;

/**
 * Draws one of the UI frame regions, chosen by frameIndex. The region is cached, so every change
 * to the index has to go through updateRegion.
 */
public class IndexedSprite extends b_2 {

    private int frameIndex;
    private n frameRegion;

    /**
     * The index is not range-checked here or in setFrameIndex, so it must be a valid position in
     * frameRegions.
     */
    public IndexedSprite(int initialFrame){
        this.frameIndex = initialFrame;
        updateRegion();
    }

    private void updateRegion(){
        frameRegion = GameAssets.instance.getUiAssets().frameRegions[frameIndex];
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
    public void a(float x, float y, int direction){
        super.a(x, y, direction);
    }

    @Override
    public void a(a_2 batch, float opacity){
        n drawingRegion = frameRegion;
        float drawingX = B();
        float drawingY = C();
        float drawingWidth = A();
        float drawingHeight = o();
        ((l) batch).a(drawingRegion, drawingX, drawingY, drawingWidth, drawingHeight);
    }

    public void setFrameIndex(int frameIndex) {
        this.frameIndex = frameIndex;
        updateRegion();
    }
}
