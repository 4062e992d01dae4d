/*
 * Search form that gathers filter values and opens QuarantineQueryListActivity with them. Area,
 * type and year start from defaults set in initWidget: the login user's area, "全部" and the current
 * year. onClick changes them through a popup window or single-choice dialogs, and search packs
 * type, year and the area code into a bundle. Type labels come from the supervise_arrays resource
 * loaded in initData, and showSelectType turns each label into a code.
 */
package com.pelranix.ui.quarantine.queryList;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.ui.supervise.queryList.SelectSuperviseQueryCityPopWin;

import java.util.Calendar;

public class QuarantineSearchActivty extends BaseBackActivity implements View.OnClickListener{

    @BindView(R.id.rl_area)
    RelativeLayout Rlarea;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.et_year)
    TextView etYear;
    @BindView(R.id.btn_search)
    Button btn_search;

    private WindowManager.LayoutParams params;
    private String search_city;
    private String search_county;
    /**
     * Area code sent as "city"; shortened in initWidget and replaced by the popup's area_code.
     */
    private String cityCode;
    /**
     * null until a type is picked, "" for the first option, otherwise "1" to "9".
     */
    private String type;
    /**
     * getCurYear fills this with the years from 20 before to 20 after the current one, so index 20
     * is the current year.
     */
    private String[] years = new String[41];    //如果年份范围改变，此处的长度也需要改变
    private String areaCode;
    private String[] types;

    @Override
    protected int getContentView() {
        return R.layout.activity_supervise_search;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        getCurYear();
        tv_type.setText("全部");
        // Shows the user's area name unless "本级" occurs after its first character, in which case
        // "全部" is shown; indexOf gives -1 when absent and 0 at the start, and both keep the name.
        tv_area.setText(AppContext.getInstance().getLoginUser().getAreaName().indexOf("本级") <= 0 ? AppContext.getInstance().getLoginUser().getAreaName() : "全部");
        cityCode = AppContext.getInstance().getLoginUser().getAreaCode();
        // Drops trailing zero pairs: "440000" becomes "44", "440100" becomes "4401", and other
        // codes stay as they are. The "0000" test must come first, since such codes also end in
        // "00".
        if (cityCode.endsWith("0000")) {
            cityCode = cityCode.substring(0, cityCode.trim().length() - 4);
        } else if (cityCode.endsWith("00")) {
            cityCode = cityCode.substring(0, cityCode.trim().length() - 2);
        }
    }

    @OnClick({R.id.rl_area,R.id.rl_type, R.id.ll_year, R.id.btn_search})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_area:
                showPopFormBottom();
                break;
            case R.id.rl_type:
                showSelectType();
                break;
            case R.id.ll_year:
                // Preselects index 20, which getCurYear fills with the current year.
                DialogHelper.getSingleChoiceDialog(this, "年份", years, 20, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        etYear.setText(String.valueOf(years[which]));
                        dialog.dismiss();
                    }
                }).show();
                break;
            case R.id.btn_search:
                search();
                break;
        }
    }

    private void showSelectType() {
        DialogHelper.getSingleChoiceDialog(this, "督查类型", types, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tv_type.setText(types[which]);
                // Matching is on label text, so the strings in supervise_arrays must equal these
                // cases exactly; a label matching none leaves type unchanged.
                switch (types[which]) {
                    case "全部":
                        type = "";
                        break;
                    case "动物饲养场动物卫生监督检查记录":
                        type = "1";
                        break;
                    case "动物屠宰场监督检查记录":
                        type = "2";
                        break;
                    case "动物屠宰场检疫监管情况督导记录":
                        type = "3";
                        break;
                    case "动物检疫申报点建设和检疫工作情况督导记录":
                        type = "4";
                        break;
                    case "动物卫生监督机构建设督导记录":
                        type = "5";
                        break;
                    case "兽药经营监督检查记录":
                        type = "6";
                        break;
                    case "兽药使用监督检查记录":
                        type = "7";
                        break;
                    case "动物诊疗机构监督检查记录":
                       type = "8";
                        break;
                    case "动物卫生监督管理督导意见书":
                        type = "9";
                        break;
                }
                dialog.dismiss();
            }
        }).show();
    }


    private void search() {
        Bundle bundle = new Bundle();
        // type is still null if no type was picked, even though the label shows "全部".
        bundle.putString("type", type);
        bundle.putString("year", etYear.getText().toString());
        bundle.putString("city", cityCode);
        bundle.putBoolean("isShowMenu",false);
        QuarantineQueryListActivity.show(this, bundle);
    }

    public static void show(Context context,Bundle bundle) {
        Intent intent = new Intent(context, QuarantineSearchActivty.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        types = getResources().getStringArray(R.array.supervise_arrays);
    }


    public void showPopFormBottom() {
        SelectSuperviseQueryCityPopWin menuPopWindow = new SelectSuperviseQueryCityPopWin(QuarantineSearchActivty.this, this, AppContext.getInstance().getLoginUser().getAreaCode());
        menuPopWindow.showAtLocation((View) findViewById(R.id.rl_area), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the activity to 0.7 alpha while the popup is open; the dismiss listener sets it
        // back to 1.
        params = getWindow().getAttributes();
        params.alpha = 0.7f;
        getWindow().setAttributes(params);

        menuPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        menuPopWindow.setiOnClickListener(new SelectSuperviseQueryCityPopWin.IOnClickListener() {
            @Override
            public void OnSureClickListener(String city, String county, String area_code) {
                // A non-blank county shows "city-county" and a blank or null one shows the city
                // alone; cityCode always takes area_code, but search_county changes only when
                // county is not null.
                if (county != null) {
                    if (county.trim().length() > 0) {
                        tv_area.setText(city + "-" + county);
                    } else {
                        tv_area.setText(city);
                    }
                    search_city = city;
                    search_county = county;
                    cityCode = area_code;
                } else {
                    tv_area.setText(city);
                    search_city = city;
                    cityCode = area_code;
                }
            }
        });
    }

    public void getCurYear() {
        int startYear = 20;
        // Shows the current year in etYear, then sets years[i] to the current year minus 20 plus
        // i.
        Object data = Calendar.getInstance().get(Calendar.YEAR);
        etYear.setText(String.valueOf(data));
        data = Integer.parseInt(String.valueOf(data)) - startYear;
        for (int i = 0; i < years.length; i++) {
            years[i] = String.valueOf((Integer) data + i);
        }
    }
}
