package com.pelranix.bean;

/**
 * Holds five of the string properties that AnmialHospital also declares under the same names:
 * address, city, code, county and name. No conversion between the two types exists here, so
 * copying from a full record to an item means setting each field by hand.
 */
public class AnmialHospitalItem extends Entity {

    private String address;
    private String city;
    private String code;
    private String county;
    private String name;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
