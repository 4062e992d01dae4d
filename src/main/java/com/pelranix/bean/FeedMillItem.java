/*
 * Holds a code, a name and an address as text beside the inherited integer id.
 */
package com.pelranix.bean;

public class FeedMillItem extends Entity {

    private String address;
    private String code;
    private String name;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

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
}
