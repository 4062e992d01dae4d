/*
 * Holds one attempt's outcome: score and passScore as int, useTime as long, handState as boolean
 * and three text fields, beside the inherited integer id. Primitives default to 0, 0L and false
 * until set.
 */
package com.pelranix.bean;

public class ExamResultItem extends Entity {

    private String examTime;
    private boolean handState;
    /**
     * Passing is not computed here; comparing score with passScore is left to callers, for example
     * 72 against 60.
     */
    private int passScore;
    private String recordGuid;
    private int score;
    private String title;
    /**
     * A long with no conversion in this class, so its unit is whatever the caller stores.
     */
    private long useTime;

    public String getExamTime() {
        return examTime;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }

    public boolean isHandState() {
        return handState;
    }

    public void setHandState(boolean handState) {
        this.handState = handState;
    }

    public int getPassScore() {
        return passScore;
    }

    public void setPassScore(int passScore) {
        this.passScore = passScore;
    }

    public String getRecordGuid() {
        return recordGuid;
    }

    public void setRecordGuid(String recordGuid) {
        this.recordGuid = recordGuid;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getUseTime() {
        return useTime;
    }

    public void setUseTime(long useTime) {
        this.useTime = useTime;
    }
}
