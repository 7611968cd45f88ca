/*
 * Shows, in a dialog as large as the screen, the secret words found for a level, with a close
 * button in the top-right corner. The constructor builds the button, the background and the label.
 * showWordsFor then fills the label with that level's words, sorted and joined by " - ".
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;
import com.prilelio.games.wordhouse.assets.GameAssets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Full-screen panel with a square close button and a wrapping label listing the secret words found
 * for one level.
 */
public class WordListWidget extends com.badlogic.gdx.scenes.scene2d.ui.Dialog {

    /**
     * Holds the y position of the close button, worked out from the preferred height.
     */
    private float textY;
    private UiAssets resources;
    private com.badlogic.gdx.scenes.scene2d.ui.Button closeButton;
    private com.badlogic.gdx.scenes.scene2d.ui.Label wordLabel;
    GameScreen gameScreen;
    WordGame game;

    public WordListWidget(com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle style, UiAssets resources, GameScreen gameScreen, WordGame game) {
        super("", style);

        // Must be set before getPrefWidth() and getPrefHeight() are called below, since both overrides read resources.
        this.resources = resources;
        this.gameScreen = gameScreen;
        this.game = game;

        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle buttonStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        buttonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameAssets.instance.getGamePackAssets().closeButton);
        closeButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(buttonStyle);

        // The button is one cell wide and sits one cell spacing in from the top-right corner. With
        // a 720×1280 screen, 80 px cells and 10 px spacing, it lands at x 630, y 1190.
        float buttonSize = resources.getCellWidth();
        float buttonX = getPrefWidth() - buttonSize - resources.getCellSpacing();
        textY = getPrefHeight() - buttonSize - resources.getCellSpacing();
        closeButton.setBounds(buttonX, textY, buttonSize, buttonSize);
        closeButton.addListener(new SecretWordsCloseListener(this));
        addActor(closeButton);

        setBackground(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(resources.getDialogTexture1()));

        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle labelStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        labelStyle.font = resources.tintBoldFont(Color.WHITE);
        labelStyle.fontColor = Color.WHITE;

        // "secret" is placeholder text until showWordsFor replaces it.
        wordLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("secret", labelStyle);
        wordLabel.setAlignment(Align.topLeft);
        // The label colour is multiplied with the white fontColor, so the text appears in this
        // colour.
        wordLabel.setColor(Color.valueOf("0b2228"));
        // The label covers 90% of the width and 80% of the height, starting 5% in from the left
        // and bottom edges.
        wordLabel.setBounds(getPrefWidth() * 0.05f, getPrefHeight() * 0.05f, getPrefWidth() * 0.9f, getPrefHeight() * 0.8f);
        wordLabel.setWrap(true);
        addActor(wordLabel);
    }

    public void showWordsFor(int level) {
        Set<String> storedWords = game.getFoundSecretWords(level);

        // The words are copied into a list so they can be sorted, whatever order the set returns
        // them in.
        List<String> wordList = new ArrayList<String>();

        for(String value : storedWords) {
            wordList.add(value);
        }

        StringBuilder builder = new StringBuilder();
        Collections.sort(wordList);
        // The delimiter is empty before the first word and " - " after it. For {"cat","ant"} the
        // text becomes "ant - cat"; an empty set gives empty text.
        String delimiter = "";

        for(String word : wordList){
            builder.append(delimiter);
            builder.append(word);
            delimiter = " - ";
        }

        wordLabel.setText(builder.toString());
    }

    @Override
    public float getPrefWidth() {
        return resources.getScreenWidth();
    }

    @Override
    public float getPrefHeight() {
        return resources.getScreenHeight();
    }
}
