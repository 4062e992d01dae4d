/*
 * One answer choice with a no label, a title and a right flag.
 */
package com.pelranix.bean;

public class QuestionOption extends Entity {

    private String no;
    /**
     * A primitive boolean, so it defaults to false when never set; isRight follows bean naming for
     * boolean properties.
     */
    private boolean right;
    private String title;

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public boolean isRight() {
        return right;
    }

    public void setRight(boolean right) {
        this.right = right;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
