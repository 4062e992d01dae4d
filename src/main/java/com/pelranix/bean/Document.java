/*
 * Describes one stored item by an id string, two names, a URL and an isFile flag kept as text, on
 * top of the inherited integer id. FileModel carries four of the same field names, but nothing
 * here converts between them.
 */
package com.pelranix.bean;

public class Document extends Entity {

    /**
     * A String, separate from the inherited int id, so the two are not interchangeable.
     */
    private String documentID;
    private String documentName;
    private String fileName;
    private String fileUrl;
    /**
     * A String rather than a boolean, so tests against it need a string comparison.
     */
    private String isFile;

    public String getDocumentID() {
        return documentID;
    }

    public void setDocumentID(String documentID) {
        this.documentID = documentID;
    }

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getIsFile() {
        return isFile;
    }

    public void setIsFile(String isFile) {
        this.isFile = isFile;
    }
}
