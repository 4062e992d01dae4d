/*
 * Describes one next step as five text fields: stepId, stepName, stepType, type and dealEmployee,
 * each with a plain getter and setter.
 */
package com.pelranix.bean;

public class NextStep extends Entity {

    /**
     * dealEmployee is one String; nothing here splits or validates it.
     */
    private String dealEmployee;
    private String stepId;
    private String stepName;
    /**
     * stepType and type are separate fields with separate accessors; setting one does not change
     * the other.
     */
    private String stepType;
    private String type;

    public String getDealEmployee() {
        return dealEmployee;
    }

    public void setDealEmployee(String dealEmployee) {
        this.dealEmployee = dealEmployee;
    }

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String stepId) {
        this.stepId = stepId;
    }

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public String getStepType() {
        return stepType;
    }

    public void setStepType(String stepType) {
        this.stepType = stepType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
