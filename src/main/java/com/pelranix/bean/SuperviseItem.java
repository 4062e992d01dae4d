/*
 * Holds one row of a supervision list: address, organization name, check and finish times, a guid,
 * counts and a status. It has only String fields with plain getters and setters, with no
 * validation or derived values.
 */
package com.pelranix.bean;

public class SuperviseItem extends Entity {

    private String address;
    /**
     * badCount and imageCount are text, so any sum or comparison needs parsing first, and a null
     * or non-numeric value is not caught here.
     */
    private String badCount;
    /**
     * checkDate and finishTime are unparsed Strings; nothing checks their format or that one comes
     * before the other.
     */
    private String checkDate;
    private String finishTime;
    private String guid;
    private String imageCount;
    private String organizationName;
    private String status;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBadCount() {
        return badCount;
    }

    public void setBadCount(String badCount) {
        this.badCount = badCount;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getImageCount() {
        return imageCount;
    }

    public void setImageCount(String imageCount) {
        this.imageCount = imageCount;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
