/*
 * Holds six text fields for one registered business beside the inherited integer id. Accessors
 * store and return values unchanged; nothing checks the format of the card number or phone text.
 */
package com.pelranix.bean;

public class Enterprise extends Entity {

    private String address;
    private String cardNo;
    private String city;
    private String name;
    private String tel;
    /**
     * Free text, so filtering by it needs equals() against the expected value.
     */
    private String type;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
