/*
 * Groups a list of LawEnforcerItem entries under a type string; the list reference is stored and
 * returned as given, not copied.
 */
package com.pelranix.bean;

import java.util.List;

public class LawEnforcer extends Entity {

    private List<LawEnforcerItem> list;
    private String type;

    public List<LawEnforcerItem> getList() {
        return list;
    }

    public void setList(List<LawEnforcerItem> list) {
        this.list = list;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
