/*
 * Runs a lookup screen where the user types or scans a tag number and a fragment shows the
 * matching record. initWidget reads an optional "search" extra, wires a presenter to the fragment
 * and to this activity, and starts a lookup at once when a number was passed in. requestData hides
 * the result frame, shows the loading state and passes the field's text to the presenter, which
 * answers through hideEmptyLayout or showErrorLayout. Scanning starts an external app for a
 * result, and the tag it returns goes into the field without starting a search.
 */
package com.pelranix.ui.earcon.wearIdentityDetail;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.DateUtils;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.comm.utils.TDevice;
import com.pelranix.ui.empty.EmptyLayout;

import org.kymjs.kjframe.utils.CipherUtils;

public class WearIdentityDetailActivity extends BaseBackActivity implements View.OnClickListener,
        WearIdentityDetailContract.EmptyView {
    Button btn_search;
    EditText et_search;
    FrameLayout flReuslt;
    EmptyLayout mEmptyLayout;

    /**
     * Holds the text of the last lookup; requestData overwrites it from the input field each time.
     */
    private String search;

    /**
     * Set only in initWidget, so requestData must not run before initWidget.
     */
    private WearIdentityDetailContract.Presenter mPresenter;

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            // The default of "" means a missing key leaves search empty, and no automatic lookup
            // starts.
            search = bundle.getString("search","");
        }
        WearIdentityDetailFragment wearIdentityDetailFragment = WearIdentityDetailFragment.newInstance();
        // The presenter gets the fragment as the view for results and this activity as the view
        // for loading and error states.
        mPresenter = new WearIdentityDetailPresenter(wearIdentityDetailFragment,this);
        addFragment(R.id.fl_content, wearIdentityDetailFragment);
        // The number passed by the search screen is shown and looked up once the views exist.
        if (!StringUtils.isEmpty(search)) {
            et_search.setText(search);
            mEmptyLayout.post(() -> requestData());
        }
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2: 加载中
                if (mEmptyLayout.getErrorState() != 2) {
                    requestData();
                }
            }
        });
    }

    // 获取数据
    private void requestData() {
        // The result frame stays hidden until hideEmptyLayout shows it again after a result
        // arrives.
        flReuslt.setVisibility(View.GONE);
        // Reading the field again means both the automatic lookup and the button use the text
        // shown on screen.
        search = et_search.getText().toString();
        // 2: 加载中
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mPresenter.getWearIdentityDetail(search);
    }

    @Override
    public void hideEmptyLayout() {
        flReuslt.setVisibility(View.VISIBLE);
        // 4: 隐藏
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    public void showErrorLayout(int status) {
        // The status code comes from the presenter unchanged and selects which empty-layout state
        // is shown.
        mEmptyLayout.setErrorType(status);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_earcon_origin_search;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_search:
                requestData();
                break;
            case R.id.btn_scan:
                scan();
                break;
        }
    }

    private void scan(){
        //判断有无APP
        if (TDevice.isAppInstalled(this, "com.zowiesoft.animalscan")) {
            String date = DateUtils.getCurDate2Day();
            // The auth code is the MD5 of the current date string plus a fixed suffix, so it
            // changes each day.
            String authCode = CipherUtils.md5(date + "-scanuser-AUTH_SALT");
            Intent intent = new Intent();
            intent.putExtra("username","scanuser");
            intent.putExtra("authcode",authCode);
            intent.setComponent(new ComponentName("com.zowiesoft.animalscan"
                    ,"com.zowiesoft.animalscan.MainActivity"));
            // Request code 101 is not checked in onActivityResult, so any result with extras is
            // handled there.
            startActivityForResult(intent,101);
        } else {
            DialogHelper.getConfirmDialog(this, "提示", "您没有安装扫描APP,请下载安装", "下载", "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The download address is read from AppContext; if it is empty, the user gets
                    // a toast instead of a browser.
                    String downloadUrl = AppContext.get("animalscan", "");
                    if (!StringUtils.isEmpty(downloadUrl)) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri uri = Uri.parse(downloadUrl);
                        intent.setData(uri);
                        startActivity(intent);
                    } else {
                        AppContext.showToast("获取下载地址失败，请联系管理员");
                    }
                }
            }).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without extras, such as a cancelled scan, leaves the field unchanged.
        if (data == null || data.getExtras() == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        String animaltag = bundle.getString("animaltag");
        // Everything from the first "@" onward is cut off, for example "123@ab" becomes "123".
        if (animaltag != null && animaltag.indexOf("@") > -1){//去除@符号后面的字符
            animaltag = animaltag.substring(0,animaltag.indexOf("@"));
        }
        // Only fills the field; the user still presses search to run the lookup.
        et_search.setText(animaltag);
    }
}
