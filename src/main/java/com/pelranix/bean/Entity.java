package com.pelranix.bean;

import java.io.Serializable;

/**
 * Base of the beans: the record's id, and Serializable so that they pass in a Bundle.
 */
public class Entity implements Serializable {

    /**
     * An int that stays 0 until setId is called, so a bean never given an id reports 0.
     */
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
