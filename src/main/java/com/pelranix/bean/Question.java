/*
 * Holds one quiz question as Strings: title, four fixed option slots A to D, answer, explain, and
 * batch, source and questionType. Exactly four option fields exist, so this class holds at most
 * four options, and unused slots stay null.
 */
package com.pelranix.bean;

public class Question extends Entity {

    /**
     * answer is free text, and nothing ties it to one of the option fields, so a grader must
     * compare it against them by its own rule.
     */
    private String answer;
    private String batch;
    private String explain;
    private String guid;
    private String optionA;
    private String optionB;
    private String optionC;
    private String optionD;
    /**
     * questionType is a String, and no set of types is enforced here.
     */
    private String questionType;
    private String source;
    private String title;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getOptionA() {
        return optionA;
    }

    public void setOptionA(String optionA) {
        this.optionA = optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public void setOptionB(String optionB) {
        this.optionB = optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public void setOptionC(String optionC) {
        this.optionC = optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public void setOptionD(String optionD) {
        this.optionD = optionD;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
