/*
 * Carries one record of five text values plus the integer id and Serializable support inherited
 * from Entity. Each setter stores its argument as given, null included, and each getter returns it
 * unchanged, with no parsing or checks.
 */
package com.pelranix.bean;

public class Attendance extends Entity {

    private String address;
    private String classify;
    /**
     * Stored as plain text, so any sorting or date arithmetic on it must parse the string first.
     */
    private String editTime;
    private String employeeMame;
    private String way;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getEditTime() {
        return editTime;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public String getEmployeeMame() {
        return employeeMame;
    }

    public void setEmployeeMame(String employeeMame) {
        this.employeeMame = employeeMame;
    }

    public String getWay() {
        return way;
    }

    public void setWay(String way) {
        this.way = way;
    }
}
