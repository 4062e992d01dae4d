/*
 * Holds four text fields, code, follow, name and type, beside the inherited integer id, each
 * passed through unchanged.
 */
package com.pelranix.bean;

public class DutyInfo extends Entity {

    private String code;
    private String follow;
    private String name;
    private String type;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFollow() {
        return follow;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
