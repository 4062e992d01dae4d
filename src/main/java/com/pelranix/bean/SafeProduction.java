/*
 * Carries one safety production check of an enterprise. It holds enterpriseName, enterpriseCode,
 * licenseNumber, address, director, tel, operate, term, dayQuantity with its unit, checkDate,
 * rectify, otherQuestion, sign, status, editorId, code and checkGuid. Two lists attach the checked
 * items (SafeProductionItem) and the checkers (Checker). Every scalar is a String passed through
 * unchanged, so dates, quantities and status codes are neither parsed nor validated. The class
 * only stores values and returns them.
 */
package com.pelranix.bean;

import java.util.List;

public class SafeProduction extends Entity {

    private String address;
    private String checkDate;
    /**
     * checkGuid is a separate String from code; nothing here links the two or fills one from the
     * other.
     */
    private String checkGuid;
    /**
     * Holds SafeProductionItem, not the SuperviseContent type that Quarantine and Supervise use,
     * so checklist handling cannot be shared with them by element type.
     */
    private List<SafeProductionItem> checkList;
    private List<Checker> checkerList;
    private String code;
    /**
     * dayQuantity and unit are stored apart as Strings. A caller that shows or sums a quantity
     * must read both and parse dayQuantity itself, since nothing here converts it.
     */
    private String dayQuantity;
    private String director;
    private String editorId;
    private String enterpriseCode;
    private String enterpriseName;
    private String licenseNumber;
    private String operate;
    private String otherQuestion;
    private String rectify;
    private String sign;
    /**
     * status is free text with no fixed set of values in this class.
     */
    private String status;
    private String tel;
    private String term;
    private String unit;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getCheckGuid() {
        return checkGuid;
    }

    public void setCheckGuid(String checkGuid) {
        this.checkGuid = checkGuid;
    }

    public List<SafeProductionItem> getCheckList() {
        return checkList;
    }

    public void setCheckList(List<SafeProductionItem> checkList) {
        // Stores the given list reference rather than a copy, so later edits to that list are
        // visible through getCheckList.
        this.checkList = checkList;
    }

    public List<Checker> getCheckerList() {
        return checkerList;
    }

    public void setCheckerList(List<Checker> checkerList) {
        this.checkerList = checkerList;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDayQuantity() {
        return dayQuantity;
    }

    public void setDayQuantity(String dayQuantity) {
        this.dayQuantity = dayQuantity;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getEditorId() {
        return editorId;
    }

    public void setEditorId(String editorId) {
        this.editorId = editorId;
    }

    public String getEnterpriseCode() {
        return enterpriseCode;
    }

    public void setEnterpriseCode(String enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public String getOperate() {
        return operate;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public String getOtherQuestion() {
        return otherQuestion;
    }

    public void setOtherQuestion(String otherQuestion) {
        this.otherQuestion = otherQuestion;
    }

    public String getRectify() {
        return rectify;
    }

    public void setRectify(String rectify) {
        this.rectify = rectify;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
