/*
 * Holds a short form of an OfficialVet record: cardNo, name and officialNumber, plus department
 * where OfficialVet has jobDepartment. The fields are plain strings, and no copying between the
 * two classes happens here.
 */
package com.pelranix.bean;

public class OfficialVetItem extends Entity {

    private String cardNo;
    private String department;
    private String name;
    private String officialNumber;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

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

    public String getOfficialNumber() {
        return officialNumber;
    }

    public void setOfficialNumber(String officialNumber) {
        this.officialNumber = officialNumber;
    }
}
