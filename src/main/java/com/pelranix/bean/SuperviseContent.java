/*
 * Carries one piece of supervision content: its text, input type, remark, status and type, plus
 * its attachments held in two separate forms. No method ties the two forms together, so setting
 * one never updates the other.
 */
package com.pelranix.bean;

import java.util.List;

public class SuperviseContent extends Entity {

    private String content;
    /**
     * Attachment objects, each with its own name and URL; this list is independent of files below.
     */
    private List<SuperviseFile> fileList;
    /**
     * Plain array of file strings; a caller that fills fileList must also fill this array if other
     * code reads it.
     */
    private String[] files;
    private String inputType;
    private String remark;
    private String status;
    private String type;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<SuperviseFile> getFileList() {
        return fileList;
    }

    public void setFileList(List<SuperviseFile> fileList) {
        this.fileList = fileList;
    }

    /**
     * Returns the stored array itself, so changes made through it show up in this object.
     */
    public String[] getFiles() {
        return files;
    }

    public void setFiles(String[] files) {
        this.files = files;
    }

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
