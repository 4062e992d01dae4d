/*
 * Holds six text fields for one person record beside the inherited integer id, with accessors that
 * store and return values unchanged and no checks on format.
 */
package com.pelranix.bean;

public class Customer extends Entity {

    private String card;
    private String content;
    /**
     * Text, so sorting by it needs a parse first.
     */
    private String editTime;
    private String name;
    private String state;
    private String tel;

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEditTime() {
        return editTime;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
