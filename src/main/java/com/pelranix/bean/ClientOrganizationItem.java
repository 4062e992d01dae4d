/*
 * Holds six text fields, all named as in ClientOrganization, plus the inherited integer id, with
 * setters and getters that pass values through unchanged.
 */
package com.pelranix.bean;

public class ClientOrganizationItem extends Entity {

    /**
     * Text, so ordering items by this time needs parsing first.
     */
    private String bindTime;
    /**
     * Independent of the inherited int id; either may be set without the other.
     */
    private String guid;
    private String orgName;
    private String recordState;
    private String reviewState;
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

    public String getReviewState() {
        return reviewState;
    }

    public void setReviewState(String reviewState) {
        this.reviewState = reviewState;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
