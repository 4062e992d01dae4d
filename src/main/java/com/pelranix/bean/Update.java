/*
 * Holds a description and a download URL as Strings. The download_url field and its accessors keep
 * the underscore, so callers use getDownload_url.
 */
package com.pelranix.bean;

public class Update extends Entity {

    private String description;
    private String download_url;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }
}
