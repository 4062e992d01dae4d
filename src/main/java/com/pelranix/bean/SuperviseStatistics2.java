/*
 * Holds one row of supervision statistics as a mutable bean on top of Entity: a title and sixteen
 * further values, all kept as String and reached through plain getter and setter pairs. No setter
 * parses, range-checks or null-checks its argument, so each getter hands back exactly the last
 * value set. Callers that add up counts or compare rates must parse the text themselves and decide
 * how to treat null, empty or non-numeric strings.
 */
package com.pelranix.bean;

public class SuperviseStatistics2 extends Entity {

    /**
     * Every field starts as null, so a freshly built instance returns null from every getter, not
     * "0".
     */
    private String                  title;
    private String                  areaCount;
    private String                  slaughterHouse;
    private String                  slaughterHouseQuarantine;
    private String                  quarantineStation;
    private String                  organization;
    private String                  drugEnterprise;
    private String                  drugUse;
    private String                  hospital;
    private String                  supervisionManage;
    private String                  slaughterHouseDaily;
    private String                  harmless;
    private String                  highWay;
    /**
     * organizationCount has the same name as the field in SuperviseStatisticsCount, but the two
     * classes share no code, so a value has to be copied from one to the other by hand.
     */
    private String                  organizationCount;
    /**
     * stockYards is camel-cased here but spelled stockyards in SupervisionStatistics, so mapping
     * by property name treats them as two different properties.
     */
    private String                  stockYards;
    /**
     * superviseCount and superviseRate are stored independently and nothing here derives one from
     * the other; changing one means setting the other too if they are to stay consistent.
     */
    private String                  superviseCount;
    private String                  superviseRate;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAreaCount() {
        return areaCount;
    }

    public void setAreaCount(String areaCount) {
        this.areaCount = areaCount;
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

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getSupervisionManage() {
        return supervisionManage;
    }

    public void setSupervisionManage(String supervisionManage) {
        this.supervisionManage = supervisionManage;
    }

    public String getSlaughterHouseDaily() {
        return slaughterHouseDaily;
    }

    public void setSlaughterHouseDaily(String slaughterHouseDaily) {
        this.slaughterHouseDaily = slaughterHouseDaily;
    }

    public String getHarmless() {
        return harmless;
    }

    public void setHarmless(String harmless) {
        this.harmless = harmless;
    }

    public String getHighWay() {
        return highWay;
    }

    public void setHighWay(String highWay) {
        this.highWay = highWay;
    }

    public String getOrganizationCount() {
        return organizationCount;
    }

    public void setOrganizationCount(String organizationCount) {
        this.organizationCount = organizationCount;
    }

    public String getStockYards() {
        return stockYards;
    }

    public void setStockYards(String stockYards) {
        this.stockYards = stockYards;
    }

    public String getSuperviseCount() {
        return superviseCount;
    }

    public void setSuperviseCount(String superviseCount) {
        this.superviseCount = superviseCount;
    }

    public String getSuperviseRate() {
        // Returns the rate text unchanged, so a value set as "0.85" or as "85%" reads back in that
        // same form; no formatting or calculation happens here.
        return superviseRate;
    }

    public void setSuperviseRate(String superviseRate) {
        this.superviseRate = superviseRate;
    }

}
