/*
 * Holds one row of supervision statistics keyed by city and checkDate, with one String per
 * category of supervised site. Unlike the other beans in this package it does not extend Entity.
 * Every field has a plain getter and setter, and nothing is parsed, summed or validated, so unset
 * fields read back as null and callers must convert values to numbers themselves.
 */
package com.pelranix.bean;

public class SuperviseStatistics {
    /**
     * city and checkDate together describe the row. Nothing here checks that checkDate is a valid
     * date.
     */
    private String city;
    private String checkDate;
    /**
     * The category fields from stockYards through hospital are independent strings, and no total
     * across them is derived.
     */
    private String stockYards;
    private String slaughterHouse;
    /**
     * slaughterHouseQuarantine is separate from slaughterHouse; setting one never changes the
     * other.
     */
    private String slaughterHouseQuarantine;
    private String quarantineStation;
    private String organization;
    /**
     * drugEnterprise and drugUse are stored separately with no relation enforced between them.
     */
    private String drugEnterprise;
    private String drugUse;
    private String hospital;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getStockYards() {
        return stockYards;
    }

    public void setStockYards(String stockYards) {
        this.stockYards = stockYards;
    }

    public String getSlaughterHouse() {
        return slaughterHouse;
    }

    public void setSlaughterHouse(String slaughterHouse) {
        this.slaughterHouse = slaughterHouse;
    }

    public String getSlaughterHouseQuarantine() {
        return slaughterHouseQuarantine;
    }

    public void setSlaughterHouseQuarantine(String slaughterHouseQuarantine) {
        this.slaughterHouseQuarantine = slaughterHouseQuarantine;
    }

    public String getQuarantineStation() {
        return quarantineStation;
    }

    public void setQuarantineStation(String quarantineStation) {
        this.quarantineStation = quarantineStation;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getDrugEnterprise() {
        return drugEnterprise;
    }

    public void setDrugEnterprise(String drugEnterprise) {
        this.drugEnterprise = drugEnterprise;
    }

    public String getDrugUse() {
        return drugUse;
    }

    public void setDrugUse(String drugUse) {
        this.drugUse = drugUse;
    }

    public String getHospital() {
        return hospital;
    }

    /**
     * hospital is the last category field and is written without checks, like the others.
     */
    public void setHospital(String hospital) {
        this.hospital = hospital;
    }
}
