/*
 * Pairs a title with a path string beside the inherited integer id.
 */
package com.pelranix.bean;

public class ExamCertificate extends Entity {

    private String path;
    private String title;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
