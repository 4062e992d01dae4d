/*
 * Holds one row of a quarantine query list. It has the eight properties of QuarantineHandleItem
 * plus finishTime and status, ten Strings in all, each with a plain getter and setter. No value is
 * parsed or checked, and each starts as null. QuarantineQueryItem does not extend
 * QuarantineHandleItem, so moving data between them means copying each field.
 */
package com.pelranix.bean;

public class QuarantineQueryItem extends Entity {

    /**
     * badCount is a count held as text. Totals need parsing first: "2" and "3" parsed give 5,
     * while string concatenation would give "23".
     */
    private String badCount;
    private String checkDate;
    private String finishTime;
    private String guid;
    private String imageCount;
    private String organizationCode;
    private String organizationName;
    /**
     * status is free text with no fixed set of values here; finishTime is likewise unchecked and
     * may stay null.
     */
    private String status;
    private String type;
    private String typeCH;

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

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeCH() {
        return typeCH;
    }

    public void setTypeCH(String typeCH) {
        this.typeCH = typeCH;
    }
}
