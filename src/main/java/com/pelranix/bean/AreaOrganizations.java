/*
 * Pairs a name with a list of OAUser. The getter returns the stored list itself, so changes made
 * through it affect this object.
 */
package com.pelranix.bean;

import java.util.List;

public class AreaOrganizations extends Entity {

    private String name;
    private List<OAUser> users;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<OAUser> getUsers() {
        return users;
    }

    public void setUsers(List<OAUser> users) {
        this.users = users;
    }
}
