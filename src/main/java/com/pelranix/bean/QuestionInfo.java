/*
 * Holds one question with guid, title, type and userCheck as Strings, and its options as a list of
 * QuestionOption, each of which carries its own right flag. Unlike Question, the number of options
 * is not fixed at four.
 */
package com.pelranix.bean;

import java.util.List;

public class QuestionInfo extends Entity {

    private String guid;
    /**
     * Stored by reference and null until setOptions runs.
     */
    private List<QuestionOption> options;
    private String title;
    private String type;
    private String userCheck;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public List<QuestionOption> getOptions() {
        return options;
    }

    public void setOptions(List<QuestionOption> options) {
        this.options = options;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserCheck() {
        return userCheck;
    }

    public void setUserCheck(String userCheck) {
        this.userCheck = userCheck;
    }
}
