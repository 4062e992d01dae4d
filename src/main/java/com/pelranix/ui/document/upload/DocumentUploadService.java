/*
 * A Service that implements IService with empty bodies, so start, stop and notifyMsg have no
 * effect. onBind returns null, so clients cannot bind to it. ServiceHandler runs on the looper it
 * is given and ignores every message.
 */
package com.pelranix.ui.document.upload;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

public class DocumentUploadService extends Service implements IService {

    public DocumentUploadService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void start(String noticeMsg, IOperator task) {
    }

    @Override
    public void stop(String noticeMsg, int resultCode) {
    }

    @Override
    public void notifyMsg(int notificationId, String msg, boolean autoCancel,
                          boolean OngoingEvent, int resultCode, Object... params) {
    }


    private final class ServiceHandler extends Handler {

        ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
        }
    }
}
