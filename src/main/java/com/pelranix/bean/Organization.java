/*
 * Holds one organization as eleven text fields: identity (code, name), area (areaCode, areaName),
 * contact details (address, postCode, email, fax, headName, headTel) and a sort value, each behind
 * its own getter and setter. Nothing ties areaCode to areaName; each is set independently.
 */
package com.pelranix.bean;

public class Organization extends Entity {

    private String address;
    private String areaCode;
    private String areaName;
    private String code;
    /**
     * email, fax and headTel are stored unchecked, with no format validation.
     */
    private String email;
    private String fax;
    private String headName;
    private String headTel;
    private String name;
    /**
     * postCode is text, so leading zeros are kept.
     */
    private String postCode;
    /**
     * sort is a String, so ordering by it compares text: "10" comes before "9" unless callers
     * parse it as a number.
     */
    private String sort;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getHeadName() {
        return headName;
    }

    public void setHeadName(String headName) {
        this.headName = headName;
    }

    public String getHeadTel() {
        return headTel;
    }

    public void setHeadTel(String headTel) {
        this.headTel = headTel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
