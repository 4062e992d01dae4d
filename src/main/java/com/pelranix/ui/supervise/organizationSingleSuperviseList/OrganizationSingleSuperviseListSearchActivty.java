/*
 * Collects supervise-record search filters and opens the record list with them. A type label is
 * chosen from a resource string array and mapped to a numeric code string. The year comes from a
 * list built in getCurYear, and the area comes from a bottom popup. initWidget seeds the area code
 * from the logged-in user. search() packs type, year and city into a Bundle for
 * OrganizationSingleSuperviseListActivity.
 */
package com.pelranix.ui.supervise.organizationSingleSuperviseList;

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

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.DialogHelper;

import java.util.Calendar;

/**
 * @Description: 监督管理搜索
 */
public class OrganizationSingleSuperviseListSearchActivty extends BaseBackActivity implements View.OnClickListener {
    RelativeLayout Rlarea;
    /**
     * Labels from R.array.supervise_arrays, loaded in initData; showSelectType matches them
     * literally.
     */
    private String[] types;
    /**
     * At least twelve years starting from 2015 plus a trailing "全部" entry, filled by getCurYear.
     */
    private String[] years = new String[13];
    /**
     * Null until a type is picked, "" for "全部", otherwise "1" to "12"; search() puts it in the
     * bundle as-is.
     */
    private String type;
    /**
     * Login area code with trailing zeros trimmed, later replaced by the code picked in the popup.
     */
    private String cityCode;

    TextView tv_type, etYear, tv_area;
    RelativeLayout rlType;
    Button btn_search;
    private String search_city, search_county;
    /**
     * Window attributes reused to dim the activity while the area popup is open.
     */
    private WindowManager.LayoutParams params;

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
        // it shows "全部".
        tv_area.setText(AppContext.getInstance().getLoginUser().getAreaName().indexOf("本级") <= 0 ? AppContext.getInstance().getLoginUser().getAreaName() : "全部");
        cityCode = AppContext.getInstance().getLoginUser().getAreaCode();
        // "0000" is tested first because such codes also end in "00": "120000" becomes "12",
        // "120100" becomes "1201", and "120101" stays as is.
        if (cityCode.endsWith("0000")) {
            cityCode = cityCode.substring(0, cityCode.trim().length() - 4);
        } else if (cityCode.endsWith("00")) {
            cityCode = cityCode.substring(0, cityCode.trim().length() - 2);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_area:
                showPopFormBottom();
                break;
            case R.id.rl_type:
                showSelectType();
                break;
            case R.id.ll_year:
                // Preselects index 20, which is outside the array while it has at most 20 entries,
                // so no item is initially checked.
                DialogHelper.getSingleChoiceDialog(this, "年份", years, 20, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes years, so the last position gives "全部", which search()
                        // turns into "".
                        etYear.setText(String.valueOf(years[which]));
                        dialog.dismiss();
                    }
                }).show();
                break;

            case R.id.btn_search:
                search();
                break;
            default:
                break;
        }


    }

    private void showSelectType() {
        // The dialog opens with the first label checked.
        DialogHelper.getSingleChoiceDialog(this, "督查类型", types, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tv_type.setText(types[which]);
                // Labels that match no case leave type as it was; "全部" clears it to "".
                switch (types[which]) {
                    case "动物饲养场督查记录":
                        type = "1";
                        break;
                    case "屠宰场督查记录":
                        type = "2";
                        break;
                    case "屠宰场检疫监管记录":
                        type = "3";
                        break;
                    case "申报点建设和检疫情况":
                        type = "4";
                        break;
                    case "监督机构建设督导记录":
                        type = "5";
                        break;
                    case "兽药经营督查记录":
                        type = "6";
                        break;
                    case "兽药使用督查记录":
                        type = "7";
                        break;
                    case "诊疗机构督查记录":
                        type = "8";
                        break;
                    case "监督管理督导意见书":
                        type = "9";
                        break;
                    case "屠宰厂日常督查记录":
                        type = "10";
                        break;
                    case "无害化处理场督查记录":
                        type = "11";
                        break;
                    case "公路检查站督导记录":
                        type = "12";
                        break;
                    case "全部":
                        type = "";
                        break;
                    default:
                        break;
                }
                dialog.dismiss();
            }
        }).show();
    }


    private void search() {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        // "全部" becomes an empty year; any other label is sent as the year text.
        bundle.putString("year", etYear.getText().toString().equals("全部") ? "" : etYear.getText().toString());
        // Sends the trimmed login code unless the popup supplied another one.
        bundle.putString("city", cityCode);
        bundle.putBoolean("isShowMenu", false);

        OrganizationSingleSuperviseListActivity.show(this, bundle);
    }

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, OrganizationSingleSuperviseListSearchActivty.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        types = getResources().getStringArray(R.array.supervise_arrays);
    }

    public void showPopFormBottom() {
        // The popup gets the untrimmed login area code and this activity as its click listener.
        SelectSuperviseQueryCityPopWin menuWindow = new SelectSuperviseQueryCityPopWin(OrganizationSingleSuperviseListSearchActivty.this, this, AppContext.getInstance().getLoginUser().getAreaCode());
        menuWindow.showAtLocation((View) this.findViewById(R.id.rl_area), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        params = getWindow().getAttributes();
        // Dims to 0.7 while the popup is shown; the dismiss listener below restores 1.
        params.alpha = 0.7f;
        getWindow().setAttributes(params);

        menuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        menuWindow.setiOnClickListener(new SelectSuperviseQueryCityPopWin.IOnClickListener() {
            @Override
            public void OnSureClickListener(String city, String county, String code) {
                // A null county keeps the previous search_county; a blank one is stored and only
                // the city is shown.
                if (county != null) {
                    if (county.trim().length() > 0) {
                        tv_area.setText(city + "-" + county);
                    } else {
                        tv_area.setText(city);
                    }
                    search_city = city;
                    search_county = county;
                    cityCode = code;

                } else {
                    tv_area.setText(city);
                    search_city = city;
                    cityCode = code;
                }


            }

        });
    }


    /**
     * Resets the year label to "全部" and rebuilds the year list, from 2015 to the later of 2026 and
     * the current year.
     */
    public void getCurYear() {
        int myyear;
        Calendar a = Calendar.getInstance();
        myyear = a.get(Calendar.YEAR);
        // Also resets the visible year so it matches the trailing "全部" entry.
        etYear.setText("全部");
        // Up to the year 2015 + 11 count stays 12, giving 13 entries (the same size as the field's
        // initial array); each later year adds one entry.
        int count = Math.max(12, myyear - 2015 + 1);
        years = new String[count + 1];
        for (int i = 0; i < count; i++) {
            years[i] = String.valueOf(2015 + i);
        }
        // "全部" always sits at index count, after the last year.
        years[count] = "全部";
    }
}
