/*
 * Holds fourteen text fields for one rental record on top of the inherited integer id and
 * Serializable support. Every field is a String, including the cost and both times, and each
 * setter stores its value as given, null included. Nothing here checks formats, works out
 * durations or keeps fields in step, so any such rule must be enforced by whoever fills the
 * object.
 */
package com.pelranix.bean;

public class CarRental extends Entity {

    private String carTypeAndNumber;
    private String content;
    private String department;
    private String editTime;
    private String editor;
    /**
     * Not compared with startTime anywhere in this class, so an end earlier than the start is
     * stored as given.
     */
    private String endTime;
    private String guid;
    /**
     * One String, not a list, so several passengers share a single value in whatever format the
     * caller chose.
     */
    private String passengers;
    private String remarks;
    private String rentalAddress;
    /**
     * Text, not a number: totals need each value parsed, and an empty or non-numeric string will
     * not convert.
     */
    private String rentalCost;
    /**
     * Set separately from department; the class neither links the two nor requires them to differ.
     */
    private String rentalDepartment;
    private String startTime;
    private String usage;

    public String getCarTypeAndNumber() {
        return carTypeAndNumber;
    }

    public void setCarTypeAndNumber(String carTypeAndNumber) {
        this.carTypeAndNumber = carTypeAndNumber;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getEditTime() {
        return editTime;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getPassengers() {
        return passengers;
    }

    public void setPassengers(String passengers) {
        this.passengers = passengers;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRentalAddress() {
        return rentalAddress;
    }

    public void setRentalAddress(String rentalAddress) {
        this.rentalAddress = rentalAddress;
    }

    public String getRentalCost() {
        return rentalCost;
    }

    public void setRentalCost(String rentalCost) {
        this.rentalCost = rentalCost;
    }

    public String getRentalDepartment() {
        return rentalDepartment;
    }

    public void setRentalDepartment(String rentalDepartment) {
        this.rentalDepartment = rentalDepartment;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }
}
