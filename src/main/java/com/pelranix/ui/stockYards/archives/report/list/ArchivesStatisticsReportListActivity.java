/*
 * Hosts the archive statistics list. It reads the time range, animal guid and menu flag from the
 * launching bundle, builds the list fragment with its presenter, and puts the fragment into
 * fl_content. The activity is also the presenter's EmptyView: it maps load outcomes to EmptyLayout
 * states and shows or hides the download button, and a tap on that button asks the presenter for
 * the report. On start it asks for read access to external storage, and a denial offers to open
 * the system settings. The search menu item opens the search screen for the same guid; it is
 * hidden and disabled when isShowMenu was false.
 */
package com.pelranix.ui.stockYards.archives.report.list;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.pelranix.R;
import com.pelranix.Setting;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.ui.empty.EmptyLayout;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 档案列表页面
 */

public class ArchivesStatisticsReportListActivity extends BaseBackActivity implements View.OnClickListener, ArchivesStatisticsReportListContract.EmptyView, EasyPermissions.PermissionCallbacks {
    private static final int RC_EXTERNAL_STORAGE = 0x04;
    /**
     * Created in initWidget and told to detach in onDestroy.
     */
    private ArchivesStatisticsReportListContract.Presenter mPresenter;
    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.btn_download)
    Button btnDownload;
    /**
     * The search values stay null when the activity starts without extras. When extras exist but a
     * key is absent, they become "". In both cases they are passed to the presenter as they are.
     */
    private String startTime;
    private String endTime;
    private String guid;
    private Menu mMenu;
    /**
     * Defaults to true, so the search menu shows unless the launcher passes isShowMenu=false.
     */
    private boolean optionMenuOn = true;


    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            startTime = bundle.getString("startTime", "");
            endTime = bundle.getString("endTime", "");
            guid = bundle.getString("guid", "");
            optionMenuOn = bundle.getBoolean("isShowMenu", true);
        }
        //设置页面内容
        ArchivesStatisticsReportListFragment fragment = ArchivesStatisticsReportListFragment.newInstance();
        // The presenter gets the fragment as its list view and this activity as its EmptyView.
        // setSearch runs before the fragment is added, so the criteria are already set when the
        // fragment attaches.
        mPresenter = new ArchivesStatisticsReportListPresenter(fragment, this);
        mPresenter.setSearch(guid, startTime, endTime);
        addFragment(R.id.fl_content, fragment);

        // Starts the layout in type 2 before any result arrives. The callbacks below switch it to
        // 1 (network error), 3 (no data) or 4 (success).
        mEmptyLayout.setErrorType(2);
        // A tap on the layout, for example after a network error, starts loading again through
        // onRefreshing.
        mEmptyLayout.setOnLayoutClickListener(view -> {
            mPresenter.onRefreshing();
        });

        // Asked once at start-up rather than at download time, so the later download does not wait
        // for a prompt.
        requestExternalStorage();
    }


    /**
     * The binding class routes the download button here through a debounced listener. The switch
     * only reacts to btn_download.
     */
    @Override
    @OnClick(R.id.btn_download)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_download:
                mPresenter.getAquacultureArchivesStatisticsReport();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the presenter the screen is gone after the base teardown has run.
        mPresenter.onDetached();
    }

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ArchivesStatisticsReportListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_download_list;
    }

    /**
     * Asks only when the permission is missing. The rationale text passed to EasyPermissions is
     * empty.
     */
    @AfterPermissionGranted(RC_EXTERNAL_STORAGE)
    public void requestExternalStorage() {
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(this, "", RC_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }


    /**
     * Forwards the system result to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied and, on a grant, the annotated method.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        //权限通过 这个当时是同意授权后的回调

    }

    /**
     * Each denied permission is handled on its own. Storage opens a cancelable confirm dialog
     * whose positive button opens the application settings screen. Any other permission records
     * the location permission as off in Setting.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        for (String i : perms) {
            if (i.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                DialogHelper.getConfirmDialog(this, "温馨提示", "需要开启您手机的存储权限才能下载，是否现在开启", "去开启", "取消", true, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Settings.ACTION_APPLICATION_SETTINGS));
                    }
                }, null).show();
            } else {
                Setting.updateLocationPermission(getApplicationContext(), false);
            }

        }

    }

    @Override
    public void showSuccess() {
        // Type 4 is the state set after a successful load.
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showNoData() {
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showNetworkError() {
        mEmptyLayout.setErrorType(1);
    }

    /**
     * Puts msg into the empty layout and makes it visible, without changing its error type.
     */
    @Override
    public void showSearchError(String msg) {
        mEmptyLayout.setErrorMessage(msg);
        mEmptyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Called through EmptyView so the presenter decides when a report can be downloaded.
     */
    @Override
    public void showDownload() {
        btnDownload.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDowload() {
        btnDownload.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the search menu. Whether it is visible is decided later in
        // onPrepareOptionsMenu.
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return true;
    }

    /**
     * Passes only the guid to the search screen, so the time range is chosen there. The base
     * handler still runs for every item, including home.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            Bundle bundle = new Bundle();
            bundle.putString("guid", guid);
            ArchivesStatisticsReportSearchActivty.show(this, bundle);
        }
        return super.onOptionsItemSelected(item);
    }


    //检查搜索选择
    private void checkOptionMenu() {
        if (mMenu != null) {
            if (optionMenuOn) {
                for (int i = 0; i < mMenu.size(); i++) {
                    mMenu.getItem(i).setVisible(true);
                    mMenu.getItem(i).setEnabled(true);
                }
            } else {
                for (int i = 0; i < mMenu.size(); i++) {
                    mMenu.getItem(i).setVisible(false);
                    mMenu.getItem(i).setEnabled(false);
                }
            }

        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Keeps the menu so checkOptionMenu can reach it. The system calls this before the menu is
        // shown, so a change to optionMenuOn takes effect on the next preparation.
        this.mMenu = menu;
        //这里是检查搜索
        checkOptionMenu();
        return super.onPrepareOptionsMenu(menu);
    }

}
