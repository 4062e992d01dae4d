/*
 * Serializable wrapper around one generic list; serializing it succeeds only if the list and its
 * elements are serializable too.
 */
package com.pelranix.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A list answer: the items, unpaged.
 */
public class ListBean<T> implements Serializable {

    private List<T> items;

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }
}
