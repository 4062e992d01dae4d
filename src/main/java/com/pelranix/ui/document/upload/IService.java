/*
 * Contract for a service that starts an IOperator task, stops with a result code, and posts
 * notification messages.
 */
package com.pelranix.ui.document.upload;

interface IService {
    void start(String noticeMsg, IOperator task);

    void stop(String noticeMsg, int resultCode);

    void notifyMsg(int notificationId, String msg, boolean autoCancel,
                   boolean OngoingEvent, int resultCode, Object... params);
}
