/*
 * Holds one vehicle-use record: a code, content, department, editor and three time values. Every
 * field is a String with a plain getter and setter, and nothing is validated or derived.
 */
package com.pelranix.bean;

public class UseCar extends Entity {

    /**
     * code is stored exactly as given; this class does not enforce uniqueness.
     */
    private String code;
    private String content;
    private String department;
    /**
     * editTime, startTime and endTime are unparsed Strings; nothing checks their format or that
     * endTime comes after startTime.
     */
    private String editTime;
    private String editor;
    private String endTime;
    private String startTime;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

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

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
