/*
 * Carries one DocumentModel with its FlowStep comments and steps, Document attachments and a
 * DocumentStep, bound to JSON by Jackson 1.x. It uses the same five keys as CarRentalDeatil; only
 * the type behind info differs.
 */
package com.pelranix.bean;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class DocumentDetail extends Entity{
	
	@JsonProperty("info")
	private DocumentModel info;
	
	/**
	 * These three lists start empty, so missing keys give empty lists rather than null. Getters
	 * hand out the live list, and setters replace it with the caller's reference, which may be
	 * null.
	 */
	@JsonProperty("comments")
	private List<FlowStep> comments = new ArrayList<FlowStep>();
	
	@JsonProperty("steps")
	private List<FlowStep> steps = new ArrayList<FlowStep>();
	
	@JsonProperty("attachments")
	private List<Document> attachments = new ArrayList<Document>();
	
	/**
	 * stepInfo has no initializer and stays null unless it is set or read from JSON.
	 */
	@JsonProperty("stepInfo")
	private DocumentStep stepInfo;
	

	public DocumentModel getInfo() {
		return info;
	}

	public void setInfo(DocumentModel info) {
		this.info = info;
	}

	public List<FlowStep> getComments() {
		return comments;
	}

	public void setComments(List<FlowStep> comments) {
		this.comments = comments;
	}

	public List<Document> getAttachments() {
		return attachments;
	}

	public void setAttachments(List<Document> attachments) {
		this.attachments = attachments;
	}

	public List<FlowStep> getSteps() {
		return steps;
	}

	public void setSteps(List<FlowStep> steps) {
		this.steps = steps;
	}

	public DocumentStep getStepInfo() {
		return stepInfo;
	}

	public void setStepInfo(DocumentStep stepInfo) {
		this.stepInfo = stepInfo;
	}

}
