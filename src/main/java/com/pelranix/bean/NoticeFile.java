/*
 * Describes one attached file with three text fields: fileName, fileTitle and fileUrl. It is the
 * element type of the lists in NoticeDetail and PanFile.
 */
package com.pelranix.bean;

public class NoticeFile extends Entity {

    private String fileName;
    private String fileTitle;
    private String fileUrl;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileTitle() {
        return fileTitle;
    }

    public void setFileTitle(String fileTitle) {
        this.fileTitle = fileTitle;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
