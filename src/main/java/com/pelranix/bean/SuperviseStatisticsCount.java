/*
 * Carries two totals, an organization count and a check count, as String values in a plain
 * getter/setter bean that, unlike its neighbours, does not extend Entity.
 */
package com.pelranix.bean;

public class SuperviseStatisticsCount {

    private String organizationCount;
    private String checkCount;

    public String getOrganizationCount() {
        return organizationCount;
    }

    public void setOrganizationCount(String organizationCount) {
        this.organizationCount = organizationCount;
    }

    public String getCheckCount() {
        return checkCount;
    }

    public void setCheckCount(String checkCount) {
        this.checkCount = checkCount;
    }
}
