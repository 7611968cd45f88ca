/*
 * Holds the parsed question array; getQuestionInfos returns that same array, not a copy.
 */
package com.prilelio.games.wordhouse.question;

/**
 * One level file: the questions of one hundred levels, read by libGDX Json from
 * {"questions":[...]}.
 */
public class HundredQuestions {
    private QuestionInfo[] questions;

    public QuestionInfo[] getQuestionInfos() {
        return questions;
    }
}
