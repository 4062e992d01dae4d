/*
 * Downloads an update package in the background and shows its progress in the notification bar.
 * startService puts the URL into the intent. onHandleIntent runs on the IntentService worker
 * thread: it posts a notification, streams the response body into a file under
 * AppConfig.DEFAULT_SAVE_FILE_PATH, and refreshes the notification once per whole percent. On
 * success the notification switches to its finished state; on any exception the partial file is
 * deleted and the notification is cancelled.
 */
package com.pelranix.ui.main.update;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.lzy.okgo.OkGo;
import com.pelranix.AppConfig;
import com.pelranix.R;
import com.pelranix.comm.utils.FileUtils;
import com.pelranix.comm.utils.NotificationUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载新版本安装包，进度显示在通知栏
 */
public class DownloadService extends IntentService {

    /**
     * Shared by every notification call below, so the progress and finish updates replace the
     * first notification instead of adding new ones.
     */
    private static final int NOTIFICATION_ID = 0x10;

    public DownloadService() {
        super("DownloadService");
    }

    public static void startService(Context context, String url) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra("url", url);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent.getStringExtra("url");
        String title = getString(R.string.app_name);
        NotificationUtils notificationUtils = new NotificationUtils(this);
        notificationUtils.sendNotification(NOTIFICATION_ID, title, url, false,
                new RemoteViews(getPackageName(), R.layout.notification_download));
        FileUtils.createDir(AppConfig.DEFAULT_SAVE_FILE_PATH);
        File file = new File(AppConfig.DEFAULT_SAVE_FILE_PATH, url.substring(url.lastIndexOf('/') + 1));
        try (Response response = OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
             InputStream in = response.body().byteStream();
             OutputStream out = new FileOutputStream(file)) {
            // The output file is already open at this point, so a non-2xx reply goes to the catch
            // block, which deletes it.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            // contentLength is -1 when the server sends no length, so progress stays 0 for the
            // whole download.
            long total = response.body().contentLength();
            long done = 0;
            int shown = -1;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                // Example: total 200000, done 8192 gives 819200 / 200000 = 4 percent; the long
                // multiply keeps large files from overflowing int.
                int progress = total > 0 ? (int) (done * 100 / total) : 0;
                // At most 101 notification updates are sent, one per new percent, rather than one
                // per 8 KB chunk.
                if (progress != shown) {
                    shown = progress;
                    notificationUtils.downlaodNotification(NOTIFICATION_ID, title, progress);
                }
            }
            notificationUtils.finishDownlaodNotification(NOTIFICATION_ID);
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            notificationUtils.cancel(NOTIFICATION_ID);
        }
    }
}
