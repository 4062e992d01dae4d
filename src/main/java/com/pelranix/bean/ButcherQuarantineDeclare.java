/*
 * Holds one declaration as eight text fields on top of the inherited integer id. The setters store
 * whatever they receive, null included, and the getters hand it back untouched, so nothing here
 * checks formats or ties fields to each other.
 */
package com.pelranix.bean;

public class ButcherQuarantineDeclare extends Entity {

    private String address;
    private String animal;
    /**
     * Kept as a String rather than a date type, so comparing two declarations by this time means
     * parsing both values first.
     */
    private String butcherTime;
    private String code;
    private String declarer;
    private String declarerTel;
    /**
     * Independent of the inherited int id: both can be set, and nothing here keeps them consistent
     * or generates either one.
     */
    private String guid;
    /**
     * A String, so callers testing it against a fixed value need equals(), because == compares
     * references.
     */
    private String state;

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

    public String getButcherTime() {
        return butcherTime;
    }

    public void setButcherTime(String butcherTime) {
        this.butcherTime = butcherTime;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDeclarer() {
        return declarer;
    }

    public void setDeclarer(String declarer) {
        this.declarer = declarer;
    }

    public String getDeclarerTel() {
        return declarerTel;
    }

    public void setDeclarerTel(String declarerTel) {
        this.declarerTel = declarerTel;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
