/*
 * Holds one sale record as an Entity subclass with String fields and plain accessors. Nothing is
 * parsed or checked, and fields never set read back as null.
 */
package com.pelranix.bean;

/**
 * 销售
 */
public class Sell extends Entity {
    private String type;
    /**
     * breedMonth and sales are kept as text, so callers must parse them before comparing or adding
     * them.
     */
    private String breedMonth;
    private String sales;
    /**
     * sellTime and stopTime are independent strings; no ordering between them is enforced here.
     */
    private String sellTime;
    private String stopTime;
    /**
     * animalCode is stored as given, with no format or uniqueness check.
     */
    private String animalCode;
    private String sellAddress;
    /**
     * tel is free text.
     */
    private String tel;
    /**
     * remark has no length limit applied by this class.
     */
    private String remark;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBreedMonth() {
        return breedMonth;
    }

    public void setBreedMonth(String breedMonth) {
        this.breedMonth = breedMonth;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getSellTime() {
        return sellTime;
    }

    public void setSellTime(String sellTime) {
        this.sellTime = sellTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public String getAnimalCode() {
        return animalCode;
    }

    public void setAnimalCode(String animalCode) {
        this.animalCode = animalCode;
    }

    public String getSellAddress() {
        return sellAddress;
    }

    public void setSellAddress(String sellAddress) {
        this.sellAddress = sellAddress;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
