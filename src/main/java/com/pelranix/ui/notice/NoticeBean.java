/*
 * Holds the counts of waiting items per kind, filled from the message-count reply that
 * NoticeManager polls and hands to its listeners. MainActivity adds them up for the to-do tab's
 * badge.
 */
package com.pelranix.ui.notice;

import java.io.Serializable;

/**
 * The counts of waiting items, per kind, that the message-count request returns.
 */
public class NoticeBean implements Serializable {
    /**
     * Counted in MainActivity's badge only when the user's area code trims to "450000"; the other
     * six counts always are.
     */
    private int document;
    private int supervision;
    private int email;
    private int quarantine;
    private int drugSample;
    private int charge;
    /**
     * Each field defaults to 0 when the reply sets nothing for it, so a missing kind adds nothing
     * to the badge total.
     */
    private int safeProduce;

    public int getDocument() {
        return document;
    }

    public void setDocument(int document) {
        this.document = document;
    }

    public int getSupervision() {
        return supervision;
    }

    public void setSupervision(int supervision) {
        this.supervision = supervision;
    }

    public int getEmail() {
        return email;
    }

    public void setEmail(int email) {
        this.email = email;
    }

    public int getQuarantine() {
        return quarantine;
    }

    public void setQuarantine(int quarantine) {
        this.quarantine = quarantine;
    }

    public int getDrugSample() {
        return drugSample;
    }

    public void setDrugSample(int drugSample) {
        this.drugSample = drugSample;
    }

    public int getCharge() {
        return charge;
    }

    public void setCharge(int charge) {
        this.charge = charge;
    }

    public int getSafeProduce() {
        return safeProduce;
    }

    public void setSafeProduce(int safeProduce) {
        this.safeProduce = safeProduce;
    }
}
