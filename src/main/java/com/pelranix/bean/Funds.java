/*
 * Carries eleven text fields describing one funds record, each reached only through its own getter
 * and setter; the class adds no behaviour beyond storage and inherits the rest from Entity.
 */
package com.pelranix.bean;

public class Funds extends Entity {

    private String account;
    private String agent;
    private String bank;
    private String code;
    private String department;
    private String editTime;
    private String editor;
    private String settlement;
    /**
     * sum, like settlement and the other fields, is a plain String, so it is never parsed or
     * checked here; any arithmetic has to convert it first and handle null or non-numeric text.
     */
    private String sum;
    private String unit;
    private String use;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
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

    public String getSettlement() {
        return settlement;
    }

    public void setSettlement(String settlement) {
        this.settlement = settlement;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * getUse returns the stored reference itself, which stays null until setUse is called.
     */
    public String getUse() {
        return use;
    }

    public void setUse(String use) {
        this.use = use;
    }
}
