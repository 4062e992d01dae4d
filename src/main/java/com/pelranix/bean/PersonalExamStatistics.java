/*
 * Holds two int counts, count and passCount; both start at zero, so a pass rate computed as
 * passCount / count must check count first.
 */
package com.pelranix.bean;

public class PersonalExamStatistics extends Entity {

    private int count;
    private int passCount;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPassCount() {
        return passCount;
    }

    public void setPassCount(int passCount) {
        this.passCount = passCount;
    }
}
