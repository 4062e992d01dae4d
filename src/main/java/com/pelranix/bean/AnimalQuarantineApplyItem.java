/*
 * Holds a short summary of a quarantine application: address, animal, quantity, two times and two
 * state strings, all accessed through plain getters and setters.
 */
package com.pelranix.bean;

public class AnimalQuarantineApplyItem extends Entity {

    private String address;
    private String animal;
    /**
     * Both applyTime and transportTime are raw strings. Nothing here requires the transport time
     * to come after the apply time.
     */
    private String applyTime;
    /**
     * curState and handleState are separate strings with no link between them. Changing one
     * through its setter leaves the other as it was.
     */
    private String curState;
    private String handleState;
    private String quantity;
    private String transportTime;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAnimal() {
        return animal;
    }

    public void setAnimal(String animal) {
        this.animal = animal;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getCurState() {
        return curState;
    }

    public void setCurState(String curState) {
        this.curState = curState;
    }

    public String getHandleState() {
        return handleState;
    }

    public void setHandleState(String handleState) {
        this.handleState = handleState;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getTransportTime() {
        return transportTime;
    }

    public void setTransportTime(String transportTime) {
        this.transportTime = transportTime;
    }
}
