/*
 * Holds a named entry with its editor, editTime and a list of NoticeFile attachments, the same
 * file type NoticeDetail uses.
 */
package com.pelranix.bean;

import java.util.List;

public class PanFile extends Entity {

    private String editTime;
    private String editor;
    /**
     * The list is returned by reference, so changes made through getFileList alter this object; it
     * is null until setFileList is called.
     */
    private List<NoticeFile> fileList;
    private String name;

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

    public List<NoticeFile> getFileList() {
        return fileList;
    }

    public void setFileList(List<NoticeFile> fileList) {
        this.fileList = fileList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
