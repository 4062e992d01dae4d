/*
 * Holds one note as five text fields: title, content, type, editor and editTime, stored and
 * returned unchanged by their getters and setters.
 */
package com.pelranix.bean;

public class Note extends Entity {

    private String content;
    private String editTime;
    private String editor;
    private String title;
    /**
     * type is a free String; nothing restricts it to known values, so comparisons must match its
     * exact text and treat null apart.
     */
    private String type;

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
