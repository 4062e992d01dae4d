/*
 * Holds one handling step of a quarantine case: acceptTime, content, worker and workerTel, all as
 * unvalidated Strings that start as null.
 */
package com.pelranix.bean;

public class QuarantineHandleDetail extends Entity {

    /**
     * acceptTime is text, and no time format is checked.
     */
    private String acceptTime;
    private String content;
    private String worker;
    private String workerTel;

    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getWorker() {
        return worker;
    }

    public void setWorker(String worker) {
        this.worker = worker;
    }

    public String getWorkerTel() {
        return workerTel;
    }

    public void setWorkerTel(String workerTel) {
        this.workerTel = workerTel;
    }
}
