/*
 * Represents one node of a checklist tree. checkItemGuid identifies the node, checkItemParentGuid
 * points to its parent, and checkGuid ties it to the main check record. The class holds no child
 * list, so the hierarchy can only be rebuilt by matching those keys. The type code classifies the
 * node, while checkState, checkResult and the attached files carry the answer. All fields are
 * plain values with getters and setters and no validation; toString is the only added behaviour.
 */
package com.pelranix.bean;

import java.util.List;

public class SafeProductionItem extends Entity{
	/**
	 * 从服务器返回
	 */
	private String contentGuid;
	/**
	 * 查询用的guid
	 */
	private String checkItemGuid;
	/**
	 * 查询用的父级guid
	 */
	private String checkItemParentGuid;
	/**
	 * 对应主表guid
	 */
	private String checkGuid;
	/**
	 * 成员标题
	 */
	private String title;
	/**
	 * 成员类型： D-目录、F-分类、T-选项、S-输入
	 */
	private String type;
	/**
	 * 检查内容
	 */
	private String checkContent;
	/**
	 * 检查结果，是、否、不适用
	 */
	private String checkState;
	/**
	 * checkMethod carries no description; it is stored and returned unchanged.
	 */
	private String checkMethod;
	/**
	 * 0,1其中一个，1为仿制药品
	 */
	private String imitation;
	/**
	 * 检查结果/参考配置值
	 */
	private String checkResult;
	/**
	 * 表序号
	 */
	private String serialNumber;
	/**
	 * 表单状态
	 */
	private String editState;
	/**
	 * 表单编辑类型
	 */
	private String editType;
	private String remark;
	/**
	 * Not initialised, so getFileList returns null until setFileList runs; the setter keeps the
	 * caller's list without copying.
	 */
	private List<SuperviseFile> fileList;
	/**
	 * 排序字段
	 */
	private Integer sortNo;

	/**
	 * Accessors follow no fixed order; each getter returns its field as stored and each setter
	 * overwrites it without checks.
	 */
	public String getCheckItemGuid() {
		return checkItemGuid;
	}

	public void setCheckItemGuid(String checkItemGuid) {
		this.checkItemGuid = checkItemGuid;
	}

	public String getCheckItemParentGuid() {
		return checkItemParentGuid;
	}

	public void setCheckItemParentGuid(String checkItemParentGuid) {
		this.checkItemParentGuid = checkItemParentGuid;
	}

	public String getCheckGuid() {
		return checkGuid;
	}

	public void setCheckGuid(String checkGuid) {
		this.checkGuid = checkGuid;
	}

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
	public String getCheckContent() {
		return checkContent;
	}
	public void setCheckContent(String checkContent) {
		this.checkContent = checkContent;
	}

	public String getCheckMethod() {
		return checkMethod;
	}
	public void setCheckMethod(String checkMethod) {
		this.checkMethod = checkMethod;
	}
	public String getImitation() {
		return imitation;
	}
	public void setImitation(String imitation) {
		this.imitation = imitation;
	}
	public String getCheckResult() {
		return checkResult;
	}
	public void setCheckResult(String checkResult) {
		this.checkResult = checkResult;
	}
	public String getSerialNumber() {
		return serialNumber;
	}
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}
	public String getEditState() {
		return editState;
	}
	public void setEditState(String editState) {
		this.editState = editState;
	}
	public String getEditType() {
		return editType;
	}
	public void setEditType(String editType) {
		this.editType = editType;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}

	public List<SuperviseFile> getFileList() {
		return fileList;
	}

	public void setFileList(List<SuperviseFile> fileList) {
		this.fileList = fileList;
	}

	public String getContentGuid() {
		return contentGuid;
	}

	public void setContentGuid(String contentGuid) {
		this.contentGuid = contentGuid;
	}

	public String getCheckState() {
		return checkState;
	}

	public void setCheckState(String checkState) {
		this.checkState = checkState;
	}

	public Integer getSortNo() {
		return sortNo;
	}

	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
	}

	@Override
	public String toString() {
		// Builds a one-line dump of every field except sortNo. Null Strings print as null inside
		// the quotes, and fileList prints through List.toString, which calls each element's
		// toString.
		return "SafeProductionItem{" +
				"contentGuid='" + contentGuid + '\'' +
				", checkItemGuid='" + checkItemGuid + '\'' +
				", checkItemParentGuid='" + checkItemParentGuid + '\'' +
				", checkGuid='" + checkGuid + '\'' +
				", title='" + title + '\'' +
				", type='" + type + '\'' +
				", checkContent='" + checkContent + '\'' +
				", checkState='" + checkState + '\'' +
				", checkMethod='" + checkMethod + '\'' +
				", imitation='" + imitation + '\'' +
				", checkResult='" + checkResult + '\'' +
				", serialNumber='" + serialNumber + '\'' +
				", editState='" + editState + '\'' +
				", editType='" + editType + '\'' +
				", remark='" + remark + '\'' +
				", fileList=" + fileList +
				'}';
	}
}
