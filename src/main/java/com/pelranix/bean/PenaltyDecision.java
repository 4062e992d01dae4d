/*
 * Holds one administrative penalty decision as a mutable bean extending Entity. Its String fields
 * describe the case, the company, the goods involved, the handling unit and the last edit, and it
 * also holds a list of Checker objects. Each field has a getter that returns it as stored and a
 * setter that overwrites it, with no parsing, validation or defaulting, so quantities, amounts,
 * states and times stay as whatever text the caller supplied. Nothing is initialised, so every
 * field, the list included, reads as null until its setter runs, and the accessors need no
 * particular call order.
 */
package com.pelranix.bean;

import java.util.List;

/**
 * 行政处罚决定名称
 */
public class PenaltyDecision extends Entity {
    /**
     * Key of this decision record, kept apart from companyGuid and orgGuid, which point at the
     * company and the handling unit, and from editGuid for the editing unit; setting one never
     * changes another.
     */
    private String guid; //行政处罚决定名称的主键Guid
    /**
     * This and endTime, finishTime and editTime are plain Strings, so any ordering or date
     * arithmetic depends on the text format the caller uses; the class imposes none.
     */
    private String registerTime;//登记时间
    /**
     * State fields such as this one, licenseState and status hold codes as text; the class does
     * not restrict which values are allowed.
     */
    private String transferState; //移送状态
    private String penaltyCode;//处罚决定名称
    private String companyName;//企业名称
    private String companyCode;//行政许可证编号
    private String companyGuid;//企业主键Guid
    private String companyNature;//企业性质
    /**
     * Two separate zoning codes are kept, this one for the company and orgZoningCode for the
     * handling unit, and nothing here keeps them consistent.
     */
    private String companyZoningCode;//区划代码
    private String licenseState;//许可证状态
    private String caseSource;//案件来源
    private String commodityName;//商品名称
    private String batchNum;//批号
    private String manufactor;//生产厂商
    /**
     * Quantities and amounts in this and the next three fields are Strings, so a caller must parse
     * them before summing or comparing; empty or non-numeric text is accepted unchanged.
     */
    private String involvedQuantity;//涉及生产数量
    private String involvedSum;//涉及金额
    private String confiscateQuantity;//没收数量
    private String confiscateSum;//没收金额
    private String caseNo;//案件编号
    private String content;//主要内容
    private String endTime;//结束时间
    /**
     * Only the address text of the file is stored; the bean does not fetch or check it.
     */
    private String fileUrl;//文件获取地址
    private String status;//处罚名称状态
    private String finishTime;//完成时间
    private String orgName;//单位名称
    private String orgCode;//单位编码
    private String orgGuid;//单位主键guid
    private String orgZoningCode;//单位区划代码
    private String remark;//备注
    private String editor;//编辑人
    private String editGuid;//编辑单位主键Guid
    private String editTime;//操作时间
    /**
     * Not initialised, so getCheckerList returns null rather than an empty list until
     * setCheckerList runs.
     */
    private List<Checker> checkerList;
    /**
     * Accessors are not in field order; each getter returns the field exactly as stored and each
     * setter overwrites it, accepting null.
     */
    public String getGuid() {
        return guid;
    }
    public void setGuid(String guid) {
        this.guid = guid;
    }
    public String getPenaltyCode() {
        return penaltyCode;
    }

    public void setPenaltyCode(String penaltyCode) {
        this.penaltyCode = penaltyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyGuid() {
        return companyGuid;
    }

    public void setCompanyGuid(String companyGuid) {
        this.companyGuid = companyGuid;
    }

    public String getCompanyNature() {
        return companyNature;
    }

    public void setCompanyNature(String companyNature) {
        this.companyNature = companyNature;
    }

    public String getCompanyZoningCode() {
        return companyZoningCode;
    }

    public void setCompanyZoningCode(String companyZoningCode) {
        this.companyZoningCode = companyZoningCode;
    }

    public String getLicenseState() {
        return licenseState;
    }

    public void setLicenseState(String licenseState) {
        this.licenseState = licenseState;
    }

    public String getCaseSource() {
        return caseSource;
    }

    public void setCaseSource(String caseSource) {
        this.caseSource = caseSource;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getBatchNum() {
        return batchNum;
    }

    public void setBatchNum(String batchNum) {
        this.batchNum = batchNum;
    }

    public String getManufactor() {
        return manufactor;
    }

    public void setManufactor(String manufactor) {
        this.manufactor = manufactor;
    }

    public String getInvolvedQuantity() {
        return involvedQuantity;
    }

    public void setInvolvedQuantity(String involvedQuantity) {
        this.involvedQuantity = involvedQuantity;
    }

    public String getInvolvedSum() {
        return involvedSum;
    }

    public void setInvolvedSum(String involvedSum) {
        this.involvedSum = involvedSum;
    }

    public String getConfiscateQuantity() {
        return confiscateQuantity;
    }

    public void setConfiscateQuantity(String confiscateQuantity) {
        this.confiscateQuantity = confiscateQuantity;
    }

    public String getConfiscateSum() {
        return confiscateSum;
    }

    public void setConfiscateSum(String confiscateSum) {
        this.confiscateSum = confiscateSum;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public String getTransferState() {
        return transferState;
    }

    public void setTransferState(String transferState) {
        this.transferState = transferState;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgGuid() {
        return orgGuid;
    }

    public void setOrgGuid(String orgGuid) {
        this.orgGuid = orgGuid;
    }

    public String getOrgZoningCode() {
        return orgZoningCode;
    }

    public void setOrgZoningCode(String orgZoningCode) {
        this.orgZoningCode = orgZoningCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public String getEditGuid() {
        return editGuid;
    }

    public void setEditGuid(String editGuid) {
        this.editGuid = editGuid;
    }

    public String getEditTime() {
        return editTime;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    /**
     * Returns the stored list reference itself, so changes made through it alter this bean's list.
     */
    public List<Checker> getCheckerList() {
        return checkerList;
    }

    /**
     * Stores the caller's list without copying, so later changes to that list show through
     * getCheckerList; passing null clears it.
     */
    public void setCheckerList(List<Checker> checkerList) {
        this.checkerList = checkerList;
    }
}
