/*
 * Describes one ear-tag fitting as a flat bean on Entity: seven String fields read and written
 * only through plain accessors, with no validation or conversion.
 */
package com.pelranix.bean;

/**
 * @类描述 佩戴耳标基本信息，以及佩戴耳标方式
 */
public class Wear extends Entity {
    /**
     * earmarkcode is kept as text, so leading zeros and letters survive as they were set.
     */
    private String earmarkcode;
    private String animalkind;
    private String animalowner;
    /**
     * homeplacedesc has the same name on WearIdentity, but the two classes share no code and the
     * value must be copied over explicitly.
     */
    private String homeplacedesc;
    private String name;
    private String ouname;
    /**
     * operatedatetime is plain text and no date format is enforced, so sorting or comparing by
     * time needs parsing first.
     */
    private String operatedatetime;

    public String getEarmarkcode() {
        return earmarkcode;
    }

    public void setEarmarkcode(String earmarkcode) {
        this.earmarkcode = earmarkcode;
    }

    public String getAnimalkind() {
        return animalkind;
    }

    public void setAnimalkind(String animalkind) {
        this.animalkind = animalkind;
    }

    public String getAnimalowner() {
        return animalowner;
    }

    public void setAnimalowner(String animalowner) {
        this.animalowner = animalowner;
    }

    public String getHomeplacedesc() {
        return homeplacedesc;
    }

    public void setHomeplacedesc(String homeplacedesc) {
        this.homeplacedesc = homeplacedesc;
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
}
