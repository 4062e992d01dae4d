/*
 * Stores five text fields beside the inherited integer id, with one setter and one getter for each
 * that pass values through unchanged. Both state and handleState are free text set separately, and
 * nothing in the class keeps them consistent.
 */
package com.pelranix.bean;

public class ButcherQuarantineDeclareItem extends Entity {

    private String address;
    /**
     * Text like the other times here, so ordering items by it needs the values parsed first.
     */
    private String applyTime;
    private String editTime;
    private String handleState;
    private String state;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getEditTime() {
        return editTime;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public String getHandleState() {
        return handleState;
    }

    public void setHandleState(String handleState) {
        this.handleState = handleState;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
