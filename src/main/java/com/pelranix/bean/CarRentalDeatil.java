/*
 * Holds one CarRental record with its FlowStep comments and steps, Document attachments and a
 * DocumentStep, bound to JSON by Jackson 1.x. Each @JsonProperty fixes the JSON key of its private
 * field, so renaming an accessor leaves the key unchanged.
 */
package com.pelranix.bean;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class CarRentalDeatil extends Entity{
	
	@JsonProperty("info")
	private CarRental info;
	
	/**
	 * The lists start empty, so a new object or JSON without these keys gives empty lists, not
	 * null. Getters return the live list, and setters store the given reference, null included.
	 */
	@JsonProperty("comments")
	private List<FlowStep> comments = new ArrayList<FlowStep>();
	
	@JsonProperty("steps")
	private List<FlowStep> steps = new ArrayList<FlowStep>();
	
	@JsonProperty("attachments")
	private List<Document> attachments = new ArrayList<Document>();
	
	@JsonProperty("stepInfo")
	private DocumentStep stepInfo;

	public CarRental getInfo() {
		return info;
	}

	public void setInfo(CarRental info) {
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
