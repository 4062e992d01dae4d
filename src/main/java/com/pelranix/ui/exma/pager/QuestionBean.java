/*
 * Holds one exam question's data, and because it is Serializable it can travel inside an Intent or
 * Bundle as long as its field types serialize too.
 */
package com.pelranix.ui.exma.pager;

import com.pelranix.bean.QuestionOption;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One question of the paper as the pager shows it: stem, options (metas), right answers and the
 * user's saved answer.
 */
public class QuestionBean implements Serializable {

    private String questionGuid;
    private int id;
    private String stem;
    /**
     * Option list of the question; getMetas hands out this same list, so a caller's edits change
     * the bean.
     */
    private ArrayList<QuestionOption> metas;
    /**
     * A single string, while the correct answers in answer are a list, so comparing the two needs
     * a conversion.
     */
    private String userAnswer;
    private QuestionTypeBean type;
    /**
     * Returned by reference from getAnswer, like metas.
     */
    private ArrayList<String> answer;

    public String getQuestionGuid() {
        return questionGuid;
    }

    public void setQuestionGuid(String questionGuid) {
        this.questionGuid = questionGuid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStem() {
        return stem;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }

    public ArrayList<QuestionOption> getMetas() {
        return metas;
    }

    public void setMetas(ArrayList<QuestionOption> metas) {
        this.metas = metas;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public QuestionTypeBean getType() {
        return type;
    }

    public void setType(QuestionTypeBean type) {
        this.type = type;
    }

    public ArrayList<String> getAnswer() {
        return answer;
    }

    public void setAnswer(ArrayList<String> answer) {
        this.answer = answer;
    }

    @Override
    public String toString() {
        // Omits id, metas, userAnswer and answer.
        return "QuestionBean{questionGuid=" + questionGuid + ", type=" + type + ", stem=" + stem + "}";
    }
}
