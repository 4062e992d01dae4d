/*
 * Holds one enforcement case as text properties: identification and filing data, outcome fields
 * for warnings, fines, goods, certificates and orders, review and litigation results, editing and
 * archive data, and transfer and acceptance status. Each getter and setter only returns or stores
 * its field. No field is derived, validated or kept consistent with another, and unset fields stay
 * null. Many outcome fields line up with a Quantity-suffixed counterpart in
 * LawEnforcementCaseStatistics, but nothing here feeds those totals.
 */
package com.pelranix.bean;

public class LawEnforcementCase extends Entity{

	/**
	 * title, type and department are free text; no code here restricts type or department to a
	 * fixed set.
	 */
	private String title;
	private String type;
	private String department;
	/**
	 * filingTime and the later finishTime are strings, so ordering them by date needs parsing; a
	 * plain string compare only works if both share one fixed-width format.
	 */
	private String filingTime;
	/**
	 * state is separate from reportingStatus, transferState and acceptanceState; setting one never
	 * changes the others.
	 */
	private String state;
	private String violatorType;
	/**
	 * warn through stopDay record the case's outcome values as text; for example fine "500" must
	 * be parsed before it can be added to another fine, since "500" + "200" concatenates to
	 * "500200".
	 */
	private String warn;
	private String fine;
	private String goodsName;
	private String goodsQuantity;
	private String certificate;
	private String stopDay;
	/**
	 * easyOrder and ordinaryOrder are independent strings; nothing prevents both, or neither,
	 * being set on one case.
	 */
	private String easyOrder;
	private String ordinaryOrder;
	/**
	 * The review trio and the litigation quartet each mirror a Quantity field in
	 * LawEnforcementCaseStatistics, such as keepReview and keepReviewQuantity.
	 */
	private String keepReview;
	private String revokeReview;
	private String changeReview;
	/**
	 * illegalState sits between the review and litigation fields and likewise pairs with
	 * illegalStateQuantity.
	 */
	private String illegalState;
	private String keepLitigation;
	private String revokeLitigation;
	private String revokePartLitigation;
	private String changeLitigation;
	private String punish;
	private String criminalPenalty;
	/**
	 * editor and editTime are only stored when a caller sets them; no setter here updates them as
	 * a side effect.
	 */
	private String editor;
	private String editTime;
	private String functionary;
	private String reportingStatus;
	private String remark;
	/**
	 * archiveName and archiveUrl are stored separately and unchecked, so one can be set while the
	 * other stays null.
	 */
	private String archiveName;
	private String archiveUrl;
	private String finishTime;
	/**
	 * offence, illegalityClause and punishmentBasis are free text with no lookup or validation.
	 */
	private String offence;
	private String illegalityClause;
	private String punishmentBasis;
	/**
	 * transferState and transferContent are independent; clearing one does not clear the other.
	 */
	private String transferState;
	private String transferContent;
	private String acceptanceState;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getFilingTime() {
		return filingTime;
	}

	public void setFilingTime(String filingTime) {
		this.filingTime = filingTime;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getViolatorType() {
		return violatorType;
	}

	public void setViolatorType(String violatorType) {
		this.violatorType = violatorType;
	}

	public String getWarn() {
		return warn;
	}

	public void setWarn(String warn) {
		this.warn = warn;
	}

	public String getFine() {
		return fine;
	}

	public void setFine(String fine) {
		this.fine = fine;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getGoodsQuantity() {
		return goodsQuantity;
	}

	public void setGoodsQuantity(String goodsQuantity) {
		this.goodsQuantity = goodsQuantity;
	}

	public String getCertificate() {
		return certificate;
	}

	public void setCertificate(String certificate) {
		this.certificate = certificate;
	}

	public String getStopDay() {
		return stopDay;
	}

	public void setStopDay(String stopDay) {
		this.stopDay = stopDay;
	}

	public String getEasyOrder() {
		return easyOrder;
	}

	public void setEasyOrder(String easyOrder) {
		this.easyOrder = easyOrder;
	}

	public String getOrdinaryOrder() {
		return ordinaryOrder;
	}

	public void setOrdinaryOrder(String ordinaryOrder) {
		this.ordinaryOrder = ordinaryOrder;
	}

	public String getKeepReview() {
		return keepReview;
	}

	public void setKeepReview(String keepReview) {
		this.keepReview = keepReview;
	}

	public String getRevokeReview() {
		return revokeReview;
	}

	public void setRevokeReview(String revokeReview) {
		this.revokeReview = revokeReview;
	}

	public String getChangeReview() {
		return changeReview;
	}

	public void setChangeReview(String changeReview) {
		this.changeReview = changeReview;
	}

	public String getIllegalState() {
		return illegalState;
	}

	public void setIllegalState(String illegalState) {
		this.illegalState = illegalState;
	}

	public String getKeepLitigation() {
		return keepLitigation;
	}

	public void setKeepLitigation(String keepLitigation) {
		this.keepLitigation = keepLitigation;
	}

	public String getRevokeLitigation() {
		return revokeLitigation;
	}

	public void setRevokeLitigation(String revokeLitigation) {
		this.revokeLitigation = revokeLitigation;
	}

	public String getRevokePartLitigation() {
		return revokePartLitigation;
	}

	public void setRevokePartLitigation(String revokePartLitigation) {
		this.revokePartLitigation = revokePartLitigation;
	}

	public String getChangeLitigation() {
		return changeLitigation;
	}

	public void setChangeLitigation(String changeLitigation) {
		this.changeLitigation = changeLitigation;
	}

	public String getPunish() {
		return punish;
	}

	public void setPunish(String punish) {
		this.punish = punish;
	}

	public String getCriminalPenalty() {
		return criminalPenalty;
	}

	public void setCriminalPenalty(String criminalPenalty) {
		this.criminalPenalty = criminalPenalty;
	}

	public String getEditor() {
		return editor;
	}

	public void setEditor(String editor) {
		this.editor = editor;
	}

	public String getEditTime() {
		return editTime;
	}

	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}

	public String getFunctionary() {
		return functionary;
	}

	public void setFunctionary(String functionary) {
		this.functionary = functionary;
	}

	public String getReportingStatus() {
		return reportingStatus;
	}

	public void setReportingStatus(String reportingStatus) {
		this.reportingStatus = reportingStatus;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getArchiveName() {
		return archiveName;
	}

	public void setArchiveName(String archiveName) {
		this.archiveName = archiveName;
	}

	public String getArchiveUrl() {
		return archiveUrl;
	}

	public void setArchiveUrl(String archiveUrl) {
		this.archiveUrl = archiveUrl;
	}

	public String getFinishTime() {
		return finishTime;
	}

	public void setFinishTime(String finishTime) {
		this.finishTime = finishTime;
	}

	public String getOffence() {
		return offence;
	}

	public void setOffence(String offence) {
		this.offence = offence;
	}

	public String getIllegalityClause() {
		return illegalityClause;
	}

	public void setIllegalityClause(String illegalityClause) {
		this.illegalityClause = illegalityClause;
	}

	public String getPunishmentBasis() {
		return punishmentBasis;
	}

	public void setPunishmentBasis(String punishmentBasis) {
		this.punishmentBasis = punishmentBasis;
	}

	public String getTransferState() {
		return transferState;
	}

	public void setTransferState(String transferState) {
		this.transferState = transferState;
	}

	public String getTransferContent() {
		return transferContent;
	}

	public void setTransferContent(String transferContent) {
		this.transferContent = transferContent;
	}

	public String getAcceptanceState() {
		return acceptanceState;
	}

	public void setAcceptanceState(String acceptanceState) {
		this.acceptanceState = acceptanceState;
	}
}
