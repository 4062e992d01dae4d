/*
 * Record for one Business entry whose values are all Strings with plain getters and setters. It
 * holds general fields, a start_ group and an end_ group of matching fields, a statement, and the
 * current step id, name and accepting officer. No field is parsed, checked or derived from
 * another, so keeping the start_ and end_ values consistent is left to whoever fills the object.
 */
package com.pelranix.bean;

public class Business extends Entity {

    private String code;
    private String department;
    private String traveller;
    private String content;
    private String place;
    /**
     * useCar is a String, not a boolean, so whatever values mark its state are up to the producer.
     */
    private String useCar;
    private String editor;
    /**
     * editTime is free text; no format is checked.
     */
    private String editTime;

    /**
     * Each start_ field has an end_ twin below (date, numberOfPeople, way, remark, car, driving,
     * plane), and each of the pair is set independently.
     */
    private String start_date;
    /**
     * numberOfPeople is text, so "2" and "02" count as different values here; parse both before
     * comparing them.
     */
    private String start_numberOfPeople;
    private String start_way;
    private String start_remark;
    private String start_car;
    private String start_driving;
    private String start_plane;

    /**
     * Both dates are Strings with no format enforced, so nothing checks that start_date comes
     * before end_date.
     */
    private String end_date;
    private String end_numberOfPeople;
    private String end_way;
    private String end_remark;
    private String end_car;
    private String end_driving;
    private String end_plane;
    /**
     * statement belongs to neither group and is set on its own.
     */
    private String statement;
    /**
     * These three together describe the current step, but each setter changes only its own field,
     * so moving to another step means calling all three.
     */
    private String curAcceptingOfficer;
    private String curStepId;
    private String curStepName;


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTraveller() {
        return traveller;
    }

    public void setTraveller(String traveller) {
        this.traveller = traveller;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getUseCar() {
        return useCar;
    }

    public void setUseCar(String useCar) {
        this.useCar = useCar;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public String getEditTime() {
        return editTime;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    /**
     * Accessors appear in a different order from the field declarations; each one reads or writes
     * only the field it names.
     */
    public String getCurAcceptingOfficer() {
        return curAcceptingOfficer;
    }

    public void setCurAcceptingOfficer(String curAcceptingOfficer) {
        this.curAcceptingOfficer = curAcceptingOfficer;
    }

    public String getCurStepId() {
        return curStepId;
    }

    public void setCurStepId(String curStepId) {
        this.curStepId = curStepId;
    }

    public String getCurStepName() {
        return curStepName;
    }

    public void setCurStepName(String curStepName) {
        this.curStepName = curStepName;
    }

    /**
     * Accessor names keep the underscore, so the start_ getters read as getStart_date,
     * getStart_way and so on.
     */
    public String getStart_numberOfPeople() {
        return start_numberOfPeople;
    }

    public void setStart_numberOfPeople(String start_numberOfPeople) {
        this.start_numberOfPeople = start_numberOfPeople;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getStart_way() {
        return start_way;
    }

    public void setStart_way(String start_way) {
        this.start_way = start_way;
    }

    public String getStart_car() {
        return start_car;
    }

    public void setStart_car(String start_car) {
        this.start_car = start_car;
    }

    public String getStart_driving() {
        return start_driving;
    }

    public void setStart_driving(String start_driving) {
        this.start_driving = start_driving;
    }

    public String getStart_remark() {
        return start_remark;
    }

    public void setStart_remark(String start_remark) {
        this.start_remark = start_remark;
    }

    /**
     * The end_ accessors mirror the start_ ones one for one, and none of them reads its start_
     * twin.
     */
    public String getEnd_numberOfPeople() {
        return end_numberOfPeople;
    }

    public void setEnd_numberOfPeople(String end_numberOfPeople) {
        this.end_numberOfPeople = end_numberOfPeople;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getEnd_way() {
        return end_way;
    }

    public void setEnd_way(String end_way) {
        this.end_way = end_way;
    }

    public String getEnd_car() {
        return end_car;
    }

    public void setEnd_car(String end_car) {
        this.end_car = end_car;
    }

    public String getEnd_driving() {
        return end_driving;
    }

    public void setEnd_driving(String end_driving) {
        this.end_driving = end_driving;
    }

    public String getEnd_remark() {
        return end_remark;
    }

    public void setEnd_remark(String end_remark) {
        this.end_remark = end_remark;
    }

    public String getStart_plane() {
        return start_plane;
    }

    public void setStart_plane(String start_plane) {
        this.start_plane = start_plane;
    }

    public String getEnd_plane() {
        return end_plane;
    }

    public void setEnd_plane(String end_plane) {
        this.end_plane = end_plane;
    }

    /**
     * Returned as stored; null when never set.
     */
    public String getStatement() {
        return statement;
    }

    public void setStatement(String statement) {
        this.statement = statement;
    }
}
