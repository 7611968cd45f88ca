/*
 * Loads one level's question from an internal file that holds a hundred levels. The file's text is
 * Base64-decoded, parsed with libGDX Json into HundredQuestions, and the level's entry is picked
 * and its words sorted before returning.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.Json;
import com.prilelio.games.wordhouse.question.HundredQuestions;
import com.prilelio.games.wordhouse.question.QuestionInfo;
import com.prilelio.games.wordhouse.question.WordInfoComparator;

import java.util.Collections;

public class QuestionLoader {

    private WordGame game;
    private WordInfoComparator wordComparator = new WordInfoComparator();

    public QuestionInfo loadQuestion(int level){

        // questions are stored in files of one hundred levels each
        int firstLevel = (level % 100) == 0? (level - 99) : (level - (level%100) + 1);
        // Example: level 250 gives 201 and 300, so the path is "data/questions/201_300"; level 300
        // gives the same range.
        int lastLevel = (level % 100) == 0? (level) : (level + (100-(level%100)));

        String filePath = new StringBuilder("data/")
                .append("questions")
                .append("/")
                .append(firstLevel).append("_").append(lastLevel)
                .toString();

        HundredQuestions allQuestions = null;
        com.badlogic.gdx.files.FileHandle fileHandle = Gdx.files.internal(filePath);
        try {
            if (!fileHandle.exists()) {}
            else{
                String encodedJson = fileHandle.readString();
                // The stored text is Base64, so it is decoded before the JSON parse.
                allQuestions = new Json().fromJson(HundredQuestions.class, Base64Coder.decodeString(encodedJson));
            }
        } catch (Exception e) {
            // A read or parse error is passed to logError and printed.
            game.logError(e.getMessage());
            e.printStackTrace();
        }
        QuestionInfo[] allQuestionInfos = allQuestions.getQuestionInfos();
        // Level 250 takes index 49; a multiple of 100, such as 300, takes the last slot, index 99.
        QuestionInfo question = (level %100)==0?allQuestionInfos[99]:allQuestionInfos[(level %100) -1];
        // Collections.sort reorders the list that getWords returns in place.
        Collections.sort(question.getWords(), wordComparator);
        return question;
    }

    public QuestionLoader(WordGame game){
        this.game = game;
    }

}
