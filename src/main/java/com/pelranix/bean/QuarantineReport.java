/*
 * Pairs a format String with a url String; neither is checked, so the url is never parsed or
 * validated here.
 */
package com.pelranix.bean;

public class QuarantineReport extends Entity {

    private String format;
    private String url;

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
