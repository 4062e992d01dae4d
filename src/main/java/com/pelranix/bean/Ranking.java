/*
 * Holds one ranking row with name, integral, rank and deptRank as Strings.
 */
package com.pelranix.bean;

public class Ranking extends Entity {

    private String deptRank;
    private String integral;
    private String name;
    /**
     * rank and deptRank are text, so sorting on them compares characters: "10" sorts before "9"
     * unless a caller parses them to numbers.
     */
    private String rank;

    public String getDeptRank() {
        return deptRank;
    }

    public void setDeptRank(String deptRank) {
        this.deptRank = deptRank;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }
}
