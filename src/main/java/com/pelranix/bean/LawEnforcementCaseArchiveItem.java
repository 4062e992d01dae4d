/*
 * Holds one archive entry: a title, an archiveName and an archiveUrl, all as plain text.
 */
package com.pelranix.bean;

public class LawEnforcementCaseArchiveItem extends Entity {

    private String archiveName;
    /**
     * archiveUrl is stored unchecked, so it may be null, empty or not a well-formed URL.
     */
    private String archiveUrl;
    private String title;

    public String getArchiveName() {
        return archiveName;
    }

    public void setArchiveName(String archiveName) {
        this.archiveName = archiveName;
    }

    public String getArchiveUrl() {
        return archiveUrl;
    }

    public void setArchiveUrl(String archiveUrl) {
        this.archiveUrl = archiveUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
