/*
 * Holds one exam's settings as thirteen text fields beside the inherited integer id. Numbers such
 * as duration, score and the switch limits are stored as strings, so any arithmetic needs them
 * parsed first. ExamResultItem holds its scores as int, so moving a value across needs a
 * conversion; for example Integer.parseInt("60") yields 60, while "60.5" would throw
 * NumberFormatException.
 */
package com.pelranix.bean;

public class ExamInfo extends Entity {

    /**
     * Text, and not checked against the gap between startTime and endTime.
     */
    private String duration;
    private String endTime;
    private String guid;
    private String name;
    private String noOpsSubmit;
    private String note;
    private String overtime;
    /**
     * A String; comparing it with an int score means parsing it first, and an empty value will not
     * parse.
     */
    private String passGrade;
    private String score;
    private String startTime;
    /**
     * Held separately from switchTimes and switchSubmit; the class does not relate the three.
     */
    private String switchDuration;
    private String switchSubmit;
    private String switchTimes;

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNoOpsSubmit() {
        return noOpsSubmit;
    }

    public void setNoOpsSubmit(String noOpsSubmit) {
        this.noOpsSubmit = noOpsSubmit;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getOvertime() {
        return overtime;
    }

    public void setOvertime(String overtime) {
        this.overtime = overtime;
    }

    public String getPassGrade() {
        return passGrade;
    }

    public void setPassGrade(String passGrade) {
        this.passGrade = passGrade;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getSwitchDuration() {
        return switchDuration;
    }

    public void setSwitchDuration(String switchDuration) {
        this.switchDuration = switchDuration;
    }

    public String getSwitchSubmit() {
        return switchSubmit;
    }

    public void setSwitchSubmit(String switchSubmit) {
        this.switchSubmit = switchSubmit;
    }

    public String getSwitchTimes() {
        return switchTimes;
    }

    public void setSwitchTimes(String switchTimes) {
        this.switchTimes = switchTimes;
    }
}
