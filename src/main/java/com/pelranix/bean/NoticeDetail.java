/*
 * Bundles one Notice as info with a list of NoticeFile attachments; both are stored by reference
 * and stay null until set.
 */
package com.pelranix.bean;

import java.util.List;

public class NoticeDetail extends Entity {

    private List<NoticeFile> fileList;
    private Notice info;

    public List<NoticeFile> getFileList() {
        return fileList;
    }

    public void setFileList(List<NoticeFile> fileList) {
        this.fileList = fileList;
    }

    public Notice getInfo() {
        return info;
    }

    public void setInfo(Notice info) {
        this.info = info;
    }
}
