/*
 * Groups a list of Department objects under a text code and name, beside the inherited integer id
 * and Serializable support.
 */
package com.pelranix.bean;

import java.util.List;

public class City2Organization extends Entity {

    /**
     * Null until set, and shared by reference, so changes made through the getter affect this
     * object.
     */
    private List<Department> children;
    private String code;
    private String name;

    public List<Department> getChildren() {
        return children;
    }

    public void setChildren(List<Department> children) {
        this.children = children;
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
