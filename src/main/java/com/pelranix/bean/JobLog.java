/*
 * Holds one job log entry as seven text fields: code, title, content, department, employeeName,
 * state and editTime, each behind a getter and setter with no logic.
 */
package com.pelranix.bean;

public class JobLog extends Entity {

    private String code;
    private String content;
    private String department;
    /**
     * editTime is not set when other fields change; callers must update it themselves.
     */
    private String editTime;
    private String employeeName;
    /**
     * state is a free String, so nothing limits it to fixed values; code comparing it must match
     * the exact text, case included.
     */
    private String state;
    private String title;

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

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
