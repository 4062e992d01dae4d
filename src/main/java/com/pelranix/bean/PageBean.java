/*
 * Carries one page of items along with paging data: hasnext and nextstartpos as text and count as
 * an int.
 */
package com.pelranix.bean;

import java.io.Serializable;
import java.util.List;

public class PageBean<T> implements Serializable {

	/**
	 * items starts null, unlike the detail beans' lists, so callers must null-check it before
	 * iterating.
	 */
	private List<T> items;
	private String hasnext;
	private String nextstartpos;
	private int count;

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public String getHasnext() {
        return hasnext;
    }

    public void setHasnext(String hasnext) {
        this.hasnext = hasnext;
    }
    
    public String getNextstartpos() {
		return nextstartpos;
	}

	public void setNextstartpos(String nextstartpos) {
		this.nextstartpos = nextstartpos;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
