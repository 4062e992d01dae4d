/*
 * A short station entry holding only address, name and tel as Strings, each null until set and
 * never checked.
 */
package com.pelranix.bean;

public class QuarantineStationItem extends Entity {

    private String address;
    private String name;
    private String tel;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
