/*
 * Holds one address-book entry as four text fields with plain getters and setters. Nothing is
 * checked, so each getter returns exactly what was last set, or null. The phone number is text, so
 * leading zeros stay.
 */
package com.pelranix.bean;

public class AddressBook extends Entity {

    private String department;
    private String name;
    private String remark;
    private String tel;

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
