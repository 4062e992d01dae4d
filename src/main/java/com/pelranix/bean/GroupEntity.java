/*
 * Groups a list of FlowStep entries under a title and an int type, all three set at once by the
 * constructor.
 */
package com.pelranix.bean;

import java.util.ArrayList;

public class GroupEntity {

    private ArrayList<FlowStep> children;
    private String title;
    private int type;

    public GroupEntity(String title, int type, ArrayList<FlowStep> children) {
        this.title = title;
        this.type = type;
        // The list is kept by reference, so later changes to the caller's list show through
        // getChildren.
        this.children = children;
    }

    public ArrayList<FlowStep> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<FlowStep> children) {
        this.children = children;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
