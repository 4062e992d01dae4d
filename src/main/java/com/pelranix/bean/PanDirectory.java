/*
 * Holds one directory entry as three text fields: name, iskids and permission.
 */
package com.pelranix.bean;

public class PanDirectory extends Entity {

    /**
     * iskids is a String, not a boolean, so callers must compare its exact text.
     */
    private String iskids;
    private String name;
    private String permission;

    public String getIskids() {
        return iskids;
    }

    public void setIskids(String iskids) {
        this.iskids = iskids;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }
}
