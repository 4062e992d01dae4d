/*
 * Shows the notes for a new version and lets the user either start the download or leave for the
 * login screen. show() puts the Update in the intent, and initData() reads it back and renders its
 * description. The update button goes through an optional off-Wi-Fi confirmation into
 * requestExternalStorage(). That method either starts DownloadService and closes the screen, or
 * asks for the storage permission. EasyPermissions then runs it again on grant through the
 * annotation, or onPermissionsDenied offers the settings page. Closing or pressing back logs out
 * and clears the activity stack.
 */
package com.pelranix.ui.main.update;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.AppManager;
import com.pelranix.R;
import com.pelranix.base.activities.BaseActivity;
import com.pelranix.bean.Update;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.TDevice;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.notice.NoticeManager;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class UpdateActivity extends BaseActivity implements View.OnClickListener,
        EasyPermissions.PermissionCallbacks {

    private static final int RC_EXTERNAL_STORAGE = 0x04;
    @BindView(R.id.tv_update_info)
    TextView mTextUpdateInfo;

    private Update mVersion;

    /**
     * Starts the screen for a result with request code 1. The Update travels as the Serializable
     * "version" extra that initData() reads back.
     */
    public static void show(Activity mContext, Update version) {
        Intent intent = new Intent(mContext, UpdateActivity.class);
        intent.putExtra("version", version);
        mContext.startActivityForResult(intent, 1);
    }

    @Override
    protected void initData() {
        super.initData();
        setTitle("");
        // Stretches the window to fill the screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Expects the caller to have used show(). Without the extra, mVersion is null and the next
        // line throws.
        mVersion = (Update) getIntent().getSerializableExtra("version");
        // Literal backslash-n pairs in the description become real newlines before the text is
        // parsed as HTML, so "a\\nb" turns into "a", a newline, then "b".
        mTextUpdateInfo.setText(Html.fromHtml(mVersion.getDescription().replace("\\n", "\n")));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_update;
    }

    @OnClick({R.id.btn_update, R.id.btn_close})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_update:
                // Off Wi-Fi, the download waits for the user to confirm in a dialog. On Wi-Fi, it
                // goes straight to the permission check.
                if (!TDevice.isWifiOpen()) {
                    DialogHelper.getConfirmDialog(UpdateActivity.this, "当前非wifi环境，是否升级？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The screen stays until the download starts, so a pending
                            // permission prompt reports back to it.
                            requestExternalStorage();
                        }
                    }).show();
                } else {
                    requestExternalStorage();
                }
                break;
            case R.id.btn_close:
                exit();
                break;
        }
    }

    /**
     * Ends the session: finishes every activity the app manager tracks, clears stored login data,
     * leaves the notice server, closes this screen and opens login.
     */
    private void exit() {
        AppManager.getAppManager().finishAllActivity();
        AppContext.getInstance().cleanLoginInfo();
        NoticeManager.exitServer(this);
        finish();
        UIHelper.showLogin(UpdateActivity.this);
    }

    /**
     * Runs from the button and, through the annotation, again once the RC_EXTERNAL_STORAGE request
     * is granted, which is why onPermissionsGranted has no body.
     */
    @AfterPermissionGranted(RC_EXTERNAL_STORAGE)
    public void requestExternalStorage() {
        String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        if (EasyPermissions.hasPermissions(this, permission)) {
            // Have permission, do the thing!
            DownloadService.startService(this, mVersion.getDownload_url());
            // Closes the screen once the download is handed to the service.
            finish();
        } else {
            // Request one permission
            EasyPermissions.requestPermissions(this, "", RC_EXTERNAL_STORAGE, permission);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Offers to open the system application settings so the user can grant storage there. The
        // negative button has no listener.
        DialogHelper.getConfirmDialog(this, "温馨提示", "需要开启开您手机的存储权限才能下载安装，是否现在开启", "去开启", "取消", true, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent localIntent = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
                startActivity(localIntent);

            }
        }, null).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the system result to EasyPermissions, which dispatches to onPermissionsGranted or
        // onPermissionsDenied and to the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onBackPressed() {
        // Back runs the same logout as the close button instead of simply returning.
        exit();
    }
}
