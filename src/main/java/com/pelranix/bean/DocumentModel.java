/*
 * Holds the flat record of one document as plain String properties, each with a matching getter
 * and setter and no other logic. Nothing is parsed, validated or defaulted: every field starts as
 * null and takes whatever text a setter is given, so times, years, limits and is-prefixed flags
 * are all kept as text. Blank lines split the fields into blocks, but no code here ties the blocks
 * together or keeps any two fields consistent.
 */
package com.pelranix.bean;

public class DocumentModel extends Entity {

	private String officialID;
	private String officialTitle;
	private String officialType;
	/**
	 * documentID is separate from officialID, and setting one never changes the other.
	 */
	private String documentID;
	private String documentType;
	private String documentNo;
	private String documentTypeSize;
	/**
	 * The year is text, so leading zeros or non-digit content are kept as given, and any ordering
	 * on it is lexical rather than numeric.
	 */
	private String documentYear;
	private String documentFileNo;
	private String originator;
	private String editor;
	private String ponderance;
	private String securityClassification;
	private String proseUnit;
	private String proseDepartment;
	/**
	 * This field name starts with a capital, but the bean property is defined by getKeywords and
	 * setKeywords, so its name is keywords.
	 */
	private String Keywords;
	private String summary;
	/**
	 * The time and date fields are strings, so compareTo orders them by character: "10:00" sorts
	 * before "9:00". They sort by time only when every value uses the same zero-padded layout.
	 */
	private String editTime;
	private String acceptDocumentTime;
	/**
	 * endDate here and endTime further down are independent fields, and nothing derives one from
	 * the other.
	 */
	private String endDate;
	private String officialState;
	private String archiveID;
	/**
	 * Because these flags are String, not boolean, the accessors take the getIsSave form rather
	 * than isSave(), so the bean property keeps the is prefix, as in isSave.
	 */
	private String isSave;
	private String isMeeted;
	private String isMeeting;
	private String referDocument;
	private String associateDocumentId;
	private String jointDocumentNo;
	private String isDelete;
	private String endTime;
	
	/**
	 * areaName and areaCode are stored separately, so setting one leaves the other as it was.
	 */
	private String areaName;
	private String areaCode;
	private String receivingDocumentUnit;
	private String copyTo;
	private String copySend;
	private String proofread;
	private String printing;
	private String mainSend;
	private String disposeOffice;
	private String countersignUnit;
	private String msgType;
	private String openSelect;
	private String releaseWay;
	private String validity;

	/**
	 * The Setp spelling is carried into the accessors, so the bean properties are curSetpId and
	 * curSetpName. Renaming either the field or the accessors changes that name for every caller.
	 */
	private String curSetpId;
	private String curSetpName;
	/**
	 * limitTime and OfficeLimitTime are two distinct values with no link kept between them.
	 */
	private String limitTime;
	private String flowId;
	private String hostOffice;
	private String isChief;
	/**
	 * This capitalised field still yields the bean property officeLimitTime through its accessors.
	 */
	private String OfficeLimitTime;
	private String documentSourceID;
	
	/**
	 * The last block, like the others, is plain text with no length or content rule.
	 */
	private String remark; 
	private String review;
	private String undertaker;
	private String chiefShow;
	private String collator;
	
	/**
	 * The getters return the stored reference directly. String is immutable, so a caller cannot
	 * change the model through it.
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

	public String getDocumentID() {
		return documentID;
	}

	public void setDocumentID(String documentID) {
		this.documentID = documentID;
	}

	public String getDocumentType() {
		return documentType;
	}

	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}

	public String getDocumentNo() {
		return documentNo;
	}

	public void setDocumentNo(String documentNo) {
		this.documentNo = documentNo;
	}

	public String getDocumentTypeSize() {
		return documentTypeSize;
	}

	public void setDocumentTypeSize(String documentTypeSize) {
		this.documentTypeSize = documentTypeSize;
	}

	public String getDocumentYear() {
		return documentYear;
	}

	public void setDocumentYear(String documentYear) {
		this.documentYear = documentYear;
	}

	public String getDocumentFileNo() {
		return documentFileNo;
	}

	public void setDocumentFileNo(String documentFileNo) {
		this.documentFileNo = documentFileNo;
	}

	public String getOriginator() {
		return originator;
	}

	public void setOriginator(String originator) {
		this.originator = originator;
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

	public String getSecurityClassification() {
		return securityClassification;
	}

	public void setSecurityClassification(String securityClassification) {
		this.securityClassification = securityClassification;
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

	public String getKeywords() {
		return Keywords;
	}

	/**
	 * The field Keywords and the parameter keywords are different identifiers because Java is
	 * case-sensitive. So this assigns the field without this., whereas keywords = keywords would
	 * only reassign the parameter.
	 */
	public void setKeywords(String keywords) {
		Keywords = keywords;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getEditTime() {
		return editTime;
	}

	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}

	public String getAcceptDocumentTime() {
		return acceptDocumentTime;
	}

	public void setAcceptDocumentTime(String acceptDocumentTime) {
		this.acceptDocumentTime = acceptDocumentTime;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getOfficialState() {
		return officialState;
	}

	public void setOfficialState(String officialState) {
		this.officialState = officialState;
	}

	public String getArchiveID() {
		return archiveID;
	}

	public void setArchiveID(String archiveID) {
		this.archiveID = archiveID;
	}

	/**
	 * The getter returns the raw text. Turning it into a true or false result is left to callers.
	 */
	public String getIsSave() {
		return isSave;
	}

	public void setIsSave(String isSave) {
		this.isSave = isSave;
	}

	public String getIsMeeted() {
		return isMeeted;
	}

	public void setIsMeeted(String isMeeted) {
		this.isMeeted = isMeeted;
	}

	public String getIsMeeting() {
		return isMeeting;
	}

	public void setIsMeeting(String isMeeting) {
		this.isMeeting = isMeeting;
	}

	public String getReferDocument() {
		return referDocument;
	}

	public void setReferDocument(String referDocument) {
		this.referDocument = referDocument;
	}

	public String getAssociateDocumentId() {
		return associateDocumentId;
	}

	public void setAssociateDocumentId(String associateDocumentId) {
		this.associateDocumentId = associateDocumentId;
	}

	public String getJointDocumentNo() {
		return jointDocumentNo;
	}

	public void setJointDocumentNo(String jointDocumentNo) {
		this.jointDocumentNo = jointDocumentNo;
	}

	public String getIsDelete() {
		return isDelete;
	}

	public void setIsDelete(String isDelete) {
		this.isDelete = isDelete;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getReceivingDocumentUnit() {
		return receivingDocumentUnit;
	}

	public void setReceivingDocumentUnit(String receivingDocumentUnit) {
		this.receivingDocumentUnit = receivingDocumentUnit;
	}

	public String getCopyTo() {
		return copyTo;
	}

	public void setCopyTo(String copyTo) {
		this.copyTo = copyTo;
	}

	public String getCopySend() {
		return copySend;
	}

	public void setCopySend(String copySend) {
		this.copySend = copySend;
	}

	public String getProofread() {
		return proofread;
	}

	public void setProofread(String proofread) {
		this.proofread = proofread;
	}

	public String getPrinting() {
		return printing;
	}

	public void setPrinting(String printing) {
		this.printing = printing;
	}

	public String getMainSend() {
		return mainSend;
	}

	public void setMainSend(String mainSend) {
		this.mainSend = mainSend;
	}

	public String getDisposeOffice() {
		return disposeOffice;
	}

	public void setDisposeOffice(String disposeOffice) {
		this.disposeOffice = disposeOffice;
	}

	public String getCountersignUnit() {
		return countersignUnit;
	}

	public void setCountersignUnit(String countersignUnit) {
		this.countersignUnit = countersignUnit;
	}

	public String getMsgType() {
		return msgType;
	}

	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}

	public String getOpenSelect() {
		return openSelect;
	}

	public void setOpenSelect(String openSelect) {
		this.openSelect = openSelect;
	}

	public String getReleaseWay() {
		return releaseWay;
	}

	public void setReleaseWay(String releaseWay) {
		this.releaseWay = releaseWay;
	}

	public String getValidity() {
		return validity;
	}

	public void setValidity(String validity) {
		this.validity = validity;
	}

	public String getCurSetpId() {
		return curSetpId;
	}

	/**
	 * The setter accepts null or any string, and there is no check that it names a real step.
	 */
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

	public String getFlowId() {
		return flowId;
	}

	public void setFlowId(String flowId) {
		this.flowId = flowId;
	}

	public String getHostOffice() {
		return hostOffice;
	}

	public void setHostOffice(String hostOffice) {
		this.hostOffice = hostOffice;
	}

	public String getIsChief() {
		return isChief;
	}

	public void setIsChief(String isChief) {
		this.isChief = isChief;
	}

	public String getOfficeLimitTime() {
		return OfficeLimitTime;
	}

	/**
	 * The setter mirrors setKeywords: the capitalised field is written directly, since it differs
	 * from the parameter only by case.
	 */
	public void setOfficeLimitTime(String officeLimitTime) {
		OfficeLimitTime = officeLimitTime;
	}

	public String getDocumentSourceID() {
		return documentSourceID;
	}

	public void setDocumentSourceID(String documentSourceID) {
		this.documentSourceID = documentSourceID;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getReview() {
		return review;
	}

	public void setReview(String review) {
		this.review = review;
	}

	public String getUndertaker() {
		return undertaker;
	}

	public void setUndertaker(String undertaker) {
		this.undertaker = undertaker;
	}

	public String getChiefShow() {
		return chiefShow;
	}

	public void setChiefShow(String chiefShow) {
		this.chiefShow = chiefShow;
	}

	public String getCollator() {
		return collator;
	}

	/**
	 * The class declares no equals, hashCode or toString, so those come from what it inherits, and
	 * two models with equal fields are not equal on that basis alone.
	 */
	public void setCollator(String collator) {
		this.collator = collator;
	}



}
