/*
 * Holds the outcome of one submitted paper as four text fields: content, score, showType and
 * useTime.
 */
package com.pelranix.bean;

public class HandPaperResult extends Entity {

    private String content;
    /**
     * score and useTime are Strings, so no numeric comparison or arithmetic happens here; callers
     * must convert them and handle null.
     */
    private String score;
    private String showType;
    private String useTime;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }
}
