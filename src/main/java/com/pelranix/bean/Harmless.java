/*
 * Describes one processing site as String properties with plain getters and setters, covering
 * identity, place, capacity, funding, supervision counts and status. No value is parsed or
 * derived: counts, capacities and money figures are text. For example, totalSuperviseCount is not
 * summed from yearSuperviseCount here.
 */
package com.pelranix.bean;

/**
 * 无害化处理场所
 */
public class Harmless extends Entity {
	
	/** 系统主键 */
	private String Guid;
	
	/** 无害化处理场所编号 */
	private String code;
	
	/** 无害化处理场所名称 */
	private String name;
	
	/** 经营单位 */
	private String operationUnit;
	
	/** 所在区域 */
	private String area;
	
	/** 所在城市 */
	private String city;
	
	/** 所在县 */
	private String county;
	
	/** 地址 */
	private String address;
	
	/** 联系电话 */
	private String tel;
	
	/** 具备何种处理方式 */
	private String processingMethod;
	
	/** 单次处理能力 */
	private String eachShiftProcessingQuantity;
	
	/** 日处理能力 */
	private String dayProcessingQuantity;
	
	/** 建设情况 */
	private String buildState;
	
	/** 财政投入 */
	private String fiscalInput;
	
	/** 社会自筹 */
	private String raiseIndependently;
	
	/**
	 * location is a separate field from the two coordinate strings and mapLevel. Nothing copies or
	 * converts between them, so callers must keep them consistent.
	 */
	private String location;

	/** 经纬度 */
	private String longitudeAndLatitude;

	/** 地图缩放级别
	 */
	private String mapLevel;
	
	/** 经纬度（百度地图） */
	private String baiduLongitudeAndLatitude;
	
	/** 描述 */
	private String describe;
	/** 累计监督检查次数  */
	private String totalSuperviseCount;
	/** 年度监督检查次数 */
	private String yearSuperviseCount;
	/** 风险分级 */
	private String riskLevel;
	/** 状态 */
	private String state;
	/** 本次更新时间 */
	private String updateTime;
	
	/**
	 * The backing field is named Guid with a capital G. JavaBeans introspection still names the
	 * property guid from the getGuid/setGuid pair, but a reflective lookup of the field must use
	 * Guid.
	 */
	public String getGuid() {
		return Guid;
	}

	/**
	 * This line writes Guid without this., which works only because the parameter guid differs
	 * from the field in case. A parameter named Guid would shadow the field and turn this into a
	 * self-assignment that leaves the field unchanged.
	 */
	public void setGuid(String guid) {
		Guid = guid;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOperationUnit() {
		return operationUnit;
	}

	public void setOperationUnit(String operationUnit) {
		this.operationUnit = operationUnit;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCounty() {
		return county;
	}

	public void setCounty(String county) {
		this.county = county;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getProcessingMethod() {
		return processingMethod;
	}

	public void setProcessingMethod(String processingMethod) {
		this.processingMethod = processingMethod;
	}

	/**
	 * eachShiftProcessingQuantity and dayProcessingQuantity are set separately. The daily figure
	 * is not derived from the per-shift one.
	 */
	public String getEachShiftProcessingQuantity() {
		return eachShiftProcessingQuantity;
	}

	public void setEachShiftProcessingQuantity(String eachShiftProcessingQuantity) {
		this.eachShiftProcessingQuantity = eachShiftProcessingQuantity;
	}

	public String getDayProcessingQuantity() {
		return dayProcessingQuantity;
	}

	public void setDayProcessingQuantity(String dayProcessingQuantity) {
		this.dayProcessingQuantity = dayProcessingQuantity;
	}

	public String getBuildState() {
		return buildState;
	}

	public void setBuildState(String buildState) {
		this.buildState = buildState;
	}

	/**
	 * fiscalInput and raiseIndependently are text. Totalling them needs parsing, and new
	 * BigDecimal throws NumberFormatException on text such as "about 5".
	 */
	public String getFiscalInput() {
		return fiscalInput;
	}

	public void setFiscalInput(String fiscalInput) {
		this.fiscalInput = fiscalInput;
	}

	public String getRaiseIndependently() {
		return raiseIndependently;
	}

	public void setRaiseIndependently(String raiseIndependently) {
		this.raiseIndependently = raiseIndependently;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getLongitudeAndLatitude() {
		return longitudeAndLatitude;
	}

	public void setLongitudeAndLatitude(String longitudeAndLatitude) {
		this.longitudeAndLatitude = longitudeAndLatitude;
	}

	public String getMapLevel() {
		return mapLevel;
	}

	public void setMapLevel(String mapLevel) {
		this.mapLevel = mapLevel;
	}

	public String getBaiduLongitudeAndLatitude() {
		return baiduLongitudeAndLatitude;
	}

	public void setBaiduLongitudeAndLatitude(String baiduLongitudeAndLatitude) {
		this.baiduLongitudeAndLatitude = baiduLongitudeAndLatitude;
	}

	public String getDescribe() {
		return describe;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

	public String getTotalSuperviseCount() {
		return totalSuperviseCount;
	}

	public void setTotalSuperviseCount(String totalSuperviseCount) {
		this.totalSuperviseCount = totalSuperviseCount;
	}

	public String getYearSuperviseCount() {
		return yearSuperviseCount;
	}

	public void setYearSuperviseCount(String yearSuperviseCount) {
		this.yearSuperviseCount = yearSuperviseCount;
	}

	public String getRiskLevel() {
		return riskLevel;
	}

	public void setRiskLevel(String riskLevel) {
		this.riskLevel = riskLevel;
	}

	/**
	 * state is distinct from buildState, and neither has allowed values defined in this class.
	 */
	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	/**
	 * updateTime is not refreshed when other setters run. It changes only through setUpdateTime.
	 */
	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
}
