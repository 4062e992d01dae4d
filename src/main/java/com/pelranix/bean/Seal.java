/*
 * Holds one seal record's content, department, editor and editTime as Strings with plain
 * accessors.
 */
package com.pelranix.bean;

public class Seal extends Entity {

    /**
     * content accepts any text, including null.
     */
    private String content;
    private String department;
    /**
     * editTime is plain text, and no date format or time zone is enforced.
     */
    private String editTime;
    private String editor;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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
}
