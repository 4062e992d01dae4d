/*
 * Holds one drug sampling record as a flat set of String properties plus a list of Checker
 * objects, each with a plain getter and setter. No method converts, validates or derives anything:
 * quantities, times and signatures are stored and returned exactly as set, and every field starts
 * as null. The fields form two mirrored groups, one prefixed company and one prefixed org, each
 * with name, code, guid, zoning code, address, tel and post code. Code that fills one group
 * usually needs the matching accessors of the other.
 */
package com.pelranix.bean;

import java.util.List;

/**
 * 药品抽样检测
 */
public class DrugSample extends Entity {

	/**
	 * The record identifier stays null until setGuid is called; nothing here generates it or
	 * checks that it is unique.
	 */
	private String guid;
	
	/** 抽样单号 */
	private String sampleNum;
	
	/** 药品名称 */
	private String sampleName;
	
	/** 生产厂家或进口药商 */
	private String manufactor;
	
	/**
	 * regNum, jurisdiction, batchNum and apNum are free text, and no format or length rule is
	 * applied when they are set.
	 */
	private String regNum;
	
	private String jurisdiction;

	private String drugName;
	
	private String batchNum;
	
	private String apNum;
	
	private String pack;
	
	/**
	 * expiryDate is text, not a date, so String.compareTo orders values by character and not by
	 * time. Deciding whether a sample has expired means parsing the value first.
	 */
	private String expiryDate;

	private String specifications;

	private String basis;

	/**
	 * The company group matches the org group field for field, and neither group is copied from or
	 * checked against the other.
	 */
	private String companyName;
	
	private String companyCode;
	
	private String companyGuid;

	private String companyZoningCode;

	private String companyAddress;
	
	private String companyTel;
	
	private String companyPostCode;
	
	/**
	 * The org fields are set independently of the company fields, so the two may hold the same or
	 * different parties.
	 */
	private String orgName;
	
	private String orgCode;
	
	private String orgGuid;

	private String orgZoningCode;

	private String orgAddress;
	
	private String orgTel;
	
	private String orgPostCode;
	
	/**
	 * produceQuantity and useQuantity are strings. Doing arithmetic on them needs parsing, which
	 * throws NumberFormatException on text such as "12 boxes".
	 */
	private String produceQuantity;
	
	private String useQuantity;
	
	private String supplyCompany;
	
	private String buyTime;
	
	private String supplier;
	
	private String supplyCompanyTel;
	
	private String buyType;
	
	private String environment;
	
	/**
	 * The sampling quantities are not linked here. For example, remainQuantity is not computed as
	 * sampleQuantity minus sendQuantity: each is whatever its setter last received.
	 */
	private String sampleCardinality;
	
	private String sampleQuantity;
	
	private String sampleAddress;
	
	private String sampleTime;
	
	private String sendQuantity;
	
	private String remainQuantity;
	
	private String sendType;
	
	private String sender;
	
	private String sealType;
	
	private String sealMan;
	
	private String competentDept;
	
	/**
	 * guy, guySign and guySignType are set separately. Changing the signature does not update its
	 * type field, and the same holds for collectorSign and collectorSignType.
	 */
	private String guy;
	
	private String guySign;
	
	private String collector;
	
	private String collectTime;
	
	/**
	 * status is free text, and no allowed values or transitions are defined in this class.
	 */
	private String status;
	
	private String remark;
	
	/**
	 * editor, editGuid and editTime are not refreshed by the other setters. They change only when
	 * their own setters are called.
	 */
	private String editor;
	
	private String editGuid;
	
	private String editTime;
	
	/**
	 * collectorSign pairs with collectorSignType further down, and the two must be kept consistent
	 * by the caller.
	 */
	private String collectorSign;
	
	private String collectorSignType;
	
	private String guySignType;
	
	private String finishTime;
	
	/**
	 * checkerList has no initializer, so getCheckerList returns null until setCheckerList is
	 * called. Code that iterates it must check for null first.
	 */
	private List<Checker> checkerList;

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getSampleName() {
		return sampleName;
	}

	public void setSampleName(String sampleName) {
		this.sampleName = sampleName;
	}

	public String getRegNum() {
		return regNum;
	}

	public void setRegNum(String regNum) {
		this.regNum = regNum;
	}

	public String getJurisdiction() {
		return jurisdiction;
	}

	public void setJurisdiction(String jurisdiction) {
		this.jurisdiction = jurisdiction;
	}

	public String getSampleNum() {
		return sampleNum;
	}

	public void setSampleNum(String sampleNum) {
		this.sampleNum = sampleNum;
	}

	public String getDrugName() {
		return drugName;
	}

	public void setDrugName(String drugName) {
		this.drugName = drugName;
	}

	public String getBasis() {
		return basis;
	}

	public void setBasis(String basis) {
		this.basis = basis;
	}

	public String getSpecifications() {
		return specifications;
	}

	public void setSpecifications(String specifications) {
		this.specifications = specifications;
	}

	public String getBatchNum() {
		return batchNum;
	}

	public void setBatchNum(String batchNum) {
		this.batchNum = batchNum;
	}

	public String getApNum() {
		return apNum;
	}

	public void setApNum(String apNum) {
		this.apNum = apNum;
	}

	public String getPack() {
		return pack;
	}

	public void setPack(String pack) {
		this.pack = pack;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	public String getManufactor() {
		return manufactor;
	}

	public void setManufactor(String manufactor) {
		this.manufactor = manufactor;
	}

	public String getProduceQuantity() {
		return produceQuantity;
	}

	public void setProduceQuantity(String produceQuantity) {
		this.produceQuantity = produceQuantity;
	}

	public String getUseQuantity() {
		return useQuantity;
	}

	public void setUseQuantity(String useQuantity) {
		this.useQuantity = useQuantity;
	}

	public String getSupplyCompany() {
		return supplyCompany;
	}

	public void setSupplyCompany(String supplyCompany) {
		this.supplyCompany = supplyCompany;
	}

	public String getBuyTime() {
		return buyTime;
	}

	public void setBuyTime(String buyTime) {
		this.buyTime = buyTime;
	}

	public String getSupplier() {
		return supplier;
	}

	public void setSupplier(String supplier) {
		this.supplier = supplier;
	}

	public String getSupplyCompanyTel() {
		return supplyCompanyTel;
	}

	public void setSupplyCompanyTel(String supplyCompanyTel) {
		this.supplyCompanyTel = supplyCompanyTel;
	}

	public String getBuyType() {
		return buyType;
	}

	public void setBuyType(String buyType) {
		this.buyType = buyType;
	}

	public String getEnvironment() {
		return environment;
	}

	public void setEnvironment(String environment) {
		this.environment = environment;
	}

	public String getSampleCardinality() {
		return sampleCardinality;
	}

	public void setSampleCardinality(String sampleCardinality) {
		this.sampleCardinality = sampleCardinality;
	}

	public String getSampleQuantity() {
		return sampleQuantity;
	}

	public void setSampleQuantity(String sampleQuantity) {
		this.sampleQuantity = sampleQuantity;
	}

	public String getSampleAddress() {
		return sampleAddress;
	}

	public void setSampleAddress(String sampleAddress) {
		this.sampleAddress = sampleAddress;
	}

	public String getSampleTime() {
		return sampleTime;
	}

	public void setSampleTime(String sampleTime) {
		this.sampleTime = sampleTime;
	}

	public String getSendQuantity() {
		return sendQuantity;
	}

	public void setSendQuantity(String sendQuantity) {
		this.sendQuantity = sendQuantity;
	}

	public String getRemainQuantity() {
		return remainQuantity;
	}

	public void setRemainQuantity(String remainQuantity) {
		this.remainQuantity = remainQuantity;
	}

	public String getSendType() {
		return sendType;
	}

	public void setSendType(String sendType) {
		this.sendType = sendType;
	}

	public String getSender() {
		return sender;
	}

	public void setSender(String sender) {
		this.sender = sender;
	}

	public String getSealType() {
		return sealType;
	}

	public void setSealType(String sealType) {
		this.sealType = sealType;
	}

	public String getSealMan() {
		return sealMan;
	}

	public void setSealMan(String sealMan) {
		this.sealMan = sealMan;
	}

	public String getCompetentDept() {
		return competentDept;
	}

	public void setCompetentDept(String competentDept) {
		this.competentDept = competentDept;
	}

	public String getGuy() {
		return guy;
	}

	public void setGuy(String guy) {
		this.guy = guy;
	}

	public String getGuySign() {
		return guySign;
	}

	public void setGuySign(String guySign) {
		this.guySign = guySign;
	}

	public String getCollector() {
		return collector;
	}

	public void setCollector(String collector) {
		this.collector = collector;
	}

	public String getCollectTime() {
		return collectTime;
	}

	public void setCollectTime(String collectTime) {
		this.collectTime = collectTime;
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

	public String getOrgAddress() {
		return orgAddress;
	}

	public void setOrgAddress(String orgAddress) {
		this.orgAddress = orgAddress;
	}

	public String getOrgPostCode() {
		return orgPostCode;
	}

	public void setOrgPostCode(String orgPostCode) {
		this.orgPostCode = orgPostCode;
	}

	public String getOrgTel() {
		return orgTel;
	}

	public void setOrgTel(String orgTel) {
		this.orgTel = orgTel;
	}

	public String getOrgZoningCode() {
		return orgZoningCode;
	}

	public void setOrgZoningCode(String orgZoningCode) {
		this.orgZoningCode = orgZoningCode;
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

	public String getCompanyAddress() {
		return companyAddress;
	}

	public void setCompanyAddress(String companyAddress) {
		this.companyAddress = companyAddress;
	}

	public String getCompanyPostCode() {
		return companyPostCode;
	}

	public void setCompanyPostCode(String companyPostCode) {
		this.companyPostCode = companyPostCode;
	}

	public String getCompanyTel() {
		return companyTel;
	}

	public void setCompanyTel(String companyTel) {
		this.companyTel = companyTel;
	}

	public String getCompanyZoningCode() {
		return companyZoningCode;
	}

	public void setCompanyZoningCode(String companyZoningCode) {
		this.companyZoningCode = companyZoningCode;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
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

	public String getGuySignType() {
		return guySignType;
	}

	public void setGuySignType(String guySignType) {
		this.guySignType = guySignType;
	}

	public String getCollectorSign() {
		return collectorSign;
	}

	public void setCollectorSign(String collectorSign) {
		this.collectorSign = collectorSign;
	}

	public String getCollectorSignType() {
		return collectorSignType;
	}

	public void setCollectorSignType(String collectorSignType) {
		this.collectorSignType = collectorSignType;
	}

	public String getFinishTime() {
		return finishTime;
	}

	public void setFinishTime(String finishTime) {
		this.finishTime = finishTime;
	}

	/**
	 * Returns the stored list itself, so adding to or removing from the result changes this
	 * record's list.
	 */
	public List<Checker> getCheckerList() {
		return checkerList;
	}

	/**
	 * Stores the caller's list reference without copying it, so later changes the caller makes to
	 * that list show through getCheckerList.
	 */
	public void setCheckerList(List<Checker> checkerList) {
		this.checkerList = checkerList;
	}
}
