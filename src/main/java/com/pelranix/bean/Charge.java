/*
 * Holds one inspection record of thirteen text fields plus a list of Checker objects, on top of
 * the inherited integer id and Serializable support. Each setter stores its argument by reference
 * and each getter returns the stored reference, so the object keeps and exposes the very list it
 * was given. Serializing a Charge also writes every Checker in that list.
 */
package com.pelranix.bean;

import java.util.List;

public class Charge extends Entity {

    private String agains;
    private String checkTime;
    /**
     * Null until set; the getter returns the same list object, so adding or removing through it
     * changes this Charge. For serialization to succeed the concrete list and every element must
     * be serializable; Checker is, through Entity.
     */
    private List<Checker> checkerList;
    private String companyName;
    private String content;
    private String dealBasis;
    /**
     * Held apart from guid, so the record's own key and this editor key can be set and read
     * independently.
     */
    private String editorGuid;
    private String guid;
    private String legalBasis;
    private String orderBasis;
    private String reformTime;
    private String reformType;
    private String remark;
    /**
     * Free text; no set of allowed values is enforced here.
     */
    private String status;

    public String getAgains() {
        return agains;
    }

    public void setAgains(String agains) {
        this.agains = agains;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public List<Checker> getCheckerList() {
        return checkerList;
    }

    public void setCheckerList(List<Checker> checkerList) {
        this.checkerList = checkerList;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDealBasis() {
        return dealBasis;
    }

    public void setDealBasis(String dealBasis) {
        this.dealBasis = dealBasis;
    }

    public String getEditorGuid() {
        return editorGuid;
    }

    public void setEditorGuid(String editorGuid) {
        this.editorGuid = editorGuid;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getLegalBasis() {
        return legalBasis;
    }

    public void setLegalBasis(String legalBasis) {
        this.legalBasis = legalBasis;
    }

    public String getOrderBasis() {
        return orderBasis;
    }

    public void setOrderBasis(String orderBasis) {
        this.orderBasis = orderBasis;
    }

    public String getReformTime() {
        return reformTime;
    }

    public void setReformTime(String reformTime) {
        this.reformTime = reformTime;
    }

    public String getReformType() {
        return reformType;
    }

    public void setReformType(String reformType) {
        this.reformType = reformType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
