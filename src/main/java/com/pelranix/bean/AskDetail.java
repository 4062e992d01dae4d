/*
 * Jackson-bound wrapper for one detail response: the Ask record, its DocumentStep, and lists of
 * FlowStep comments, FlowStep steps and Document attachments. Each JsonProperty names the JSON key
 * read into its field, and the getters return the stored objects as they are.
 */
package com.pelranix.bean;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class AskDetail extends Entity {
    /**
     * info and stepInfo have no default, so they stay null when their keys are missing.
     */
    @JsonProperty("info")
    private Ask info;
    @JsonProperty("stepInfo")
    private DocumentStep stepInfo;

    /**
     * The lists start empty rather than null, so a response without these keys can still be
     * iterated. An explicit JSON null, or null passed to a setter, replaces that default.
     */
    @JsonProperty("comments")
    private List<FlowStep> comments = new ArrayList<>();
    @JsonProperty("steps")
    private List<FlowStep> steps = new ArrayList<>();
    @JsonProperty("attachments")
    private List<Document> attachments = new ArrayList<>();

    public Ask getInfo() {
        return info;
    }

    public void setInfo(Ask info) {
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
