/*
 * Holds six text fields of one record: catid, title, description, username, inputtime and
 * updatetime, each with a getter and setter. It has no content field; Jkv9_news_data carries
 * author and content.
 */
package com.pelranix.bean;

public class Jkv9_news extends Entity {

    private String catid;
    private String description;
    /**
     * inputtime and updatetime are Strings, so nothing here checks that either is a valid time or
     * that updatetime is not earlier.
     */
    private String inputtime;
    private String title;
    private String updatetime;
    private String username;

    public String getCatid() {
        return catid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
