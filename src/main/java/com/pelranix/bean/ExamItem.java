/*
 * Holds one exam listing as five text fields, including examGuid, beside the inherited integer id;
 * accessors pass values through unchanged.
 */
package com.pelranix.bean;

public class ExamItem extends Entity {

    /**
     * Text, so it must be parsed before any comparison with the time elapsed.
     */
    private String duration;
    private String endTime;
    /**
     * Separate from the inherited int id, so the two are independent keys.
     */
    private String examGuid;
    private String startTime;
    private String title;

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

    public String getExamGuid() {
        return examGuid;
    }

    public void setExamGuid(String examGuid) {
        this.examGuid = examGuid;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
