/*
 * Holds the record of one proof officer as nine String properties. Each property is read and
 * written through a plain getter and setter pair, with no checks or conversion. Every field starts
 * as null until its setter runs. Setters accept null or empty text exactly as given.
 */
package com.pelranix.bean;

public class ProofOfficer extends Entity {

    private String authority;
    private String cardNo;
    private String city;
    private String county;
    private String department;
    private String describe;
    private String name;
    /**
     * sex is free text, and no set of allowed values is enforced here, so callers that compare it
     * must agree on the spelling.
     */
    private String sex;
    private String tel;

    public String getAuthority() {
        return authority;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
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

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
