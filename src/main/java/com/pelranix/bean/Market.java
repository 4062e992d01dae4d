/*
 * Describes one market as text properties: identity, location, management and contact data, risk
 * and supervision, map coordinates, a video link and a description. Each getter and setter only
 * returns or stores its field, so nothing is validated or derived, and unset fields stay null.
 */
package com.pelranix.bean;

/**
 * 集市Bean
 */
public class Market extends Entity {

	/**
	 * guid is only stored; this class neither generates it nor checks its format.
	 */
	private String guid;
	private String name;
	/**
	 * city, county and address are independent strings, so nothing keeps the county within the
	 * city.
	 */
	private String city;
	private String county;
	private String address;
	private String nature;
	/**
	 * managementMode and managementType are separate free-text fields with no fixed list of values
	 * here.
	 */
	private String managementMode;
	private String managementType;
	private String corporationName;
	private String headName;
	/**
	 * tel and businessLicenseNo are kept as strings, which preserves leading zeros and separators
	 * that a numeric type would lose.
	 */
	private String tel;
	private String businessLicenseNo;
	/**
	 * riskLevel is text, so if levels are numeric they compare as strings unless parsed: "10"
	 * sorts before "9".
	 */
	private String riskLevel;
	private String superviseHeadName;
	/**
	 * location, longitudeAndLatitude and baiduLongitudeAndLatitude are three separate strings;
	 * none is computed from another, so a caller updating one coordinate pair must update the
	 * other itself.
	 */
	private String location;
	private String longitudeAndLatitude;
	/**
	 * mapLevel is stored as text and must be parsed by any caller needing a number.
	 */
	private String mapLevel;
	private String baiduLongitudeAndLatitude;
	private String videoUrl;
	private String describe;

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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

	public String getNature() {
		return nature;
	}

	public void setNature(String nature) {
		this.nature = nature;
	}

	public String getManagementMode() {
		return managementMode;
	}

	public void setManagementMode(String managementMode) {
		this.managementMode = managementMode;
	}

	public String getManagementType() {
		return managementType;
	}

	public void setManagementType(String managementType) {
		this.managementType = managementType;
	}

	public String getCorporationName() {
		return corporationName;
	}

	public void setCorporationName(String corporationName) {
		this.corporationName = corporationName;
	}

	public String getHeadName() {
		return headName;
	}

	public void setHeadName(String headName) {
		this.headName = headName;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getBusinessLicenseNo() {
		return businessLicenseNo;
	}

	public void setBusinessLicenseNo(String businessLicenseNo) {
		this.businessLicenseNo = businessLicenseNo;
	}

	public String getRiskLevel() {
		return riskLevel;
	}

	public void setRiskLevel(String riskLevel) {
		this.riskLevel = riskLevel;
	}

	public String getSuperviseHeadName() {
		return superviseHeadName;
	}

	public void setSuperviseHeadName(String superviseHeadName) {
		this.superviseHeadName = superviseHeadName;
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

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	public String getDescribe() {
		return describe;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}
}
