/*
 * A level-number digit drawn from the game selection assets. decrement and increment step it
 * within 0 to 9, while setDigit sets it directly. Every change reloads the cached region that draw
 * uses.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordhouse.assets.GameAssets;

/**
 * Draws one of the game selection digit regions, chosen by digit. The region is cached, so every change
 * to the digit has to go through updateRegion.
 */
public class DigitActor extends Actor {

    private int digit;
    /**
     * Cached levelNumber entry for the current digit; draw uses it without looking it up again.
     */
    private TextureRegion frameRegion;

    /**
     * The digit is not range-checked here or in setDigit, so it must be a valid position in
     * levelNumber.
     */
    public DigitActor(int initialFrame){
        this.digit = initialFrame;
        updateRegion();
    }

    private void updateRegion(){
        // Reads the shared assets, so they must be loaded before any digit is set.
        frameRegion = GameAssets.instance.getGameSelectionAssets().levelNumber[digit];
    }

    public void decrement(){
        // At 0 nothing changes, so the region is not reloaded.
        if(digit > 0){
            digit -= 1;
            updateRegion();
        }
    }

    public int getDigit(){
        return digit;
    }

    public void increment(){
        // Stepping stops at 0 and 9, so increment and decrement keep the digit within those
        // ten regions.
        if(digit < 9){
            digit += 1;
            updateRegion();
        }
    }

    @Override
    public void setPosition(float x, float y, int alignment){
        // Only passes the call on to Actor.setPosition, so it behaves the same as not overriding
        // it.
        super.setPosition(x, y, alignment);
    }

    @Override
    public void draw(Batch batch, float opacity){
        batch.draw(frameRegion, getX(), getY(), getWidth(), getHeight());
    }

    public void setDigit(int digit) {
        this.digit = digit;
        updateRegion();
    }
}
