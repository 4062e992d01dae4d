/*
 * Carries one leave application as a flat set of text properties. Each getter and setter stores
 * and returns its field unchanged. Nothing is parsed, checked or derived here, so day counts,
 * dates and the current step arrive and leave exactly as callers give them, and any field never
 * set stays null.
 */
package com.pelranix.bean;

/**
 * 休假申请Bean
 */
public class Holiday extends Entity{

	/**
	 * Every field is a String, including the day counts and times, so a caller must parse before
	 * doing arithmetic: totalDays "10" and usedDays "3" sum to 13 only after conversion, while
	 * string concatenation gives "103".
	 */
	private String code;//申请单编号
	private String department;//部门
	private String applicant;//申请人
	private String job;//职务
	private String workHours;//工作时限
	/**
	 * This class keeps no relation among totalDays, usedDays, useDays and restDays; each is set on
	 * its own.
	 */
	private String totalDays;//休假总天数
	private String usedDays;//已休天数
	private String useDays;//将休天数
	private String startTime;//休假时间
	/**
	 * Pairs with startTime as the other end of the leave period; no format or ordering between the
	 * two is checked.
	 */
	private String endTime;
	private String giveDays;//转假
	private String place;//转假地
	private String yearCount;//今年这时已累计多长时间
	private String restDays;//剩余假期
	private String askTime;//申请日期
	/**
	 * The cancel-related fields stay null unless a caller sets them; the bean has no separate flag
	 * marking an application as cancelled.
	 */
	private String canleTime;//撤销时间
	private String canleTransactor;//撤销人
	private String editor;//修改人
	private String editTime;//修改时间
	/**
	 * Like the rest, these three uncommented fields are plain text with no link to the step lists
	 * that HolidayDeatil carries beside its info.
	 */
	private String curAcceptingOfficer;
	private String curStepId;
	private String curStepName;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getApplicant() {
		return applicant;
	}

	public void setApplicant(String applicant) {
		this.applicant = applicant;
	}

	public String getJob() {
		return job;
	}

	public void setJob(String job) {
		this.job = job;
	}

	public String getWorkHours() {
		return workHours;
	}

	public void setWorkHours(String workHours) {
		this.workHours = workHours;
	}

	public String getTotalDays() {
		return totalDays;
	}

	public void setTotalDays(String totalDays) {
		this.totalDays = totalDays;
	}

	public String getUsedDays() {
		return usedDays;
	}

	public void setUsedDays(String usedDays) {
		this.usedDays = usedDays;
	}

	public String getUseDays() {
		return useDays;
	}

	public void setUseDays(String useDays) {
		this.useDays = useDays;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getGiveDays() {
		return giveDays;
	}

	public void setGiveDays(String giveDays) {
		this.giveDays = giveDays;
	}

	public String getPlace() {
		return place;
	}

	public void setPlace(String place) {
		this.place = place;
	}

	public String getYearCount() {
		return yearCount;
	}

	public void setYearCount(String yearCount) {
		this.yearCount = yearCount;
	}

	public String getRestDays() {
		return restDays;
	}

	public void setRestDays(String restDays) {
		this.restDays = restDays;
	}

	public String getAskTime() {
		return askTime;
	}

	public void setAskTime(String askTime) {
		this.askTime = askTime;
	}

	public String getCanleTime() {
		return canleTime;
	}

	public void setCanleTime(String canleTime) {
		this.canleTime = canleTime;
	}

	public String getCanleTransactor() {
		return canleTransactor;
	}

	public void setCanleTransactor(String canleTransactor) {
		this.canleTransactor = canleTransactor;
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

	public String getCurAcceptingOfficer() {
		return curAcceptingOfficer;
	}

	public void setCurAcceptingOfficer(String curAcceptingOfficer) {
		this.curAcceptingOfficer = curAcceptingOfficer;
	}

	public String getCurStepId() {
		return curStepId;
	}

	public void setCurStepId(String curStepId) {
		this.curStepId = curStepId;
	}

	public String getCurStepName() {
		return curStepName;
	}

	public void setCurStepName(String curStepName) {
		this.curStepName = curStepName;
	}
}
