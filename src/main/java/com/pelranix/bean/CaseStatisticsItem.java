/*
 * Holds one entry of seven text fields, including a fine and two times, on top of the inherited
 * integer id. The accessors pass values through unchanged, so sums or date ranges across entries
 * must parse these strings first.
 */
package com.pelranix.bean;

public class CaseStatisticsItem extends Entity {

    private String department;
    private String filingTime;
    /**
     * A String, so adding fines needs a parse; for example "200" and "50" give 250 only once they
     * are turned into numbers, and concatenated directly they give "20050".
     */
    private String fine;
    /**
     * Not checked against filingTime, so a finish before the filing is stored as given.
     */
    private String finishTime;
    private String ordinaryOrder;
    private String title;
    private String type;

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getFilingTime() {
        return filingTime;
    }

    public void setFilingTime(String filingTime) {
        this.filingTime = filingTime;
    }

    public String getFine() {
        return fine;
    }

    public void setFine(String fine) {
        this.fine = fine;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getOrdinaryOrder() {
        return ordinaryOrder;
    }

    public void setOrdinaryOrder(String ordinaryOrder) {
        this.ordinaryOrder = ordinaryOrder;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
