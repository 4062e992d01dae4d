/*
 * Holds one office supplies record as ten text fields, covering the item (title, size, quantity,
 * use), its cost (estimatedAmount), the people involved (editor, acceptingOfficer), department,
 * code and editTime, each behind a plain getter and setter.
 */
package com.pelranix.bean;

public class OfficeSupplies extends Entity {

    private String acceptingOfficer;
    private String code;
    private String department;
    /**
     * editTime is not updated by any setter; callers set it themselves.
     */
    private String editTime;
    private String editor;
    /**
     * estimatedAmount and quantity are Strings, so nothing checks they are numeric, non-negative
     * or consistent with each other; any total must parse both and handle null.
     */
    private String estimatedAmount;
    private String quantity;
    private String size;
    private String title;
    /**
     * use shares its name with the field in Funds and is likewise stored as free text.
     */
    private String use;

    public String getAcceptingOfficer() {
        return acceptingOfficer;
    }

    public void setAcceptingOfficer(String acceptingOfficer) {
        this.acceptingOfficer = acceptingOfficer;
    }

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

    public String getEstimatedAmount() {
        return estimatedAmount;
    }

    public void setEstimatedAmount(String estimatedAmount) {
        this.estimatedAmount = estimatedAmount;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUse() {
        return use;
    }

    public void setUse(String use) {
        this.use = use;
    }
}
