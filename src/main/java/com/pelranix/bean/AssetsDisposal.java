/*
 * Holds one asset-disposal record as seventeen String properties beside Entity's members: the
 * asset's class, type, quantity, unit and buy date, its original and net value, how and why it is
 * disposed of, and who handled and edited it. Getters and setters only store and return strings,
 * so every figure and date needs parsing by the caller, and each field is null until set.
 */
package com.pelranix.bean;

public class AssetsDisposal extends Entity {

    private String agent;
    private String assetClasses;
    /**
     * An unparsed date string. Nothing relates it to editTime or checks its format.
     */
    private String buyDate;
    private String code;
    private String content;
    private String department;
    private String disposalReason;
    private String disposalWay;
    private String editTime;
    private String editor;
    /**
     * A field named from. The accessors getFrom and setFrom follow the usual property naming.
     */
    private String from;
    /**
     * netValue, originalValue and originalAmount are independent strings. Nothing derives the net
     * value from the original, so a net value of "800" beside an original of "500" is stored as
     * given.
     */
    private String netValue;
    private String originalAmount;
    private String originalValue;
    /**
     * Pairs with the unit field below. The number and its unit are set separately and can disagree
     * or be missing.
     */
    private String quantity;
    private String type;
    private String unit;

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public String getAssetClasses() {
        return assetClasses;
    }

    public void setAssetClasses(String assetClasses) {
        this.assetClasses = assetClasses;
    }

    public String getBuyDate() {
        return buyDate;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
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

    public String getDisposalReason() {
        return disposalReason;
    }

    /**
     * Accepts any text, including null or empty. The same holds for setDisposalWay.
     */
    public void setDisposalReason(String disposalReason) {
        this.disposalReason = disposalReason;
    }

    public String getDisposalWay() {
        return disposalWay;
    }

    public void setDisposalWay(String disposalWay) {
        this.disposalWay = disposalWay;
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

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getNetValue() {
        return netValue;
    }

    public void setNetValue(String netValue) {
        this.netValue = netValue;
    }

    public String getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(String originalAmount) {
        this.originalAmount = originalAmount;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
