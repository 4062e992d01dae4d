/*
 * Holds a report's format, title and url as plain strings with getters and setters.
 */
package com.pelranix.bean;

public class ArchivesReport extends Entity {

    private String format;
    private String title;
    private String url;

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stored unparsed, so a malformed or null url is accepted.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
