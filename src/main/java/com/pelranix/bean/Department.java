/*
 * Pairs a text code with a name; City2Organization keeps lists of these.
 */
package com.pelranix.bean;

public class Department extends Entity {

    private String code;
    private String name;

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
