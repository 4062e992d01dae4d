/*
 * Groups nine String values, one per third-party app feature, as a getter/setter bean on top of
 * Entity. No setter validates or transforms its argument, so each getter returns exactly what was
 * last set, or null if nothing was. animalscan, gxwhh and vet carry no label, so only the code
 * that fills them gives them meaning.
 */
package com.pelranix.bean;

/**
 * 第三方APP
 */
public class ThirdApp extends Entity {

    private String recorder; // 牲畜灭失登记
    private String animalscan;
    private String gxwhh;
    private String vet;
    private String quarantineDeclaration; // 调运申报
    private String quarantineCertificate; // 调运证签发
    private String exam; // 防疫考试
    private String gxanimaltransport; // 供需报备
    private String earconManage; // 耳标管理

    public String getRecorder() {
        return recorder;
    }

    public void setRecorder(String recorder) {
        this.recorder = recorder;
    }

    public String getAnimalscan() {
        return animalscan;
    }

    public void setAnimalscan(String animalscan) {
        this.animalscan = animalscan;
    }

    public String getGxwhh() {
        return gxwhh;
    }

    public void setGxwhh(String gxwhh) {
        this.gxwhh = gxwhh;
    }

    public String getVet() {
        return vet;
    }

    public void setVet(String vet) {
        this.vet = vet;
    }

    public String getQuarantineDeclaration() {
        return quarantineDeclaration;
    }

    public void setQuarantineDeclaration(String quarantineDeclaration) {
        this.quarantineDeclaration = quarantineDeclaration;
    }

    public String getQuarantineCertificate() {
        return quarantineCertificate;
    }

    public void setQuarantineCertificate(String quarantineCertificate) {
        this.quarantineCertificate = quarantineCertificate;
    }

    public String getExam() {
        return exam;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    /**
     * The accessors keep the all-lowercase field spelling, so property mapping derived from them
     * uses gxanimaltransport.
     */
    public String getGxanimaltransport() {
        return gxanimaltransport;
    }

    public void setGxanimaltransport(String gxanimaltransport) {
        this.gxanimaltransport = gxanimaltransport;
    }

    /**
     * Field and accessors share the spelling earconManage, so any lookup by property name has to
     * use exactly that form.
     */
    public String getEarconManage() {
        return earconManage;
    }

    public void setEarconManage(String earconManage) {
        this.earconManage = earconManage;
    }
}
