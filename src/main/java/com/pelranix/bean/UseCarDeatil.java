/*
 * Bundles what a detail view of a vehicle-use request needs: the request itself, its current step,
 * the comment and step histories and the attachments, each tied to a fixed JSON key by Jackson 1
 * annotations. The three lists start empty, so a new instance serializes them as [] rather than
 * null unless a setter replaces one with null.
 */
package com.pelranix.bean;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 用车申请详情
 *
 */
public class UseCarDeatil extends Entity {
    @JsonProperty("info")
    private UseCar              info;
    @JsonProperty("stepInfo")
    private DocumentStep        stepInfo;
    /**
     * comments and steps share the FlowStep element type; only the field and its JSON key tell the
     * two lists apart.
     */
    @JsonProperty("comments")
    private List<FlowStep>      comments     = new ArrayList<FlowStep>();
    @JsonProperty("steps")
    private List<FlowStep> steps = new ArrayList<FlowStep>();
    @JsonProperty("attachments")
    private List<Document> attachments = new ArrayList<Document>();

    public UseCar getInfo() {
        return info;
    }

    public void setInfo(UseCar info) {
        this.info = info;
    }

    public List<FlowStep> getComments() {
        return comments;
    }

    /**
     * Stores the given reference without copying it, so later changes the caller makes to that
     * list show through this bean; passing null undoes the empty default.
     */
    public void setComments(List<FlowStep> comments) {
        this.comments = comments;
    }

    public List<FlowStep> getSteps() {
        return steps;
    }

    public void setSteps(List<FlowStep> steps) {
        this.steps = steps;
    }

    public List<Document> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Document> attachments) {
        this.attachments = attachments;
    }

    public DocumentStep getStepInfo() {
        return stepInfo;
    }

    public void setStepInfo(DocumentStep stepInfo) {
        this.stepInfo = stepInfo;
    }

}
