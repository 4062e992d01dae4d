/*
 * Builds and posts status-bar notifications, including a download-progress notification that is
 * updated in place. Each sendNotification picks a builder by SDK level. On Android O and above it
 * first registers the silent, high-importance channel and uses the channel builder; below O it
 * uses the support-library builder. The last built notification is kept in mNotification, so the
 * progress and finish methods must run after a sendNotification and work on that same object. The
 * NotificationManager is fetched once and then reused.
 */
package com.pelranix.comm.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.ui.login.LoginActivity;
import com.pelranix.ui.main.MainActivity;

/**
 * 通知工具类
 */

public class NotificationUtils extends ContextWrapper {
    /**
     * Set by each sendNotification call. The download methods read it and post it again under a
     * new state.
     */
    private Notification mNotification;
    private NotificationManager manager;
    /**
     * The raw context passed in. The first sendNotification uses it for its PendingIntent, while
     * the other paths use this wrapper or the application context.
     */
    private Context mContext;

    /**
     * The channel created in createNotificationChannel and the one the O builders post to must
     * share this ID, or notifications go to a channel that does not exist.
     */
    String channelID = "pelranix_channel_01";
    CharSequence channelName = "pelranix_channel";


    /**
     * @param context 传入上下文
     */
    public NotificationUtils(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * 创建一个通知渠道
     */
    @TargetApi(Build.VERSION_CODES.O)
    public void createNotificationChannel() {


        //初始化NotificationChannel
        NotificationChannel notificationChannel = new NotificationChannel(channelID, channelName, NotificationManager.IMPORTANCE_HIGH);
        // Passing a null sound makes the channel silent.
        notificationChannel.setSound(null, null);

        //添加渠道
        getManager().createNotificationChannel(notificationChannel);

    }

    /**
     * 获取通知管理
     */
    private NotificationManager getManager() {
        if (manager == null) {
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }

    /**
     * android 8.0以上创建通知
     *
     * @param title     通知标志
     * @param content   通知内容
     * @param autoCance 是否自动取消
     */
    @TargetApi(Build.VERSION_CODES.O)
    public Notification.Builder getChannelNotification(String title, String content, boolean autoCance, RemoteViews contentView) {

        Notification.Builder notification = new Notification.Builder(getApplicationContext(), channelID)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(autoCance);
        // setContent replaces the standard title-and-text layout with the caller's RemoteViews.
        notification.setContent(contentView);
        return notification;

    }

    /**
     * android 8.0以下创建通知
     *
     * @param title     通知标志
     * @param content   通知内容
     * @param autoCance 是否自动取消
     */
    public NotificationCompat.Builder getNotification_25(String title, String content, boolean autoCance, RemoteViews contentView) {
        NotificationCompat.Builder n = new NotificationCompat.Builder(getApplicationContext())
                .setContentTitle(title)
                .setContentText(content)
                .setContent(contentView)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(autoCance);
        return n;
    }


    /**
     * android 8.0以上创建通知
     *
     * @param title     通知标志
     * @param content   通知内容
     * @param autoCance 是否自动取消
     */
    @TargetApi(Build.VERSION_CODES.O)
    public Notification.Builder getChannelNotification(String title, String content, boolean autoCance) {

        Notification.Builder notification = new Notification.Builder(getApplicationContext(), channelID)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(autoCance);
        return notification;

    }

    /**
     * android 8.0以下创建通知
     *
     * @param title     通知标志
     * @param content   通知内容
     * @param autoCance 是否自动取消
     */
    public NotificationCompat.Builder getNotification_25(String title, String content, boolean autoCance) {
        NotificationCompat.Builder n = new NotificationCompat.Builder(getApplicationContext())
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(autoCance);
        return n;
    }


    /**
     * 构建通知信息
     */
    public void sendNotification(int notifycationId, String title, String content, boolean autoCance, RemoteViews contentView) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //android 8.0以上 创建渠道
            createNotificationChannel();
            mNotification = getChannelNotification(title, content, autoCance, contentView).build();
        } else {
            //android 8.0以下
            mNotification = getNotification_25(title, content, autoCance, contentView).build();
        }

        // The tap target is chosen when the notification is sent: the main screen if logged in at
        // that moment, otherwise the login screen.
        Intent intent = AppContext.getInstance().isLogin() ? new Intent(this, MainActivity.class) : new Intent(this, LoginActivity.class);


        // Request code 0 with FLAG_UPDATE_CURRENT makes notifications that open the same activity
        // share one PendingIntent. Its extras are replaced by the most recent call.
        PendingIntent pIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mNotification.contentIntent = pIntent;
        getManager().notify(notifycationId, mNotification);
    }

    public void sendNotification(int notifycationId, String title, String content, boolean autoCance, PendingIntent pIntent) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //android 8.0以上 创建渠道
            createNotificationChannel();
            mNotification = getChannelNotification(title, content, autoCance).build();
        } else {
            //android 8.0以下
            mNotification = getNotification_25(title, content, autoCance).build();
        }

        // The caller's PendingIntent is used as given, and no login check is made.
        mNotification.contentIntent = pIntent;
        getManager().notify(notifycationId, mNotification);
    }

    /**
     * 设置下载进度
     */
    public void downlaodNotification(int notificationId, String title, int progress) {
        // 更新进度
        RemoteViews views = mNotification.contentView;
        TLog.log("downlaodNotification:"+views);
        // The label shows the title plus the percentage, for example "App(45%)". The bar is
        // determinate with a maximum of 100, so progress is expected to be from 0 to 100.
        views.setTextViewText(R.id.tv_download_progress, title + "(" + progress + "%)");
        views.setProgressBar(R.id.pb_progress, 100, progress, false);

        // Posting again under the same ID updates the existing notification instead of adding a
        // new one. Callers must pass the ID used in sendNotification.
        getManager().notify(notificationId, mNotification);
    }

    /**
     * 点击取消通知
     */
    public void finishDownlaodNotification(int notifyId) {
        // This assignment replaces all other flags with auto-cancel. Clearing contentView drops
        // the custom progress layout, so the standard title and text show.
        mNotification.flags = Notification.FLAG_AUTO_CANCEL;
        mNotification.contentView = null;
        //点击通知时，已登录进入首页，否则进入登录页
        Intent intent = AppContext.getInstance().isLogin() ? new Intent(this, MainActivity.class) : new Intent(this, LoginActivity.class);
        // This extra lets the opened activity tell that the tap came from a finished download.
        intent.putExtra("completed", "yes");
        PendingIntent pIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mNotification.contentIntent = pIntent;
        getManager().notify(notifyId, mNotification);
    }

    public void cancel(int id) {
        // Removes the posted notification with this ID.
        getManager().cancel(id);
    }


}
