/*
 * Holds one scale-farm record as a mutable bean extending Entity, with each field a String behind
 * its own getter and setter. No method validates, parses or derives a value, so setters may be
 * called in any order and any field never set reads back as null. Amounts, coordinates, counts and
 * times are therefore text that callers must parse and check themselves. Two setters, setAnimaType
 * and setAnimalType, write the same animalType field.
 */
package com.pelranix.bean;

/**
 * 规模养殖场
 */
public class ScaleFarm extends Entity {
    /**
     * guid and code are separate identifiers; nothing here links one to the other or requires
     * either to be present.
     */
    private String guid;
    private String code;
    private String name;
    private String city;
    private String county;
    private String address;
    /**
     * animal and animalType are stored independently, so setting one never changes the other.
     */
    private String animal;
    private String animalType;
    /**
     * livestockStocks, areaCovered and lapArea hold amounts as plain text. A caller doing
     * arithmetic must handle null, empty or non-numeric content itself.
     */
    private String livestockStocks;
    private String areaCovered;
    /**
     * riskLevel and zoningCode accept any string; no range or allowed set of values is checked
     * here.
     */
    private String riskLevel;
    private String zoningCode;
    /**
     * state is kept exactly as given, with no list of permitted states enforced by this class.
     */
    private String state;
    /**
     * headName, headTel, headPostCode and headAddress are set one at a time. Nothing keeps them
     * consistent with one another, and headAddress is declared further down.
     */
    private String headName;
    /**
     * The supervisor name and supervisor telephone are independent of the head* contact fields.
     */
    private String superviseHeadName;
    private String headTel;
    private String superviseTel;
    private String headPostCode;
    private String registrationMark;
    private String antiepidemicCertificateNo;
    private String cultureType;
    private String lapArea;
    /**
     * longitudeAndLatitude and baiduLongitudeAndLatitude are two unrelated strings; neither is
     * computed from the other. A caller that changes one position must update the other as well if
     * both are shown.
     */
    private String longitudeAndLatitude;
    private String baiduLongitudeAndLatitude;
    /**
     * mapLevel is text and is not tied to either coordinate field.
     */
    private String mapLevel;
    private String location;
    private String videoUrl;
    private String describe;
    /**
     * totalSuperviseCount and yearSuperviseCount are separate strings that no code here compares
     * or sums.
     */
    private String totalSuperviseCount;
    private String yearSuperviseCount;
    /**
     * updateTime changes only when setUpdateTime is called. No setter refreshes it automatically.
     */
    private String updateTime;
    private String headAddress;
    private String businessLicenseNo;
    private String declarerName;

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

    /**
     * Returns whatever setAnimaType or setAnimalType stored last, or null if neither was called.
     */
    public String getAnimalType() {
        return animalType;
    }

    /**
     * Writes the same animalType field as setAnimalType, so whichever of the two runs last decides
     * what getAnimalType returns.
     */
    public void setAnimaType(String animaType) {
        this.animalType = animaType;
    }

    public String getLivestockStocks() {
        return livestockStocks;
    }

    public void setLivestockStocks(String livestockStocks) {
        this.livestockStocks = livestockStocks;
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

    public String getHeadAddress() {
        return headAddress;
    }

    public void setHeadAddress(String headAddress) {
        this.headAddress = headAddress;
    }

    public String getHeadPostCode() {
        return headPostCode;
    }

    public void setHeadPostCode(String headPostCode) {
        this.headPostCode = headPostCode;
    }

    public String getBusinessLicenseNo() {
        return businessLicenseNo;
    }

    public void setBusinessLicenseNo(String businessLicenseNo) {
        this.businessLicenseNo = businessLicenseNo;
    }

    public String getDeclarerName() {
        return declarerName;
    }

    public void setDeclarerName(String declarerName) {
        this.declarerName = declarerName;
    }

    public String getRegistrationMark() {
        return registrationMark;
    }

    public void setRegistrationMark(String registrationMark) {
        this.registrationMark = registrationMark;
    }

    public String getAntiepidemicCertificateNo() {
        return antiepidemicCertificateNo;
    }

    public void setAntiepidemicCertificateNo(String antiepidemicCertificateNo) {
        this.antiepidemicCertificateNo = antiepidemicCertificateNo;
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

    public String getCultureType() {
        return cultureType;
    }

    public void setCultureType(String cultureType) {
        this.cultureType = cultureType;
    }

    public String getAreaCovered() {
        return areaCovered;
    }

    public void setAreaCovered(String areaCovered) {
        this.areaCovered = areaCovered;
    }

    public String getLapArea() {
        return lapArea;
    }

    public void setLapArea(String lapArea) {
        this.lapArea = lapArea;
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Second writer of animalType, alongside setAnimaType. Both overwrite the value without
     * merging.
     */
    public void setAnimalType(String animalType) {
        this.animalType = animalType;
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

    public String getZoningCode() {
        return zoningCode;
    }

    public void setZoningCode(String zoningCode) {
        this.zoningCode = zoningCode;
    }

    public String getSuperviseTel() {
        return superviseTel;
    }

    public void setSuperviseTel(String superviseTel) {
        this.superviseTel = superviseTel;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns the animal field only. animalType is read through getAnimalType.
     */
    public String getAnimal() {
        return animal;
    }

    public void setAnimal(String animal) {
        this.animal = animal;
    }
}
