/*
 * Bundles a Fly record with its flow comments, flow steps, attachments and a DocumentStep for
 * Jackson 1.x, under JSON keys equal to the field names. The three lists start as empty
 * ArrayLists, so their getters return an empty list rather than null. This holds until a setter
 * replaces a list, and passing null to a list setter brings null back.
 */
package com.pelranix.bean;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 通用公文和转阅件详情
 */
public class FlyDetail extends Entity {

	/** 公文基本信息 */
	@JsonProperty(value = "info")
	private Fly info;
	
	/** 流程交互信息 */
	@JsonProperty(value = "comments")
	private List<FlowStep> comments = new ArrayList<FlowStep>();
	
	/** 流程步骤信息 */
	@JsonProperty(value = "steps")
	private List<FlowStep> steps = new ArrayList<FlowStep>();
	
	/** 附件 */
	@JsonProperty(value = "attachments")
	private List<Document> attachments = new ArrayList<Document>();
	
	/**
	 * stepInfo, like info, has no initializer, so it stays null when no stepInfo value is
	 * supplied.
	 */
	@JsonProperty(value = "stepInfo")
	private DocumentStep stepInfo;
	
	public Fly getInfo() {
		return info;
	}

	public void setInfo(Fly info) {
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
