/*
 * Holds the full record of one enterprise: identity and licence numbers, a multi-level address
 * with a zoning code and coordinates, responsible people and their phones, a risk level, state and
 * scope, supervision counts, a video URL and an update time. All twenty-five fields are Strings
 * behind plain getters and setters. Nothing is parsed, checked or derived, so related fields can
 * disagree and any of them may be null. The class keeps no reference to the shorter
 * VeterinaryDrugEnterpriseItem.
 */
package com.pelranix.bean;

public class VeterinaryDrugEnterprise extends Entity {

    /**
     * Licence number kept as text, so leading zeros and letters survive; its format is not
     * checked.
     */
    private String businessCertificateNo;
    /**
     * city, county, township, street and zoningCode are separate fields, and nothing checks that
     * they describe the same place.
     */
    private String city;
    private String code;
    private String corporationName;
    private String county;
    private String describe;
    /**
     * guid and code are two independent identifiers; setting one leaves the other unchanged.
     */
    private String guid;
    /**
     * Each contact name has its own phone field (headName with headTel, superviseHeadName with
     * superviseTel); qualityHeadName has no phone field here.
     */
    private String headName;
    private String headTel;
    /**
     * Both coordinates sit in one String; this class neither splits nor parses it, so the reader
     * has to know its layout.
     */
    private String longitudeAndLatitude;
    private String name;
    private String qualityHeadName;
    /**
     * riskLevel and state are free text; no allowed values or ordering are enforced here.
     */
    private String riskLevel;
    private String scope;
    private String state;
    private String street;
    private String superviseHeadName;
    private String superviseTel;
    /**
     * totalSuperviseCount and yearSuperviseCount are text, so comparing or summing them needs
     * parsing, and a null or non-numeric value is not caught here.
     */
    private String totalSuperviseCount;
    private String township;
    /**
     * updateTime is an unparsed String with no format check.
     */
    private String updateTime;
    /**
     * videoUrl is stored as given; nothing here opens or validates it.
     */
    private String videoUrl;
    private String warehouseAddress;
    private String yearSuperviseCount;
    private String zoningCode;

    public String getBusinessCertificateNo() {
        return businessCertificateNo;
    }

    public void setBusinessCertificateNo(String businessCertificateNo) {
        this.businessCertificateNo = businessCertificateNo;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCorporationName() {
        return corporationName;
    }

    public void setCorporationName(String corporationName) {
        this.corporationName = corporationName;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getHeadName() {
        return headName;
    }

    public void setHeadName(String headName) {
        this.headName = headName;
    }

    public String getHeadTel() {
        return headTel;
    }

    public void setHeadTel(String headTel) {
        this.headTel = headTel;
    }

    public String getLongitudeAndLatitude() {
        return longitudeAndLatitude;
    }

    public void setLongitudeAndLatitude(String longitudeAndLatitude) {
        this.longitudeAndLatitude = longitudeAndLatitude;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQualityHeadName() {
        return qualityHeadName;
    }

    public void setQualityHeadName(String qualityHeadName) {
        this.qualityHeadName = qualityHeadName;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getSuperviseHeadName() {
        return superviseHeadName;
    }

    public void setSuperviseHeadName(String superviseHeadName) {
        this.superviseHeadName = superviseHeadName;
    }

    public String getSuperviseTel() {
        return superviseTel;
    }

    public void setSuperviseTel(String superviseTel) {
        this.superviseTel = superviseTel;
    }

    public String getTotalSuperviseCount() {
        return totalSuperviseCount;
    }

    public void setTotalSuperviseCount(String totalSuperviseCount) {
        this.totalSuperviseCount = totalSuperviseCount;
    }

    public String getTownship() {
        return township;
    }

    public void setTownship(String township) {
        this.township = township;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getWarehouseAddress() {
        return warehouseAddress;
    }

    public void setWarehouseAddress(String warehouseAddress) {
        this.warehouseAddress = warehouseAddress;
    }

    public String getYearSuperviseCount() {
        return yearSuperviseCount;
    }

    public void setYearSuperviseCount(String yearSuperviseCount) {
        this.yearSuperviseCount = yearSuperviseCount;
    }

    public String getZoningCode() {
        return zoningCode;
    }

    public void setZoningCode(String zoningCode) {
        this.zoningCode = zoningCode;
    }
}
