/*
 * Holds one participant's seven text fields plus a status that starts as "0", on top of the
 * inherited integer id. Charge keeps these in its checkerList, and being Serializable through
 * Entity lets them travel with it.
 */
package com.pelranix.bean;

public class Checker extends Entity {

    private String cardNo;
    private String department;
    private String lawNo;
    private String name;
    private String officialNo;
    private String signTime;
    /**
     * Every new Checker starts with "0" until setStatus runs; on deserialization the field gets
     * the stored value instead, so a null written earlier stays null.
     */
    private String status = "0";
    /**
     * Separate from the inherited int id, so the two are independent keys.
     */
    private String userGuid;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getLawNo() {
        return lawNo;
    }

    public void setLawNo(String lawNo) {
        this.lawNo = lawNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOfficialNo() {
        return officialNo;
    }

    public void setOfficialNo(String officialNo) {
        this.officialNo = officialNo;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }
}
