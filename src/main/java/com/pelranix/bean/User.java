/*
 * Holds a signed-in user's profile: area, employee and organization ids and names, role, phone,
 * self comments and a token. All ten fields are Strings with plain getters and setters, with no
 * validation, so any field stays null until it is set.
 */
package com.pelranix.bean;

public class User extends Entity {

    private String areaCode;
    private String areaName;
    /**
     * employeeId and organizationId are Strings, so their values keep any leading zeros or
     * non-digit characters unchanged.
     */
    private String employeeId;
    private String employeeName;
    private String organizationId;
    private String organizationName;
    /**
     * role is free text; no set of allowed roles is checked here.
     */
    private String role;
    private String selfComments;
    private String tel;
    /**
     * The token is stored and returned as is; nothing here expires or clears it, so replacing it
     * takes an explicit setToken call.
     */
    private String token;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getSelfComments() {
        return selfComments;
    }

    public void setSelfComments(String selfComments) {
        this.selfComments = selfComments;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
