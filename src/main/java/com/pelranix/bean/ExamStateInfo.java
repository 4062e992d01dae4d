/*
 * Carries exam state for one paper and record: two String ids, two int fields and a nullable Long,
 * each with a plain getter and setter.
 */
package com.pelranix.bean;

public class ExamStateInfo extends Entity {
	
	private String paperGuid;
	
	private String recordGuid;
	
	private int examState;
	
	/**
	 * Unlike the int fields, which default to 0, leaveTime is a boxed Long and starts as null.
	 * Unboxing it to long while unset throws NullPointerException.
	 */
	private Long leaveTime;
	
	private int switchedTimes;

	public String getPaperGuid() {
		return paperGuid;
	}

	public void setPaperGuid(String paperGuid) {
		this.paperGuid = paperGuid;
	}

	public String getRecordGuid() {
		return recordGuid;
	}

	public void setRecordGuid(String recordGuid) {
		this.recordGuid = recordGuid;
	}

	public int getExamState() {
		return examState;
	}

	public void setExamState(int examState) {
		this.examState = examState;
	}

	public Long getLeaveTime() {
		return leaveTime;
	}

	public void setLeaveTime(Long leaveTime) {
		this.leaveTime = leaveTime;
	}

	public int getSwitchedTimes() {
		return switchedTimes;
	}

	public void setSwitchedTimes(int switchedTimes) {
		this.switchedTimes = switchedTimes;
	}
}
