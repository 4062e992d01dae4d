/*
 * Holds one video's details: title, description, URL, the department and editor who posted it, a
 * monitor time, and reader and share values. All ten fields are Strings with plain getters and
 * setters, with no validation or derived data.
 */
package com.pelranix.bean;

public class Video extends Entity {

    private String department;
    /**
     * The field is desc with accessors getDesc and setDesc, unlike the describe field used
     * elsewhere, so code that matches by name must use this spelling.
     */
    private String desc;
    /**
     * editor and editorGuid are set independently; nothing keeps the name in step with the id.
     */
    private String editor;
    private String editorGuid;
    private String guid;
    /**
     * monitorTime is an unparsed String with no format check.
     */
    private String monitorTime;
    /**
     * readers and share are Strings, so treating them as counts means parsing them and handling
     * null or non-numeric text.
     */
    private String readers;
    private String share;
    private String title;
    private String videoUrl;

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public String getEditorGuid() {
        return editorGuid;
    }

    public void setEditorGuid(String editorGuid) {
        this.editorGuid = editorGuid;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getMonitorTime() {
        return monitorTime;
    }

    public void setMonitorTime(String monitorTime) {
        this.monitorTime = monitorTime;
    }

    public String getReaders() {
        return readers;
    }

    public void setReaders(String readers) {
        this.readers = readers;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
