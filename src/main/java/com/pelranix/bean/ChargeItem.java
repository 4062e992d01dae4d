/*
 * Carries a five-field text summary: four field names match those in Charge plus an editor string.
 * No code here copies values between the two, so each is filled separately.
 */
package com.pelranix.bean;

public class ChargeItem extends Entity {

    private String checkTime;
    private String companyName;
    private String editor;
    /**
     * Stored beside the inherited int id, not derived from it.
     */
    private String guid;
    private String status;

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
