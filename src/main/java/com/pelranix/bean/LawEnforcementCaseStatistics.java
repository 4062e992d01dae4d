/*
 * Holds one set of aggregated case figures as strings, with a getter and setter per field that
 * only returns or stores it. Most fields match a LawEnforcementCase field plus a Quantity suffix,
 * while total and endQuantity have no single counterpart there. No figure is computed here:
 * whoever fills the bean supplies every value, and any field left unset stays null rather than
 * "0".
 */
package com.pelranix.bean;

public class LawEnforcementCaseStatistics extends Entity {

	/**
	 * Counts are text, so a total of "12" and an endQuantity of "5" must be parsed before
	 * comparing; as strings "12" sorts before "5".
	 */
	private String total;
	private String endQuantity;
	private String warnQuantity;
	/**
	 * fine, goodsName and stopDays keep the case field names without a Quantity suffix; like the
	 * counts they are plain strings with no unit or format checked.
	 */
	private String fine;
	private String goodsName;
	private String certificateQuantity;
	private String stopDays;
	/**
	 * easyOrderQuantity and ordinaryOrderQuantity are set independently; nothing requires them to
	 * add up to total or to any other field.
	 */
	private String easyOrderQuantity;
	private String ordinaryOrderQuantity;
	/**
	 * The review group and the litigation group below map one-to-one to the keep, revoke and
	 * change fields of LawEnforcementCase, plus revokePartLitigationQuantity for
	 * revokePartLitigation.
	 */
	private String keepReviewQuantity;
	private String revokeReviewQuantity;
	private String changeReviewQuantity;
	/**
	 * illegalStateQuantity pairs with illegalState in the case bean and, like the rest, is never
	 * derived here.
	 */
	private String illegalStateQuantity;
	private String keepLitigationQuantity;
	private String revokeLitigationQuantity;
	private String revokePartLitigationQuantity;
	private String changeLitigationQuantity;
	/**
	 * punishQuantity and criminalPenaltyQuantity pair with punish and criminalPenalty; no check
	 * ties them to total.
	 */
	private String punishQuantity;
	private String criminalPenaltyQuantity;

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public String getEndQuantity() {
		return endQuantity;
	}

	public void setEndQuantity(String endQuantity) {
		this.endQuantity = endQuantity;
	}

	public String getWarnQuantity() {
		return warnQuantity;
	}

	public void setWarnQuantity(String warnQuantity) {
		this.warnQuantity = warnQuantity;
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

	public String getCertificateQuantity() {
		return certificateQuantity;
	}

	public void setCertificateQuantity(String certificateQuantity) {
		this.certificateQuantity = certificateQuantity;
	}

	public String getStopDays() {
		return stopDays;
	}

	public void setStopDays(String stopDays) {
		this.stopDays = stopDays;
	}

	public String getEasyOrderQuantity() {
		return easyOrderQuantity;
	}

	public void setEasyOrderQuantity(String easyOrderQuantity) {
		this.easyOrderQuantity = easyOrderQuantity;
	}

	public String getOrdinaryOrderQuantity() {
		return ordinaryOrderQuantity;
	}

	public void setOrdinaryOrderQuantity(String ordinaryOrderQuantity) {
		this.ordinaryOrderQuantity = ordinaryOrderQuantity;
	}

	public String getKeepReviewQuantity() {
		return keepReviewQuantity;
	}

	public void setKeepReviewQuantity(String keepReviewQuantity) {
		this.keepReviewQuantity = keepReviewQuantity;
	}

	public String getRevokeReviewQuantity() {
		return revokeReviewQuantity;
	}

	public void setRevokeReviewQuantity(String revokeReviewQuantity) {
		this.revokeReviewQuantity = revokeReviewQuantity;
	}

	public String getChangeReviewQuantity() {
		return changeReviewQuantity;
	}

	public void setChangeReviewQuantity(String changeReviewQuantity) {
		this.changeReviewQuantity = changeReviewQuantity;
	}

	public String getIllegalStateQuantity() {
		return illegalStateQuantity;
	}

	public void setIllegalStateQuantity(String illegalStateQuantity) {
		this.illegalStateQuantity = illegalStateQuantity;
	}

	public String getKeepLitigationQuantity() {
		return keepLitigationQuantity;
	}

	public void setKeepLitigationQuantity(String keepLitigationQuantity) {
		this.keepLitigationQuantity = keepLitigationQuantity;
	}

	public String getRevokeLitigationQuantity() {
		return revokeLitigationQuantity;
	}

	public void setRevokeLitigationQuantity(String revokeLitigationQuantity) {
		this.revokeLitigationQuantity = revokeLitigationQuantity;
	}

	public String getRevokePartLitigationQuantity() {
		return revokePartLitigationQuantity;
	}

	public void setRevokePartLitigationQuantity(String revokePartLitigationQuantity) {
		this.revokePartLitigationQuantity = revokePartLitigationQuantity;
	}

	public String getChangeLitigationQuantity() {
		return changeLitigationQuantity;
	}

	public void setChangeLitigationQuantity(String changeLitigationQuantity) {
		this.changeLitigationQuantity = changeLitigationQuantity;
	}

	public String getPunishQuantity() {
		return punishQuantity;
	}

	public void setPunishQuantity(String punishQuantity) {
		this.punishQuantity = punishQuantity;
	}

	public String getCriminalPenaltyQuantity() {
		return criminalPenaltyQuantity;
	}

	public void setCriminalPenaltyQuantity(String criminalPenaltyQuantity) {
		this.criminalPenaltyQuantity = criminalPenaltyQuantity;
	}
}
