/*
 * Describes one step of a processing flow as String properties with plain getters and setters.
 * Nothing is computed, checked or defaulted, so every field is null until set. Links to
 * neighbouring steps are held as copied text, not object references: the previous and next fields
 * each carry an id, a name and a type. As a result, a FlowStep cannot reach another FlowStep by
 * itself. FlyDetail and FundsDetail each hold two lists of these objects, under comments and
 * steps.
 */
package com.pelranix.bean;

public class FlowStep extends Entity {
	
	/**
	 * stepID and officialID are independent strings, and no relation between a step and its owner
	 * record is enforced here.
	 */
	private String stepID;
	
	private String officialID;
	
	private String stepName;
	
	private String stepType;
	
	private String transactor;
	
	/**
	 * referredTime, limitsTime, receiveTime and endTime are text with no ordering check, so
	 * endTime may be set earlier than receiveTime without complaint.
	 */
	private String referredTime;
	
	private String limitsTime;
	
	private String receiveTime;
	
	private String endTime;
	
	/**
	 * isHost, isCountersign and isRetrieve are Strings, not booleans, so their accessors are
	 * getIsHost and similar rather than isHost. Callers must compare text values, since no
	 * true/false mapping exists here.
	 */
	private String isHost;
	
	private String isCountersign;
	
	private String isRetrieve;
	
	private String transactState;
	
	/**
	 * transactOrder is a String, so sorting steps by it puts "10" before "9". Numeric order
	 * requires parsing the value first.
	 */
	private String transactOrder;
	
	/** 上一步处理人 */
	private String previousTransactor;
	
	private String previousId;
	
	private String previousName;
	
	private String previousType;
	
	/**
	 * The entrust fields (entrustId, principal, entrustTime, entrustType) are set one by one.
	 * Clearing one does not clear the others.
	 */
	private String entrustId;
	
	private String principal;
	
	private String entrustTime;
	
	private String entrustType;
	
	private String nextId;
	
	private String nextName;
	
	private String nextType;
	
	/**
	 * recipient is separate from notesRecipient, and notesRecipient pairs with notesContent, not
	 * with receiveComments.
	 */
	private String recipient;
	
	/** 处理意见 */
	private String receiveComments;
	
	private String notesRecipient;
	
	private String notesContent;
	
	/**
	 * isWarm and warmTime are independent, and nothing clears warmTime when isWarm changes.
	 */
	private String isWarm;
	
	private String warmTime;
	
	private String approvalType;

	public String getOfficialID() {
		return officialID;
	}

	public void setOfficialID(String officialID) {
		this.officialID = officialID;
	}

	public String getStepID() {
		return stepID;
	}

	public void setStepID(String stepID) {
		this.stepID = stepID;
	}

	public String getStepName() {
		return stepName;
	}

	public void setStepName(String stepName) {
		this.stepName = stepName;
	}

	public String getStepType() {
		return stepType;
	}

	public void setStepType(String stepType) {
		this.stepType = stepType;
	}

	public String getTransactor() {
		return transactor;
	}

	public void setTransactor(String transactor) {
		this.transactor = transactor;
	}

	public String getReferredTime() {
		return referredTime;
	}

	public void setReferredTime(String referredTime) {
		this.referredTime = referredTime;
	}

	public String getLimitsTime() {
		return limitsTime;
	}

	public void setLimitsTime(String limitsTime) {
		this.limitsTime = limitsTime;
	}

	public String getReceiveTime() {
		return receiveTime;
	}

	public void setReceiveTime(String receiveTime) {
		this.receiveTime = receiveTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getIsHost() {
		return isHost;
	}

	public void setIsHost(String isHost) {
		this.isHost = isHost;
	}

	public String getIsCountersign() {
		return isCountersign;
	}

	public void setIsCountersign(String isCountersign) {
		this.isCountersign = isCountersign;
	}

	public String getIsRetrieve() {
		return isRetrieve;
	}

	public void setIsRetrieve(String isRetrieve) {
		this.isRetrieve = isRetrieve;
	}

	public String getTransactState() {
		return transactState;
	}

	public void setTransactState(String transactState) {
		this.transactState = transactState;
	}

	public String getTransactOrder() {
		return transactOrder;
	}

	public void setTransactOrder(String transactOrder) {
		this.transactOrder = transactOrder;
	}

	public String getPreviousTransactor() {
		return previousTransactor;
	}

	public void setPreviousTransactor(String previousTransactor) {
		this.previousTransactor = previousTransactor;
	}

	public String getPreviousId() {
		return previousId;
	}

	public void setPreviousId(String previousId) {
		this.previousId = previousId;
	}

	public String getPreviousName() {
		return previousName;
	}

	public void setPreviousName(String previousName) {
		this.previousName = previousName;
	}

	public String getPreviousType() {
		return previousType;
	}

	public void setPreviousType(String previousType) {
		this.previousType = previousType;
	}

	public String getEntrustId() {
		return entrustId;
	}

	public void setEntrustId(String entrustId) {
		this.entrustId = entrustId;
	}

	public String getPrincipal() {
		return principal;
	}

	public void setPrincipal(String principal) {
		this.principal = principal;
	}

	public String getEntrustTime() {
		return entrustTime;
	}

	public void setEntrustTime(String entrustTime) {
		this.entrustTime = entrustTime;
	}

	public String getEntrustType() {
		return entrustType;
	}

	public void setEntrustType(String entrustType) {
		this.entrustType = entrustType;
	}

	public String getNextId() {
		return nextId;
	}

	public void setNextId(String nextId) {
		this.nextId = nextId;
	}

	public String getNextName() {
		return nextName;
	}

	public void setNextName(String nextName) {
		this.nextName = nextName;
	}

	public String getNextType() {
		return nextType;
	}

	public void setNextType(String nextType) {
		this.nextType = nextType;
	}

	public String getRecipient() {
		return recipient;
	}

	public void setRecipient(String recipient) {
		this.recipient = recipient;
	}

	public String getReceiveComments() {
		return receiveComments;
	}

	public void setReceiveComments(String receiveComments) {
		this.receiveComments = receiveComments;
	}

	public String getNotesRecipient() {
		return notesRecipient;
	}

	public void setNotesRecipient(String notesRecipient) {
		this.notesRecipient = notesRecipient;
	}

	public String getNotesContent() {
		return notesContent;
	}

	public void setNotesContent(String notesContent) {
		this.notesContent = notesContent;
	}

	public String getIsWarm() {
		return isWarm;
	}

	public void setIsWarm(String isWarm) {
		this.isWarm = isWarm;
	}

	public String getWarmTime() {
		return warmTime;
	}

	public void setWarmTime(String warmTime) {
		this.warmTime = warmTime;
	}

	public String getApprovalType() {
		return approvalType;
	}

	public void setApprovalType(String approvalType) {
		this.approvalType = approvalType;
	}
}
