/*
 * Holds the state of one flow step on a document as plain String properties with getters and
 * setters and no other logic. The first block repeats header fields of DocumentModel under the
 * same names, and the rest hold step identity, acceptance, current step, states and is-prefixed
 * flags. Every field starts as null and is never parsed or checked, and no code here copies values
 * to or from a DocumentModel.
 */
package com.pelranix.bean;

public class DocumentStep extends Entity{
	/**
	 * These names match DocumentModel's fields, but each object keeps its own copy, and changing
	 * one never updates the other.
	 */
	private String officialID;
	private String officialTitle;
	private String officialType;
	private String editor;
	private String ponderance;
	private String proseUnit;
	private String proseDepartment;
	
	private String acceptDocumentTime;
	/**
	 * stepID is separate from curSetpId, and no code here checks whether the two agree.
	 */
	private String stepID;
	private String stepName;
	private String stepType;
	/**
	 * Like acceptDocumentTime above, acceptTime is free text, so any ordering on it is lexical
	 * unless every value shares one fixed layout.
	 */
	private String acceptTime;
	private String acceptOpinion;
	private String recipient;
	/**
	 * The Setp spelling is kept in the accessor names, so the bean properties are curSetpId and
	 * curSetpName.
	 */
	private String curSetpId;
	private String curSetpName;
	private String limitTime;
	/**
	 * executeState and officialState are both free text with no fixed set of values enforced here.
	 */
	private String executeState;
	private String officialState;
	private String flowId;
	/**
	 * Because these flags are String, their getters use the getIsIncludeChange form, and the
	 * property names keep the is prefix.
	 */
	private String isIncludeChange;
	private String isIncludeShow;
	private String isMustEdit;
	private String isShowNotes;
	private String isShowEdit;
	/**
	 * notes and isShowNotes are stored independently, so notes keeps its text whatever the flag
	 * holds.
	 */
	private String notes;
	private String isOperate;
	
	/**
	 * Getters return the stored String directly, which is immutable, so no copy is taken.
	 */
	public String getOfficialID() {
		return officialID;
	}

	public void setOfficialID(String officialID) {
		this.officialID = officialID;
	}

	public String getOfficialTitle() {
		return officialTitle;
	}

	public void setOfficialTitle(String officialTitle) {
		this.officialTitle = officialTitle;
	}

	public String getOfficialType() {
		return officialType;
	}

	public void setOfficialType(String officialType) {
		this.officialType = officialType;
	}

	public String getEditor() {
		return editor;
	}

	public void setEditor(String editor) {
		this.editor = editor;
	}

	public String getPonderance() {
		return ponderance;
	}

	public void setPonderance(String ponderance) {
		this.ponderance = ponderance;
	}

	public String getProseUnit() {
		return proseUnit;
	}

	public void setProseUnit(String proseUnit) {
		this.proseUnit = proseUnit;
	}

	public String getProseDepartment() {
		return proseDepartment;
	}

	public void setProseDepartment(String proseDepartment) {
		this.proseDepartment = proseDepartment;
	}

	public String getAcceptDocumentTime() {
		return acceptDocumentTime;
	}

	public void setAcceptDocumentTime(String acceptDocumentTime) {
		this.acceptDocumentTime = acceptDocumentTime;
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

	public String getAcceptTime() {
		return acceptTime;
	}

	public void setAcceptTime(String acceptTime) {
		this.acceptTime = acceptTime;
	}

	public String getAcceptOpinion() {
		return acceptOpinion;
	}

	public void setAcceptOpinion(String acceptOpinion) {
		this.acceptOpinion = acceptOpinion;
	}

	public String getRecipient() {
		return recipient;
	}

	public void setRecipient(String recipient) {
		this.recipient = recipient;
	}

	public String getCurSetpId() {
		return curSetpId;
	}

	public void setCurSetpId(String curSetpId) {
		this.curSetpId = curSetpId;
	}

	public String getCurSetpName() {
		return curSetpName;
	}

	public void setCurSetpName(String curSetpName) {
		this.curSetpName = curSetpName;
	}

	public String getLimitTime() {
		return limitTime;
	}

	public void setLimitTime(String limitTime) {
		this.limitTime = limitTime;
	}

	public String getExecuteState() {
		return executeState;
	}

	public void setExecuteState(String executeState) {
		this.executeState = executeState;
	}

	public String getOfficialState() {
		return officialState;
	}

	public void setOfficialState(String officialState) {
		this.officialState = officialState;
	}

	public String getFlowId() {
		return flowId;
	}

	public void setFlowId(String flowId) {
		this.flowId = flowId;
	}

	public String getIsIncludeChange() {
		return isIncludeChange;
	}

	public void setIsIncludeChange(String isIncludeChange) {
		this.isIncludeChange = isIncludeChange;
	}

	public String getIsIncludeShow() {
		return isIncludeShow;
	}

	public void setIsIncludeShow(String isIncludeShow) {
		this.isIncludeShow = isIncludeShow;
	}

	public String getIsMustEdit() {
		return isMustEdit;
	}

	public void setIsMustEdit(String isMustEdit) {
		this.isMustEdit = isMustEdit;
	}

	public String getIsShowNotes() {
		return isShowNotes;
	}

	public void setIsShowNotes(String isShowNotes) {
		this.isShowNotes = isShowNotes;
	}

	public String getIsShowEdit() {
		return isShowEdit;
	}

	public void setIsShowEdit(String isShowEdit) {
		this.isShowEdit = isShowEdit;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public String getIsOperate() {
		return isOperate;
	}

	/**
	 * The setter stores any value, null included, with no check, like every other setter in this
	 * class.
	 */
	public void setIsOperate(String isOperate) {
		this.isOperate = isOperate;
	}

	
}
