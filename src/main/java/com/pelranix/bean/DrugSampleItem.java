/*
 * Holds six text fields for one sample entry beside the inherited integer id. Each setter stores
 * its argument unchanged and each getter returns it, with no format checks.
 */
package com.pelranix.bean;

public class DrugSampleItem extends Entity {

    private String guid;
    private String companyName;
    private String sampleName;
    /**
     * Text, so ordering samples by this time needs parsing.
     */
    private String collectTime;
    private String editor;
    /**
     * Free text; no allowed values are enforced, so comparisons need equals().
     */
    private String status;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getSampleName() {
        return sampleName;
    }

    public void setSampleName(String sampleName) {
        this.sampleName = sampleName;
    }

    public String getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
