package com.pelranix.bean;

/**
 * Holds one asset-acquisition record as ten String properties, such as agent, amount, quantity,
 * purpose and type, plus an editor and edit time, all with plain getters and setters. No value is
 * computed from another, and each getter returns what its setter last stored, or null.
 */
public class AssetAcquisition extends Entity {

    private String agent;
    /**
     * amount and quantity are separate strings. No total or unit price is derived here, so a
     * caller multiplying or checking them must parse both and handle null or non-numeric text.
     */
    private String amount;
    private String code;
    private String content;
    private String department;
    /**
     * Not stamped automatically: it only changes when setEditTime is called, even if other fields
     * are edited.
     */
    private String editTime;
    private String editor;
    private String purpose;
    private String quantity;
    private String type;

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
