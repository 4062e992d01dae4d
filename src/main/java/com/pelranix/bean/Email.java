/*
 * Holds one message as six text fields plus a list of EmailFile attachments, on top of the
 * inherited integer id. Setters store their arguments by reference and getters return them
 * unchanged, so the attachment list is shared with whoever supplied it.
 */
package com.pelranix.bean;

import java.util.List;

public class Email extends Entity {

    private String content;
    /**
     * Null until set. Serializing an Email also writes each EmailFile, which is Serializable
     * through Entity, and the list object itself must be serializable too.
     */
    private List<EmailFile> files;
    /**
     * Text rather than a boolean, so read or unread tests need string comparison.
     */
    private String readTag;
    private String receiver;
    private String sender;
    private String sentTime;
    private String title;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<EmailFile> getFiles() {
        return files;
    }

    public void setFiles(List<EmailFile> files) {
        this.files = files;
    }

    public String getReadTag() {
        return readTag;
    }

    public void setReadTag(String readTag) {
        this.readTag = readTag;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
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
