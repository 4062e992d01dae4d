/*
 * Adds just a name string to Entity, with its getter and setter.
 */
package com.pelranix.bean;

public class OAUser extends Entity {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
