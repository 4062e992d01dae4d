/*
 * Handles save and close broadcasts from the WPS office app. On a save whose extras name this
 * app's package, it reads document and step ids from AppContext properties, records the saved path
 * against the logged-in employee, and passes that path to UploadServer for publishing. On a close,
 * it calls deleteOAFile.
 */
package com.pelranix.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelranix.AppContext;
import com.pelranix.bean.SaveFileInfo;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.comm.utils.TLog;
import com.pelranix.ui.document.upload.UploadServer;

import java.util.ArrayList;
import java.util.List;

/**
 * wps广播接收器
 */
public class WpsBroadcastReceiver extends BroadcastReceiver {

    public static final String TAG = "WpsBroadcastReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        TLog.log("action:" + action);
        if (action.equals("cn.wps.moffice.file.save")) {
            // 保存广播
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String m_thirdPackageName = bundle.getString("ThirdPackage");
                String savePath = bundle.getString("SavePath");
                //传入包名com.gxahimulti时，表示文件由本应用打开
                if ("com.pelranix".equals(m_thirdPackageName)) {
                    TLog.log("thirdPackage", m_thirdPackageName + "," + savePath);

                    String attachment = AppContext.getInstance().getProperty("documentFileId");
                    String stepInstanceId = AppContext.getInstance().getProperty("documentFileId");
                    String stepId = AppContext.getInstance().getProperty("stepId");
                    // An empty or missing id ends handling here, before the local record is
                    // inserted and before any upload starts.
                    if (StringUtils.isEmpty(attachment)) {
                        return;
                    }
                    //保存本地文件列表
                    AppContext.getInstance().liteOrm.insert(new SaveFileInfo("", savePath,
                            AppContext.getInstance().getLoginUser().getEmployeeId()));
                    //自动上传文件
                    List<String> mPublishFilenames = new ArrayList<>();
                    // The list always holds exactly one path, the file WPS just saved.
                    mPublishFilenames.add(savePath);
                    UploadServer.startActionPublish(AppContext.getInstance(),
                            stepInstanceId, attachment, stepId, mPublishFilenames);
                }
            }
        } else if (action.equals("cn.wps.moffice.file.close")) {
            // 关闭广播
            Bundle bundle = intent.getExtras();
            // A close is handled only when extras are present. The package is not compared, so any
            // close broadcast that carries extras triggers deleteOAFile.
            if (bundle != null) {
                bundle.getString("ThirdPackage");
                AppContext.getInstance().deleteOAFile();
            }
        }
    }
}
