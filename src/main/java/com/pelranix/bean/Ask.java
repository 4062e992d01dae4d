package com.pelranix.bean;

/**
 * Holds one ask record as ten String properties, including content, persons, department, job, a
 * start and end time, and an editor with an edit time, all through plain getters and setters.
 * Nothing is derived or checked: each setter stores the string it receives, and each field is null
 * until set.
 */
public class Ask extends Entity {

    private String askContent;
    /**
     * All asking persons share a single string, so any list must be joined and split by the
     * caller.
     */
    private String askPersons;
    private String code;
    private String department;
    /**
     * editTime and editor are set only through their own setters. Changing another field here does
     * not update them.
     */
    private String editTime;
    private String editor;
    /**
     * startTime and endTime are raw strings. An end before the start, or either left null, is
     * stored as given.
     */
    private String endTime;
    private String job;
    private String startTime;
    private String trustPeople;

    public String getAskContent() {
        return askContent;
    }

    public void setAskContent(String askContent) {
        this.askContent = askContent;
    }

    public String getAskPersons() {
        return askPersons;
    }

    public void setAskPersons(String askPersons) {
        this.askPersons = askPersons;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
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

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTrustPeople() {
        return trustPeople;
    }

    public void setTrustPeople(String trustPeople) {
        this.trustPeople = trustPeople;
    }
}
