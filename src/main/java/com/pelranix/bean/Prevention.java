/*
 * Holds one animal vaccination record keyed by ear-tag code, as a mutable bean extending Entity
 * with String fields and plain getters and setters. The fields are declared after the accessors,
 * which Java allows, and declaration order has no effect.
 */
package com.pelranix.bean;

/**
 * 动物防疫信息
 */
public class Prevention extends Entity {
    private String earmarkcode;// Earmarkcode 耳标号

    public String getEarmarkcode() {
        return earmarkcode;
    }

    public void setEarmarkcode(String earmarkcode) {
        this.earmarkcode = earmarkcode;
    }

    /**
     * The vaccination count is text, so callers must parse it before counting with it.
     */
    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getBacterinname() {
        return bacterinname;
    }

    public void setBacterinname(String bacterinname) {
        this.bacterinname = bacterinname;
    }

    /**
     * The head count is also text; zero, empty or non-numeric values pass through unchanged.
     */
    public String getAnimalcount() {
        return animalcount;
    }

    public void setAnimalcount(String animalcount) {
        this.animalcount = animalcount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOuname() {
        return ouname;
    }

    public void setOuname(String ouname) {
        this.ouname = ouname;
    }

    public String getOperatedatetime() {
        return operatedatetime;
    }

    public void setOperatedatetime(String operatedatetime) {
        this.operatedatetime = operatedatetime;
    }

    private String days;// Days 接种次数
    private String bacterinname;// Bacterinname 疫苗代码
    private String animalcount;//Animalcount接种头数
    /**
     * name has no description; it is stored and returned unchanged.
     */
    private String name;
    private String ouname;// Ouname 所属企业名称
    private String operatedatetime;// Operatedatetime 操作时间
}
