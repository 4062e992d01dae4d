/*
 * Row of statistics values in which every field, counts and times included, is held as a String
 * with a plain getter and setter. Nothing here parses or checks the text, so a numeric field may
 * be null, empty or non-numeric. Callers must convert each field and handle a failed conversion
 * themselves.
 */
package com.pelranix.bean;

public class AquacultureArchivesStatisticsItem extends Entity {

    /**
     * Kept as text; no date or time format is enforced.
     */
    private String makeTime;
    /**
     * The count fields are Strings, so they must be parsed before doing arithmetic. For example,
     * birthNum "3" joined with addNum "2" gives "32" as text, but 5 once both are parsed to int.
     */
    private String birthNum;
    private String addNum;
    private String subtractNum;
    private String dieNum;
    /**
     * amount and lastAmount are stored separately; nothing computes one from the other or from the
     * counts.
     */
    private String amount;
    private String approach;
    private String drugName;
    /**
     * Fields from immuneTime to immuneNum are independent, so any of them may be null while the
     * others are set.
     */
    private String immuneTime;
    private String vaccineName;
    private String manufacturer;
    private String lotNum;
    private String immuneNum;
    private String lastAmount;

    public String getMakeTime() {
        return makeTime;
    }

    public void setMakeTime(String makeTime) {
        this.makeTime = makeTime;
    }

    public String getBirthNum() {
        return birthNum;
    }

    public void setBirthNum(String birthNum) {
        this.birthNum = birthNum;
    }

    public String getAddNum() {
        return addNum;
    }

    public void setAddNum(String addNum) {
        this.addNum = addNum;
    }

    public String getSubtractNum() {
        return subtractNum;
    }

    public void setSubtractNum(String subtractNum) {
        this.subtractNum = subtractNum;
    }

    public String getDieNum() {
        return dieNum;
    }

    public void setDieNum(String dieNum) {
        this.dieNum = dieNum;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getApproach() {
        return approach;
    }

    public void setApproach(String approach) {
        this.approach = approach;
    }

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public String getImmuneTime() {
        return immuneTime;
    }

    public void setImmuneTime(String immuneTime) {
        this.immuneTime = immuneTime;
    }

    public String getVaccineName() {
        return vaccineName;
    }

    public void setVaccineName(String vaccineName) {
        this.vaccineName = vaccineName;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getLotNum() {
        return lotNum;
    }

    public void setLotNum(String lotNum) {
        this.lotNum = lotNum;
    }

    public String getImmuneNum() {
        return immuneNum;
    }

    public void setImmuneNum(String immuneNum) {
        this.immuneNum = immuneNum;
    }

    public String getLastAmount() {
        return lastAmount;
    }

    public void setLastAmount(String lastAmount) {
        this.lastAmount = lastAmount;
    }
}
