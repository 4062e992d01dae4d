/*
 * Groups one Holiday with its comment and step lists, attachments and step info, each mapped by
 * Jackson's JsonProperty to the JSON key named in its annotation.
 */
package com.pelranix.bean;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 休假申请详情Bean
 */
public class HolidayDeatil extends Entity{

	@JsonProperty("info")
	private Holiday info;
	/**
	 * The lists start as empty ArrayLists, so getters return an empty list rather than null unless
	 * a setter was handed null; setters keep the given list itself, not a copy.
	 */
	@JsonProperty("comments")
	private List<FlowStep> comments = new ArrayList<FlowStep>();
	@JsonProperty("steps")
	private List<FlowStep> steps = new ArrayList<FlowStep>();
	@JsonProperty("attachments")
	private List<Document> attachments = new ArrayList<Document>();
	@JsonProperty("stepInfo")
	private DocumentStep stepInfo;

	public Holiday getInfo() {
		return info;
	}

	public void setInfo(Holiday info) {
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
