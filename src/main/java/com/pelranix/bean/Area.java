/*
 * Holds an area's name, code and parent id as strings, which lets areas be chained to a parent by
 * id.
 */
package com.pelranix.bean;

public class Area extends Entity {

    private String code;
    private String name;
    private String parentId;

    /**
     * Declaring the three-argument constructor removes Java's implicit no-argument one, so this
     * keeps new Area() available.
     */
    public Area() {
    }

    /**
     * Takes name first and code second, unlike the field order. Swapping the two still compiles
     * because all three parameters are String.
     */
    public Area(String name, String code, String parentId) {
        this.name = name;
        this.code = code;
        this.parentId = parentId;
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

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
