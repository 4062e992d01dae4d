/*
 * Groups one OfficeSupplies record with its step info, comments, steps and attachments, using the
 * same JSON keys as HolidayDeatil so both details share one shape.
 */
package com.pelranix.bean;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 办公用品申请详情Bean
 */
public class OfficeSuppliesDetail extends Entity{

	@JsonProperty("info")
	private OfficeSupplies info;
	@JsonProperty("stepInfo")
	private DocumentStep stepInfo;
	/**
	 * The three lists start empty, so getters give an empty list, not null, until a setter stores
	 * another list, which is kept as given rather than copied.
	 */
	@JsonProperty("comments")
	private List<FlowStep> comments = new ArrayList<FlowStep>();
	@JsonProperty("steps")
	private List<FlowStep> steps = new ArrayList<FlowStep>();
	@JsonProperty("attachments")
	private List<Document> attachments = new ArrayList<Document>();

	public OfficeSupplies getInfo() {
		return info;
	}

	public void setInfo(OfficeSupplies info) {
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
