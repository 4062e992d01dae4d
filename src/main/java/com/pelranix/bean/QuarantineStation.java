/*
 * Describes one quarantine station with seventeen String properties. These cover location
 * (address, city, county, zoningCode, longitudeAndLatitude), identity (guid, code, originCode,
 * name, type, state), contacts (headName, inspectionTel, superviseTel), plus describe, updateTime
 * and videoUrl. Each accessor pair just stores or returns its field, so nulls and any text pass
 * through unchanged. No value is parsed, so callers own every conversion of times, coordinates and
 * codes.
 */
package com.pelranix.bean;

public class QuarantineStation extends Entity {

    private String address;
    private String city;
    private String code;
    private String county;
    private String describe;
    private String guid;
    private String headName;
    private String inspectionTel;
    /**
     * Both coordinates share one String, so a caller must split and parse it; nothing here fixes
     * the separator or the order of the two values.
     */
    private String longitudeAndLatitude;
    private String name;
    /**
     * originCode and code are separate fields, and nothing links them.
     */
    private String originCode;
    /**
     * state is a plain String, and the set of allowed states is not defined here.
     */
    private String state;
    private String superviseTel;
    private String type;
    /**
     * updateTime is text rather than a time type, so no format or time zone is enforced.
     */
    private String updateTime;
    /**
     * videoUrl is stored as given and is not checked to be a well-formed URL.
     */
    private String videoUrl;
    private String zoningCode;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getInspectionTel() {
        return inspectionTel;
    }

    public void setInspectionTel(String inspectionTel) {
        this.inspectionTel = inspectionTel;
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

    public String getOriginCode() {
        return originCode;
    }

    public void setOriginCode(String originCode) {
        this.originCode = originCode;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getZoningCode() {
        return zoningCode;
    }

    public void setZoningCode(String zoningCode) {
        this.zoningCode = zoningCode;
    }
}
