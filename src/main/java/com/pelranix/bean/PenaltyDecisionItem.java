/*
 * Holds one penalty decision summary as six text fields: guid, companyName, commodityName, status,
 * endTime and finishTime, each with a plain getter and setter.
 */
package com.pelranix.bean;

public class PenaltyDecisionItem extends Entity {

    private String commodityName;
    private String companyName;
    /**
     * endTime and finishTime are separate strings that nothing here compares, so a finishTime
     * later than endTime is not flagged.
     */
    private String endTime;
    private String finishTime;
    private String guid;
    /**
     * status is free text with no fixed set of values.
     */
    private String status;

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
