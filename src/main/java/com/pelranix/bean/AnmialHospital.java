package com.pelranix.bean;

/**
 * Holds one AnmialHospital record as twenty-seven String properties beside Entity's members, with
 * plain getters and setters and no computed values. Location is given several ways at once:
 * address, area, city, county, zoning code and a combined coordinate string. Supervision is
 * tracked through a supervisor, a supervise tel and two count fields. Each setter stores its
 * argument as given, and each field stays null until set.
 */
public class AnmialHospital extends Entity {

    private String address;
    private String area;
    private String assistantDoctorName;
    /**
     * cardNo, code, guid and zoningCode are four separate identifier strings. None is derived from
     * another here, so each must be set on its own.
     */
    private String cardNo;
    private String city;
    private String code;
    private String content;
    private String corporation;
    private String corporationAddress;
    private String corporationPostCode;
    private String county;
    private String describe;
    /**
     * doctorName and assistantDoctorName are single strings, so more than one doctor must be
     * packed into one value by the caller.
     */
    private String doctorName;
    private String economic;
    private String guid;
    /**
     * Latitude and longitude share one string. Splitting or parsing it, and handling null or a
     * malformed pair, is left to the caller.
     */
    private String longitudeAndLatitude;
    private String name;
    private String riskLevel;
    private String state;
    private String superviseTel;
    private String supervisor;
    private String tel;
    /**
     * totalSuperviseCount and yearSuperviseCount are strings with no enforced relation. For
     * example, a year value of "5" with a total of "3" is stored without complaint, and any
     * arithmetic needs parsing first.
     */
    private String totalSuperviseCount;
    /**
     * No other setter touches this field, so it changes only when setUpdateTime is called
     * explicitly.
     */
    private String updateTime;
    /**
     * Stored as a plain string with no URL parsing, so a malformed value is accepted and only
     * fails where it is later used.
     */
    private String videoUrl;
    private String yearSuperviseCount;
    private String zoningCode;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAssistantDoctorName() {
        return assistantDoctorName;
    }

    public void setAssistantDoctorName(String assistantDoctorName) {
        this.assistantDoctorName = assistantDoctorName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCorporation() {
        return corporation;
    }

    public void setCorporation(String corporation) {
        this.corporation = corporation;
    }

    public String getCorporationAddress() {
        return corporationAddress;
    }

    public void setCorporationAddress(String corporationAddress) {
        this.corporationAddress = corporationAddress;
    }

    public String getCorporationPostCode() {
        return corporationPostCode;
    }

    public void setCorporationPostCode(String corporationPostCode) {
        this.corporationPostCode = corporationPostCode;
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

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getEconomic() {
        return economic;
    }

    public void setEconomic(String economic) {
        this.economic = economic;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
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

    public String getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getSuperviseTel() {
        return superviseTel;
    }

    public void setSuperviseTel(String superviseTel) {
        this.superviseTel = superviseTel;
    }

    public String getSupervisor() {
        return supervisor;
    }

    public void setSupervisor(String supervisor) {
        this.supervisor = supervisor;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTotalSuperviseCount() {
        return totalSuperviseCount;
    }

    public void setTotalSuperviseCount(String totalSuperviseCount) {
        this.totalSuperviseCount = totalSuperviseCount;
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
