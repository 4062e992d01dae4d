/*
 * Holds four text fields for one area: cityName, county, population and culture, each with a
 * getter and setter.
 */
package com.pelranix.bean;

public class PopulationAndCulture extends Entity {

    private String cityName;
    private String county;
    private String culture;
    /**
     * population is a String, so no numeric check applies and totals across records have to parse
     * each value and handle null.
     */
    private String population;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getCulture() {
        return culture;
    }

    public void setCulture(String culture) {
        this.culture = culture;
    }

    public String getPopulation() {
        return population;
    }

    public void setPopulation(String population) {
        this.population = population;
    }
}
