/*
 * Holds one AssetsDisposal detail response: the record in info, its DocumentStep, and FlowStep and
 * Document lists, each bound by JsonProperty to the JSON key of the same name. Getters return the
 * held references, so changes to a returned list change this object.
 */
package com.pelranix.bean;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class AssetsDisposalDetail extends Entity {
    /**
     * No default here, so info and stepInfo are null when their keys are absent.
     */
    @JsonProperty("info")
    private AssetsDisposal info;
    @JsonProperty("stepInfo")
    private DocumentStep stepInfo;

    /**
     * Each list defaults to an empty ArrayList, so callers need no null check unless the JSON or a
     * setter supplies null.
     */
    @JsonProperty("comments")
    private List<FlowStep> comments = new ArrayList<>();
    @JsonProperty("steps")
    private List<FlowStep> steps = new ArrayList<>();
    @JsonProperty("attachments")
    private List<Document> attachments = new ArrayList<>();

    public AssetsDisposal getInfo() {
        return info;
    }

    public void setInfo(AssetsDisposal info) {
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
