/*
 * Holds one notice as eight text fields, among them noticeID, title, content, publishTime and
 * readState, each with a getter and setter and no logic between them. NoticeDetail wraps one
 * Notice together with its list of NoticeFile attachments.
 */
package com.pelranix.bean;

public class Notice extends Entity {

    private String content;
    private String createEditor;
    private String noticeID;
    private String partyBuildingWork;
    /**
     * publishTime is text, so no format or time zone is enforced.
     */
    private String publishTime;
    /**
     * readState is a plain String that no getter changes, so reading a notice through this class
     * does not mark it read.
     */
    private String readState;
    private String title;
    private String type;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateEditor() {
        return createEditor;
    }

    public void setCreateEditor(String createEditor) {
        this.createEditor = createEditor;
    }

    public String getNoticeID() {
        return noticeID;
    }

    public void setNoticeID(String noticeID) {
        this.noticeID = noticeID;
    }

    public String getPartyBuildingWork() {
        return partyBuildingWork;
    }

    public void setPartyBuildingWork(String partyBuildingWork) {
        this.partyBuildingWork = partyBuildingWork;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getReadState() {
        return readState;
    }

    public void setReadState(String readState) {
        this.readState = readState;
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
}
