/*
 * Collects a region and a keyword for a station search and opens the result screen. Tapping the
 * area row opens a city picker at the bottom of the screen, dims the window while the picker is
 * open, and stores the picked province, city and area code. Tapping search then checks that a
 * region was picked and passes the area code and keyword on in a bundle.
 */
package com.pelranix.ui.quarantineStation.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.comm.widget.SelectCityPopWin;

public class QuarantineStationSearchActivty extends BaseBackActivity implements View.OnClickListener{
    /**
     * Shared by the picker's show and dismiss paths, which both rewrite the window's alpha.
     */
    private WindowManager.LayoutParams params;
    Button btn_search;
    RelativeLayout Rlarea;
    TextView tv_area;
    EditText et_search;
    private String search_city;
    private String search_county;
    private String areaCode;

    @Override
    protected void initWidget() {
        super.initWidget();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_quarantine_station_search;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_area:
                showPopFormBottom();
                break;
            case R.id.btn_search:
                search();
                break;
        }
    }

    private void search(){
        // search_city is set only by the picker's confirm callback, so until a region is
        // confirmed, the search shows a toast and goes no further.
        if(StringUtils.isEmpty(search_city)){
            AppContext.showToast("请选择区域");
        }else{
            Bundle bundle=new Bundle();
            // The area code is stored under the key city, which the detail activity reads into its
            // city field.
            bundle.putString("city", areaCode);
            bundle.putString("search", et_search.getText().toString());
            UIHelper.showQuarantineStationDetail(this,bundle);
        }
    }
    public void showPopFormBottom() {
        SelectCityPopWin menuWindow = new SelectCityPopWin(this, this);
//        显示窗口
        menuWindow.showAtLocation((View) this.findViewById(R.id.rl_area), Gravity.BOTTOM|Gravity.CENTER, 0, 0);
        params = getWindow().getAttributes();
        // Alpha 0.7 dims the whole window behind the picker; the dismiss listener restores it to
        // 1.
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
        //设置弹窗关闭监听
        menuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        menuWindow.setiOnClickListener(new SelectCityPopWin.IOnClickListener() {
            @Override
            public void OnSureClickListener(String province, String city, String area) {
                // The label shows province and city only; the area code is kept just for the
                // search.
                tv_area.setText(province+"-"+city);
                search_city=province;
                search_county=city;
                areaCode=area;
            }
        });
    }

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, QuarantineStationSearchActivty.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
