/*
 * Wraps one list of QuestionInfo, held by reference and null until setQuestions runs.
 */
package com.pelranix.bean;

import java.util.List;

public class QuestionType extends Entity {

    private List<QuestionInfo> questions;

    public List<QuestionInfo> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionInfo> questions) {
        this.questions = questions;
    }
}
