/*
 * Lets the user type or scan a search value and opens the detail screen for it. A search tap
 * passes the text in a Bundle under "search" to UIHelper.showWearIdentityDetail. A scan tap starts
 * an external scanning app for a result or, if that app is missing, offers to open a download
 * link. The scanned value returned in onActivityResult lands in the search box, and the user still
 * has to tap search.
 */
package com.pelranix.ui.earcon.wearIdentityDetail;

import com.pelranix.Api.Urls;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.DateUtils;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.comm.utils.TDevice;
import com.pelranix.comm.utils.UIHelper;

import org.kymjs.kjframe.utils.CipherUtils;

public class WearIdentitySearchActivity extends BaseBackActivity implements View.OnClickListener {
    /**
     * Assigned by WearIdentitySearchActivity_ViewBinding, which also routes clicks on both buttons
     * to onClick.
     */
    Button btn_search;
    EditText et_search;

    @Override
    protected void initWidget() {
        super.initWidget();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_earcon_origin_search;
    }

    @Override
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_search:
                // Only emptiness is checked on this screen; a blank-but-spaced entry still passes
                // this test.
                if (StringUtils.isEmpty(et_search.getText().toString())){
                    AppContext.showToast("请输入耳标号");return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("search",et_search.getText().toString());
                UIHelper.showWearIdentityDetail(this, bundle);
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
            // The code is built from the current day's date, so it differs from day to day. It is
            // sent together with the fixed user name as extras to the explicit component below.
            String authCode = CipherUtils.md5(date + "-scanuser-AUTH_SALT");
            Intent intent = new Intent();
            intent.putExtra("username","scanuser");
            intent.putExtra("authcode",authCode);
            intent.setComponent(new ComponentName("com.zowiesoft.animalscan"
                    ,"com.zowiesoft.animalscan.MainActivity"));
            startActivityForResult(intent,101);
        } else {
            DialogHelper.getConfirmDialog(this, "提示", "您没有安装扫描APP,请下载安装", "下载", "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    Intent intent = new Intent();
                    // Opens Urls.SCAN_APK with a view intent, which hands the link to whatever app
                    // handles it.
                    intent.setAction("android.intent.action.VIEW");
                    Uri uri = Uri.parse(Urls.SCAN_APK);
                    intent.setData(uri);
                    startActivity(intent);
                }
            }).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan that returns no data or no extras leaves the search box unchanged.
        if (data == null || data.getExtras() == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        String animaltag = bundle.getString("animaltag");
        // If the result lacks "animaltag", getString gives null and the box ends up empty.
        et_search.setText(animaltag);

    }
}
