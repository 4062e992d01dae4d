/*
 * Describes one checkpoint with nine text fields covering location (address, city, county,
 * wayName), contact (headName, tel), staffing (officersQuantity) and a description, each with a
 * plain getter and setter. It shares name and address with HighWayCheckPointItem, which holds only
 * those two.
 */
package com.pelranix.bean;

public class HighWayCheckPoint extends Entity {

    private String address;
    private String city;
    private String county;
    private String describe;
    private String headName;
    private String name;
    /**
     * officersQuantity is a String, so a count held here is not checked to be a whole number or
     * non-negative.
     */
    private String officersQuantity;
    /**
     * tel is free text; no phone format is enforced.
     */
    private String tel;
    private String wayName;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getHeadName() {
        return headName;
    }

    public void setHeadName(String headName) {
        this.headName = headName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOfficersQuantity() {
        return officersQuantity;
    }

    public void setOfficersQuantity(String officersQuantity) {
        this.officersQuantity = officersQuantity;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getWayName() {
        return wayName;
    }

    public void setWayName(String wayName) {
        this.wayName = wayName;
    }
}
