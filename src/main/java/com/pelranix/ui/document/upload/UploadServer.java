/*
 * Runs document uploads in an Android Service that also acts as the upload view for
 * DocumentUploadPresenter. Callers send an Intent through startActionPublish or exitAction, and
 * onStartCommand wraps it in a Message for ServiceHandler, which passes it to onHandleIntent. A
 * publish request uploads the first listed file through the presenter and shows a foreground
 * notification plus a separate progress notification, both driven by JsonCallback events. The
 * global AppContext.uploadFalg is true from the callback's onStart until its success or error.
 */
package com.pelranix.ui.document.upload;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.format.Formatter;
import android.widget.RemoteViews;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.bean.ResultBean;
import com.pelranix.callback.JsonCallback;
import com.pelranix.comm.utils.FileUtils;
import com.pelranix.comm.utils.NotificationUtils;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.comm.utils.TLog;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.utils.HttpUtils;

import java.io.File;
import java.util.List;

/**
 * 上传服务
 */

public class UploadServer extends Service implements DocumentUploadContract.View {
    public   static final String ACTION_PROGRESS = "com.pelranix.ui.document.upload.service.action.PROGRESS";
    public static final String EXTRA_PROGRESS = "com.pelranix.ui.document.upload.service.extra.CONTENT";


    public static final String EXTRA_FILE_GUID = "com.pelranix.ui.document.upload.service.extra.FILE_GUID";
    public static final String EXTRA_STEP_ID = "com.pelranix.ui.document.upload.service.extra.STEP_ID";
    public static final String ACTION_PUBLISH = "com.pelranix.ui.document.upload.service.action.PUBLISH";
    public static final String ACTION_FAILED = "com.pelranix.ui.document.upload.service.action.FAILED";
    public static final String ACTION_SUCCESS = "com.pelranix.ui.document.upload.service.action.SUCCESS";
    public static final String ACTION_CONTINUE = "com.pelranix.ui.document.upload.service.action.CONTINUE";
    public  static final String ACTION_DELETE = "com.pelranix.ui.document.upload.service.action.DELETE";
    private static final String TAG = UploadServer.class.getName();
    private static final String EXTRA_FILE = "com.pelranix.ui.document.upload.service.extra.FILE";
    private static final String EXTRA_GUID = "com.pelranix.ui.document.upload.service.extra.GUID";
    private static final String EXTRA_CONTENT = "com.pelranix.ui.document.upload.service.extra.CONTENT";
    private static final String FLAG_ACTION_EXIT = UploadServer.class.getName() + "_EXIT";
    /**
     * Looper of the HandlerThread started in onCreate; onDestroy quits it to end that thread's
     * loop.
     */
    private volatile Looper mServiceLooper;
    private volatile ServiceHandler mServiceHandler;
    private Notification mNotification;
    /**
     * Id of the foreground notification built in showNotification, kept apart from
     * USER_NOTIFICATION_ID, which the progress notification uses.
     */
    private int mNotificationId = 10001;
    private NotificationUtils notificationUtils;
    private Context mContext;
    private DocumentUploadContract.Presenter mPresenter;
    private String saveFath2 = "";

    /**
     * The view methods stay empty because upload outcomes are reported by the JsonCallback in
     * handleActionUpload, not through the view.
     */
    @Override
    public void showNetworkError(int errorMsg) {

    }

    /**
     * Called from the DocumentUploadPresenter constructor during onCreate, before onCreate assigns
     * the same presenter again.
     */
    @Override
    public void setPresenter(DocumentUploadContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showMessage(String str) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onComplete() {

    }

    /**
     * Receives the Messages built in onStartCommand, with the Intent in obj and the start id in
     * arg1, and hands both to onHandleIntent.
     */
    private final class ServiceHandler extends Handler {
        ServiceHandler(Looper looper) {
            super();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            onHandleIntent((Intent) msg.obj, msg.arg1);
        }
    }

    /**
     * 启动文档后台上传服务
     *
     * @param context     context
     * @param imagesPaths 本地文件地址
     */
    public static void startActionPublish(Context context, String filePath, String fileGuid, String stepId, List<String> imagesPaths) {
        // filePath is sent under EXTRA_GUID and reaches handleActionUpload as its guid argument,
        // which the presenter passes as docGuid. The local files travel in EXTRA_FILE, which is
        // left out when imagesPaths is null or empty, so the service then uploads nothing.
        Intent intent = new Intent(context, UploadServer.class);
        intent.setAction(ACTION_PUBLISH);
        intent.putExtra(EXTRA_GUID, filePath);
        intent.putExtra(EXTRA_FILE_GUID, fileGuid);
        intent.putExtra(EXTRA_STEP_ID, stepId);
        if (imagesPaths != null && imagesPaths.size() > 0) {
            String[] path = new String[imagesPaths.size()];
            intent.putExtra(EXTRA_FILE, imagesPaths.toArray(path));
        }
        // From API 26 a service started this way must call startForeground soon after;
        // showNotification makes that call once an upload proceeds.
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * 关闭服务
     */
    public static void exitAction(Context context) {
        // Uses a plain startService; onHandleIntent answers this action with stopSelf once the
        // requests queued before it have been handled.
        Intent localIntent = new Intent(context, UploadServer.class);
        localIntent.setAction(FLAG_ACTION_EXIT);
        context.startService(localIntent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void onHandleIntent(Intent intent, int startId) {
        // A null Intent is ignored; the system can deliver one when it restarts a sticky service.
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_PUBLISH.equals(action)) {
                final String text = intent.getStringExtra(EXTRA_GUID);
                final String fileGuid = intent.getStringExtra(EXTRA_FILE_GUID);
                final String stepId = intent.getStringExtra(EXTRA_STEP_ID);
                final String[] pathAttr = intent.getStringArrayExtra(EXTRA_FILE);
                // no file was passed in, nothing to upload
                if (pathAttr == null || pathAttr.length == 0) {
                    return;
                }
                // Only the first path is uploaded; any further entries in EXTRA_FILE are ignored.
                handleActionUpload(pathAttr[0], text, fileGuid, stepId);
            } else if (FLAG_ACTION_EXIT.equals(action)) {
                stopSelf();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        notificationUtils = new NotificationUtils(this);
        // Creating the presenter also sets mPresenter through setPresenter and reads the current
        // login user's id and token.
        mPresenter = new DocumentUploadPresenter(this);
        // The thread must be started before getLooper is called, because getLooper returns null
        // for a thread that is not running.
        HandlerThread thread = new HandlerThread(UploadServer.class.getSimpleName());
        thread.start();
        mServiceLooper = thread.getLooper();
        mServiceHandler = new ServiceHandler(mServiceLooper);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start request is queued with its startId and Intent; the return value is whatever
        // Service.onStartCommand gives.
        Message msg = mServiceHandler.obtainMessage();
        msg.arg1 = startId;
        msg.obj = intent;
        mServiceHandler.sendMessage(msg);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        TLog.log("Ser-onDestroy");
        // mNotification is set only by showNotification, so the foreground notification is
        // cancelled only if one was shown.
        if (mNotification != null) {
            notificationUtils.cancel(mNotificationId);
        }
        mServiceLooper.quit();
        if (FileUtils.checkFilePathExists(saveFath2)) {
            FileUtils.deleteFileWithPath(saveFath2);
        }
        super.onDestroy();
    }

    private void showNotification(String networkTips) {
        try {
            // From API 26 a notification needs a channel, so one is created first; older versions
            // use the builder that takes no channel.
            if (Build.VERSION.SDK_INT >= 26) {
                notificationUtils.createNotificationChannel();
                mNotification = notificationUtils.getChannelNotification("提示", networkTips, false).build();
            } else {
                mNotification = notificationUtils.getNotification_25("提示", networkTips, false).build();
            }
            // Each call re-posts the foreground notification under the same mNotificationId,
            // replacing its text; any failure is only printed.
            startForeground(mNotificationId, mNotification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final int USER_NOTIFICATION_ID = 10002;

    private void setUpNotification() {
        try {
            // Posted to the main thread, where it shows the custom progress layout under
            // USER_NOTIFICATION_ID and starts it at 0.
            HttpUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    System.currentTimeMillis();
                    String ss = "上传";
                    RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.layout_upload_notification_view);
                    notificationUtils.sendNotification(USER_NOTIFICATION_ID, "", ss, false, contentView);
                    notificationUtils.downlaodNotification(USER_NOTIFICATION_ID, "正在保存文档", 0);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleActionUpload(final String filePath, final String guid, final String fileGuid, final String stepId) {
        final File file = new File(filePath);
        // Returns without any notification only when guid, fileGuid and stepId are all empty; if
        // any one of them is set, the upload proceeds.
        if (StringUtils.isEmpty(guid) && StringUtils.isEmpty(fileGuid) && StringUtils.isEmpty(stepId)) return;
        // The foreground notification is shown first, then the separate progress notification.
        showNotification("正在保存文档");
        setUpNotification();
        mPresenter.uploadDocumentFile2(fileGuid,guid, stepId, file, new JsonCallback<ResultBean<Void>>() {
            @Override
            public void onSuccess(Response<ResultBean<Void>> response) {
                // Clears the global flag set in onStart and removes the progress notification
                // before the result is read.
                AppContext.uploadFalg = false;
                notificationUtils.cancel(USER_NOTIFICATION_ID);
                TLog.log("SSSSS:" + response.body().getMsg());
                // A ret of 0 counts as success: the foreground notification and a toast report it
                // and the local file is deleted, while any other ret keeps the file.
                if (response.body().getRet() == 0) {
                    showNotification("文档保存成功");
                    AppContext.showToast("文档保存成功");
                    //删除文件
                    if (file.exists()) {
                        file.delete();
                    }
                } else {
                    showNotification("文档保存失败");
                    AppContext.showToast("文档保存失败");
                }
            }

            @Override
            public void onError(Response<ResultBean<Void>> response) {
                // Does the same cleanup as onSuccess. If reading the body's message throws, a
                // toast without the message is shown instead.
                AppContext.uploadFalg = false;
                notificationUtils.cancel(USER_NOTIFICATION_ID);
                try {
                    AppContext.showToast("文档保存出错:" + response.body().getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                    AppContext.showToast("文档保存出错...");
                }
                showNotification("文档保存出错");
            }

            @Override
            public void onStart(Request<ResultBean<Void>, ? extends Request> request) {
                // Sets the global flag that onSuccess and onError clear.
                AppContext.uploadFalg = true;
                AppContext.showToast("正在保存中，请等待上传完成...");
            }

            @Override
            public void uploadProgress(final Progress progress) {
                String currentSize = Formatter.formatFileSize(mContext, progress.currentSize);
                String totalSize = Formatter.formatFileSize(mContext, progress.totalSize);
                String networkSpeed = Formatter.formatFileSize(mContext, progress.speed);
                try {
                    HttpUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The fraction from 0 to 1 becomes a whole percent by truncation; for
                            // example, 0.457 gives 45. Below 100 the progress notification is
                            // updated, and at 100 it is removed.
                            int rate = (int) (progress.fraction * 100);
                            TLog.log("rate:" + rate);
                            if (rate < 100) {
                                notificationUtils.downlaodNotification(USER_NOTIFICATION_ID, "正在保存文档", rate);
                            } else {
                                notificationUtils.cancel(USER_NOTIFICATION_ID);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }
}
