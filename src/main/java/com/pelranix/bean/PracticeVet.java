/*
 * Holds one practising veterinarian's record as a mutable bean extending Entity: identity,
 * qualification certificate, education, address, practice licence and organisation, all as
 * Strings. Each getter returns its field as stored and each setter overwrites it without
 * validation, so unset fields read as null.
 */
package com.pelranix.bean;

/**
 * 执业兽医信息
 */
public class PracticeVet extends Entity {
    private String name;//姓名
    /**
     * The identity number is kept as free text; no length or format test is applied here.
     */
    private String cardNo;//身份证号
    private String sex;//性别
    /**
     * Two separate numbers are kept, this qualification certificate number and practiceNo below,
     * and they are set independently.
     */
    private String qualificationCertificateNo;//证书编号
    private String certificateType;//证书种类
    private String education;//学历
    private String registeredAddress;//户籍地址
    private String practiceNo;//执业证编号
    private String organization;//执业机构
    /**
     * The registration validity is one String, so the class neither separates nor parses any start
     * and end dates it contains.
     */
    private String registeredTime;//注册有效期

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

    public String getQualificationCertificateNo() {
        return qualificationCertificateNo;
    }

    public void setQualificationCertificateNo(String qualificationCertificateNo) {
        this.qualificationCertificateNo = qualificationCertificateNo;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getRegisteredAddress() {
        return registeredAddress;
    }

    public void setRegisteredAddress(String registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    public String getPracticeNo() {
        return practiceNo;
    }

    public void setPracticeNo(String practiceNo) {
        this.practiceNo = practiceNo;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getRegisteredTime() {
        return registeredTime;
    }

    public void setRegisteredTime(String registeredTime) {
        this.registeredTime = registeredTime;
    }

    /**
     * cardNo's accessors sit last although the field is declared second; accessor order has no
     * effect.
     */
    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
