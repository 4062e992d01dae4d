/*
 * Holds ten text fields for one organization binding beside the inherited integer id. Six of them,
 * bindTime, guid, orgName, recordState, reviewState and userName, carry the same names as
 * ClientOrganizationItem's fields, but no code here converts between the two, so filling one does
 * not fill the other. Setters and getters pass values through unchanged.
 */
package com.pelranix.bean;

public class ClientOrganization extends Entity {

    private String bindTime;
    private String guid;
    private String orgAddress;
    private String orgName;
    /**
     * Set independently of reviewState; nothing in the class keeps the two consistent.
     */
    private String recordState;
    private String remark;
    /**
     * Free text, so checks against a given value need equals(), not ==.
     */
    private String reviewState;
    private String tel;
    /**
     * Stored apart from userName; neither is derived from the other.
     */
    private String userCode;
    private String userName;

    public String getBindTime() {
        return bindTime;
    }

    public void setBindTime(String bindTime) {
        this.bindTime = bindTime;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getOrgAddress() {
        return orgAddress;
    }

    public void setOrgAddress(String orgAddress) {
        this.orgAddress = orgAddress;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getRecordState() {
        return recordState;
    }

    public void setRecordState(String recordState) {
        this.recordState = recordState;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReviewState() {
        return reviewState;
    }

    public void setReviewState(String reviewState) {
        this.reviewState = reviewState;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
