/*
 * Holds one poultry source record as a mutable bean extending Entity: where the birds came from,
 * when they entered and were slaughtered, and who shipped, inspected and sold them, including the
 * wholesaler. Every field is a String with a getter returning it as stored and a setter
 * overwriting it. Nothing is parsed, validated or defaulted, so unset fields read as null.
 */
package com.pelranix.bean;

/**
 * 家禽货源信息
 */
public class PoultrySource extends Entity {
    private String sourceNo;//货源号
    /**
     * The count is kept as text, so it must be parsed before any arithmetic; non-numeric input is
     * accepted as it is.
     */
    private String quantity;//数量
    /**
     * entryDate and butcherDate are separate Strings; the class does not check that one comes
     * before the other or that either is a valid date.
     */
    private String entryDate;//入场日期
    private String saleAddress;//销售地
    private String shipper;//货主
    private String slaughterhouse;//屠场
    private String dealer;//经销商
    private String butcherDate;//屠宰日期
    private String startAddress;//启运地
    /**
     * Two inspector fields are kept apart, this one and quarantineInspector below, and setting one
     * never changes the other.
     */
    private String productQuarantineInspector;//产地检疫员
    /**
     * farm has no description of its own; it is stored and returned unchanged like the others.
     */
    private String farm;
    private String immuneIdentity;//免疫标识
    private String quarantineInspector;//检疫员
    /**
     * Wholesaler number and name are set independently, so nothing ties a name to a number.
     */
    private String wholesalerNo;//批发商编号
    private String wholesalerName;//批发商名称

    public String getSourceNo() {
        return sourceNo;
    }

    public void setSourceNo(String sourceNo) {
        this.sourceNo = sourceNo;
    }

    public String getSaleAddress() {
        return saleAddress;
    }

    public void setSaleAddress(String saleAddress) {
        this.saleAddress = saleAddress;
    }

    public String getDealer() {
        return dealer;
    }

    public void setDealer(String dealer) {
        this.dealer = dealer;
    }

    public String getProductQuarantineInspector() {
        return productQuarantineInspector;
    }

    public void setProductQuarantineInspector(String productQuarantineInspector) {
        this.productQuarantineInspector = productQuarantineInspector;
    }

    public String getButcherDate() {
        return butcherDate;
    }

    public void setButcherDate(String butcherDate) {
        this.butcherDate = butcherDate;
    }

    public String getSlaughterhouse() {
        return slaughterhouse;
    }

    public void setSlaughterhouse(String slaughterhouse) {
        this.slaughterhouse = slaughterhouse;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getShipper() {
        return shipper;
    }

    public void setShipper(String shipper) {
        this.shipper = shipper;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getFarm() {
        return farm;
    }

    public void setFarm(String farm) {
        this.farm = farm;
    }

    public String getImmuneIdentity() {
        return immuneIdentity;
    }

    public void setImmuneIdentity(String immuneIdentity) {
        this.immuneIdentity = immuneIdentity;
    }

    public String getQuarantineInspector() {
        return quarantineInspector;
    }

    public void setQuarantineInspector(String quarantineInspector) {
        this.quarantineInspector = quarantineInspector;
    }

    public String getWholesalerNo() {
        return wholesalerNo;
    }

    public void setWholesalerNo(String wholesalerNo) {
        this.wholesalerNo = wholesalerNo;
    }

    public String getWholesalerName() {
        return wholesalerName;
    }

    public void setWholesalerName(String wholesalerName) {
        this.wholesalerName = wholesalerName;
    }
}
