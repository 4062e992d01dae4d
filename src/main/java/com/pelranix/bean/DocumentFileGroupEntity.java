/*
 * Groups a title and an int type with a list of Document objects; unlike the other beans it does
 * not extend Entity, so it has no id and is not Serializable.
 */
package com.pelranix.bean;

import java.util.ArrayList;

public class DocumentFileGroupEntity {

    private ArrayList<Document> children;
    private String title;
    private int type;

    /**
     * The list is stored by reference, so later changes to the caller's list show through
     * getChildren().
     */
    public DocumentFileGroupEntity(String title, int type, ArrayList<Document> children) {
        this.title = title;
        this.type = type;
        this.children = children;
    }

    public ArrayList<Document> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<Document> children) {
        this.children = children;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
