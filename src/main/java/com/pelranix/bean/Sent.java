/*
 * Holds one sent item with guid, sentTime and title as Strings, each null until set.
 */
package com.pelranix.bean;

public class Sent extends Entity {

    private String guid;
    /**
     * sentTime is text, so no time format is enforced.
     */
    private String sentTime;
    private String title;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getSentTime() {
        return sentTime;
    }

    public void setSentTime(String sentTime) {
        this.sentTime = sentTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
