/*
 * Groups a name with a list of AreaOrganizations, each of which in turn lists OAUser objects,
 * forming a two-level tree.
 */
package com.pelranix.bean;

import java.util.List;

public class AreaAndOrganizations extends Entity {

    private String name;
    private List<AreaOrganizations> organizations;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AreaOrganizations> getOrganizations() {
        return organizations;
    }

    /**
     * Keeps the list reference itself, so later changes to that list show through
     * getOrganizations. It holds null until set.
     */
    public void setOrganizations(List<AreaOrganizations> organizations) {
        this.organizations = organizations;
    }
}
