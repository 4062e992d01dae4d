/*
 * Groups SafeProductionItem children under one title, and does not extend Entity.
 */
package com.pelranix.bean;

import java.util.ArrayList;

public class SafeCheckGroupEntity {

    /**
     * Typed as ArrayList rather than List, so setChildren accepts only ArrayList and its
     * subclasses.
     */
    private ArrayList<SafeProductionItem> children;
    private String title;

    public ArrayList<SafeProductionItem> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<SafeProductionItem> children) {
        this.children = children;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
