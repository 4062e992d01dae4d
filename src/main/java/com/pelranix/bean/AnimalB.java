/*
 * Holds one record as seventeen String fields with plain getters and setters. It has the same
 * fields as AnimalA except arrivalTime, carrier, carrierTel, carryDisinfect and grade, so moving a
 * record's values from an AnimalA into an AnimalB drops those five. No value is checked or
 * converted.
 */
package com.pelranix.bean;

public class AnimalB extends Entity {

    private String animal;
    private String carryCarNo;
    private String carryType;
    /**
     * Kept as text; any date format has to be applied by the reader.
     */
    private String certificateDate;
    private String certificateNo;
    private String departmentName;
    private String distributionType;
    private String documentNo;
    private String endAddress;
    private String note;
    /**
     * Text, not a number, so adding two quantities needs parsing, which throws when either value
     * is empty or null.
     */
    private String quantity;
    private String queryCode;
    private String shipper;
    private String shipperTel;
    /**
     * startAddress is held here and in AnimalA but not in AnimalProductA.
     */
    private String startAddress;
    private String use;
    private String vet;

    public String getAnimal() {
        return animal;
    }

    /**
     * Every setter stores its argument unchanged, null included; an unset field reads back as
     * null.
     */
    public void setAnimal(String animal) {
        this.animal = animal;
    }

    public String getCarryCarNo() {
        return carryCarNo;
    }

    public void setCarryCarNo(String carryCarNo) {
        this.carryCarNo = carryCarNo;
    }

    public String getCarryType() {
        return carryType;
    }

    public void setCarryType(String carryType) {
        this.carryType = carryType;
    }

    public String getCertificateDate() {
        return certificateDate;
    }

    public void setCertificateDate(String certificateDate) {
        this.certificateDate = certificateDate;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(String distributionType) {
        this.distributionType = distributionType;
    }

    public String getDocumentNo() {
        return documentNo;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getQueryCode() {
        return queryCode;
    }

    public void setQueryCode(String queryCode) {
        this.queryCode = queryCode;
    }

    public String getShipper() {
        return shipper;
    }

    public void setShipper(String shipper) {
        this.shipper = shipper;
    }

    public String getShipperTel() {
        return shipperTel;
    }

    public void setShipperTel(String shipperTel) {
        this.shipperTel = shipperTel;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getUse() {
        return use;
    }

    public void setUse(String use) {
        this.use = use;
    }

    public String getVet() {
        return vet;
    }

    public void setVet(String vet) {
        this.vet = vet;
    }
}
