/*
 * Holds one selling entry: type, sales, sellTime, stopTime and remark, all as Strings.
 */
package com.pelranix.bean;

public class SellItem extends Entity {

    private String remark;
    /**
     * sales is a String, so callers that total it must parse it and handle null or blank entries.
     */
    private String sales;
    private String sellTime;
    /**
     * stopTime may stay null, and nothing here checks it against sellTime.
     */
    private String stopTime;
    private String type;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getSellTime() {
        return sellTime;
    }

    public void setSellTime(String sellTime) {
        this.sellTime = sellTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
