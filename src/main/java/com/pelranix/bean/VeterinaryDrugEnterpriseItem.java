/*
 * Holds three fields with the same names as in VeterinaryDrugEnterprise (code, name and street)
 * but is a separate class, so turning one into the other means copying each field by hand.
 */
package com.pelranix.bean;

public class VeterinaryDrugEnterpriseItem extends Entity {

    private String code;
    private String name;
    private String street;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
