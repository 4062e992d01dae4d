/*
 * Groups a repair report with its workflow comments, steps, attachments and current step for JSON
 * binding through the org.codehaus Jackson annotations.
 */
package com.pelranix.bean;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 单据数据
 * Entity: RepairReportDetail 维修报告单据数据
 */
public class RepairReportDetail extends Entity {
	@JsonProperty("info")
	private RepairReport info;
	/**
	 * The list fields start as empty ArrayLists, so when the JSON omits their key the getters
	 * return an empty list rather than null; an explicit null or a setter call with null still
	 * leaves null.
	 */
	@JsonProperty("comments")
	private List<FlowStep> comments = new ArrayList<FlowStep>();
	@JsonProperty("steps")
	private List<FlowStep> steps = new ArrayList<FlowStep>();
	@JsonProperty("attachments")
	private List<Document> attachments = new ArrayList<Document>();
	@JsonProperty("stepInfo")
	private DocumentStep stepInfo;

	public RepairReport getInfo() {
		return info;
	}

	public void setInfo(RepairReport info) {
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
