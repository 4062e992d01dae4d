/*
 * Holds one storage-yard record as twenty String properties beside Entity's members, with plain
 * getters and setters. Contact details come in three groups: the yard's own tel and fax, a
 * corporation name, address and tel, and a head name, address and tel, along with a separate
 * supervise-head name. Nothing is derived or checked, and each getter returns exactly what its
 * setter last stored, or null.
 */
package com.pelranix.bean;

public class AnimalStorageYard extends Entity {

    private String address;
    private String animalType;
    private String businessLicenseNo;
    private String city;
    /**
     * The corporation fields and the head fields are independent groups. Filling one does not fill
     * or clear the other.
     */
    private String corporationAddress;
    private String corporationName;
    private String corporationTel;
    private String county;
    /**
     * Named describe, not description. Property-based mapping will look for getDescribe and
     * setDescribe under that name.
     */
    private String describe;
    private String faxNo;
    private String headAddress;
    private String headName;
    private String headTel;
    private String name;
    private String postCode;
    /**
     * A string level, not a number or enum, so ordering levels such as "1" and "2" needs the
     * caller to parse or map them.
     */
    private String riskLevel;
    /**
     * storageCapacity and yearStorageCapacity are separate strings. No relation between them is
     * computed or enforced, so the yearly figure may be smaller, larger or missing.
     */
    private String storageCapacity;
    private String superviseHeadName;
    /**
     * This is the yard's own phone number, separate from corporationTel and headTel. Setting one
     * never changes the others.
     */
    private String tel;
    private String yearStorageCapacity;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAnimalType() {
        return animalType;
    }

    public void setAnimalType(String animalType) {
        this.animalType = animalType;
    }

    public String getBusinessLicenseNo() {
        return businessLicenseNo;
    }

    public void setBusinessLicenseNo(String businessLicenseNo) {
        this.businessLicenseNo = businessLicenseNo;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCorporationAddress() {
        return corporationAddress;
    }

    public void setCorporationAddress(String corporationAddress) {
        this.corporationAddress = corporationAddress;
    }

    public String getCorporationName() {
        return corporationName;
    }

    public void setCorporationName(String corporationName) {
        this.corporationName = corporationName;
    }

    public String getCorporationTel() {
        return corporationTel;
    }

    public void setCorporationTel(String corporationTel) {
        this.corporationTel = corporationTel;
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

    public String getFaxNo() {
        return faxNo;
    }

    public void setFaxNo(String faxNo) {
        this.faxNo = faxNo;
    }

    public String getHeadAddress() {
        return headAddress;
    }

    public void setHeadAddress(String headAddress) {
        this.headAddress = headAddress;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public String getStorageCapacity() {
        return storageCapacity;
    }

    public void setStorageCapacity(String storageCapacity) {
        this.storageCapacity = storageCapacity;
    }

    public String getSuperviseHeadName() {
        return superviseHeadName;
    }

    public void setSuperviseHeadName(String superviseHeadName) {
        this.superviseHeadName = superviseHeadName;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getYearStorageCapacity() {
        return yearStorageCapacity;
    }

    public void setYearStorageCapacity(String yearStorageCapacity) {
        this.yearStorageCapacity = yearStorageCapacity;
    }
}
