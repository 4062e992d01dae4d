/*
 * Holds one city's supervision-body figures: the city name plus four category values, all Strings
 * set and read through plain accessors on top of Entity.
 */
package com.pelranix.bean;

/**
 * 监管机构统计
 */
public class SupervisionStatistics extends Entity {

    /**
     * city labels the row; the other four fields stay null until their setters run.
     */
    private String city;
    /**
     * stockyards is all lower case, unlike stockYards in SuperviseStatistics2, so mapping by
     * property name sees two different properties.
     */
    private String stockyards;
    private String slaughterHouse;
    private String animalHospital;
    private String veterinaryDrugEnterprise;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getVeterinaryDrugEnterprise() {
        return veterinaryDrugEnterprise;
    }

    public void setVeterinaryDrugEnterprise(String veterinaryDrugEnterprise) {
        this.veterinaryDrugEnterprise = veterinaryDrugEnterprise;
    }

    public String getStockyards() {
        return stockyards;
    }

    public void setStockyards(String stockyards) {
        this.stockyards = stockyards;
    }

    public String getAnimalHospital() {
        return animalHospital;
    }

    public void setAnimalHospital(String animalHospital) {
        this.animalHospital = animalHospital;
    }

    public String getSlaughterHouse() {
        return slaughterHouse;
    }

    public void setSlaughterHouse(String slaughterHouse) {
        this.slaughterHouse = slaughterHouse;
    }
}
