/*
 * Holds one statistics row: a name, an address and two counts, all as Strings with plain
 * accessors.
 */
package com.pelranix.bean;

public class SuperviseStatisticsItem extends Entity {

    private String address;
    /**
     * count and webCount are text, so adding or comparing them needs parsing, and a null or
     * non-numeric value is not caught here.
     */
    private String count;
    private String name;
    private String webCount;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWebCount() {
        return webCount;
    }

    public void setWebCount(String webCount) {
        this.webCount = webCount;
    }
}
