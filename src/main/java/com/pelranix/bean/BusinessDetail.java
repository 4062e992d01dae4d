/*
 * Jackson-mapped detail view of one Business entry: info carries the record, stepInfo its
 * DocumentStep, and three lists carry the FlowStep comments, the FlowStep steps and the Document
 * attachments, each read from the JSON key named in its JsonProperty.
 */
package com.pelranix.bean;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class BusinessDetail extends Entity {
    /**
     * info and stepInfo stay null if the response omits them.
     */
    @JsonProperty("info")
    private Business info;
    @JsonProperty("stepInfo")
    private DocumentStep stepInfo;

    /**
     * The lists begin as empty ArrayLists, so an absent key gives an empty list. A JSON null or a
     * null setter argument overrides that default.
     */
    @JsonProperty("comments")
    private List<FlowStep> comments = new ArrayList<>();
    @JsonProperty("steps")
    private List<FlowStep> steps = new ArrayList<>();
    @JsonProperty("attachments")
    private List<Document> attachments = new ArrayList<>();

    public Business getInfo() {
        return info;
    }

    public void setInfo(Business info) {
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
