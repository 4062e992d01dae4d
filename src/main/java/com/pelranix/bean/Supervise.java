/*
 * Carries one supervision check record. It holds the organization checked (code, name, legal
 * person, address, tel), plus checkDate, checkContent, checkOpinion, checkResult, escort,
 * escortSign, remarks and status. Two nested lists hold the checked items and the checkers. It has
 * every field of Quarantine, with the same types, plus checkContent and checkOpinion. Supervise is
 * not a subclass of Quarantine, so converting one to the other means copying each field, and all
 * scalars are unchecked Strings.
 */
package com.pelranix.bean;

import java.util.List;

public class Supervise extends Entity {

    private String address;
    /**
     * checkContent and checkOpinion are the only fields Quarantine lacks. checkContent is a single
     * String beside the structured checkList, and nothing keeps the two consistent.
     */
    private String checkContent;
    private String checkDate;
    /**
     * Uses the same element type, SuperviseContent, as Quarantine's checkList, so item handling
     * can serve both.
     */
    private List<SuperviseContent> checkList;
    private String checkOpinion;
    private String checkResult;
    /**
     * The list is null until setCheckerList runs, so iterate it only after a null check.
     */
    private List<Checker> checkerList;
    private String code;
    private String editorId;
    private String escort;
    /**
     * escortSign is held as a String like every other scalar here, and its encoding is not fixed
     * by this class.
     */
    private String escortSign;
    private String guid;
    private String legalPerson;
    private String organizationCode;
    private String organizationName;
    private String remarks;
    /**
     * status is free text, and no allowed values are defined here.
     */
    private String status;
    private String tel;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCheckContent() {
        return checkContent;
    }

    public void setCheckContent(String checkContent) {
        this.checkContent = checkContent;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public List<SuperviseContent> getCheckList() {
        return checkList;
    }

    public void setCheckList(List<SuperviseContent> checkList) {
        // Keeps the caller's list reference, so edits made through it after the call show up in
        // this record.
        this.checkList = checkList;
    }

    public String getCheckOpinion() {
        return checkOpinion;
    }

    public void setCheckOpinion(String checkOpinion) {
        this.checkOpinion = checkOpinion;
    }

    public String getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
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

    public String getEditorId() {
        return editorId;
    }

    public void setEditorId(String editorId) {
        this.editorId = editorId;
    }

    public String getEscort() {
        return escort;
    }

    public void setEscort(String escort) {
        this.escort = escort;
    }

    public String getEscortSign() {
        return escortSign;
    }

    public void setEscortSign(String escortSign) {
        this.escortSign = escortSign;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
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

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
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
}
