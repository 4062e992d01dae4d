/*
 * Groups a Seal, a DocumentStep, two lists of FlowStep and a list of Document for JSON binding
 * with Jackson 1.x annotations. Each JSON key matches its field name.
 */
package com.pelranix.bean;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class SealDetail extends Entity {
    @JsonProperty("info")
    private Seal info;
    @JsonProperty("stepInfo")
    private DocumentStep stepInfo;
    @JsonProperty("comments")
    private List<FlowStep> comments = new ArrayList<>();
    @JsonProperty("steps")
    private List<FlowStep> steps = new ArrayList<>();
    @JsonProperty("attachments")
    private List<Document> attachments = new ArrayList<>();

    public Seal getInfo() {
        return info;
    }

    public void setInfo(Seal info) {
        this.info = info;
    }

    public List<FlowStep> getComments() {
        return comments;
    }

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
