/*
 * Holds ten text fields for one record and exposes each through a plain getter and setter pair,
 * with no logic between them; anything else the record carries comes from Entity.
 */
package com.pelranix.bean;

public class Fly extends Entity {

    /**
     * Every field here, budget and the start and end times included, is a String, so values are
     * kept exactly as supplied, with no parsing, range check or ordering between startTime and
     * endTime.
     */
    private String budget;
    private String code;
    private String content;
    private String editTime;
    private String editor;
    private String endTime;
    private String line;
    private String minders;
    private String place;
    private String startTime;

    public String getBudget() {
        return budget;
    }

    /**
     * Setters store the argument as given, null included; nothing is trimmed or validated.
     */
    public void setBudget(String budget) {
        this.budget = budget;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEditTime() {
        return editTime;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getLine() {
        return line;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public String getMinders() {
        return minders;
    }

    public void setMinders(String minders) {
        this.minders = minders;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
