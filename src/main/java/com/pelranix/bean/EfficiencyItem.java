/*
 * Pairs a city value with a score, both as text.
 */
package com.pelranix.bean;

public class EfficiencyItem extends Entity {

    private String city;
    /**
     * A String, so ranking by it needs a parse: as text "9" sorts after "10".
     */
    private String score;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
