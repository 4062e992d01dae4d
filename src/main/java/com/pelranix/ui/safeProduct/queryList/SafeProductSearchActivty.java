/*
 * Collects search filters (type, year, area, organisation, checker and place) and opens
 * SafeProductQueryListActivity with them. initData loads the type labels. initWidget fills the
 * year list, sets both labels to the all option and derives cityCode from the logged-in user's
 * area code. Taps on the four bound views arrive in onClick, which opens the year dialog, the type
 * dialog or the area popup, or runs search; those choices update the fields that search packs into
 * a Bundle.
 */
package com.pelranix.ui.safeProduct.queryList;

import android.content.Context;
import android.content.DialogInterface;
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
import com.pelranix.comm.utils.DialogHelper;

import java.util.Calendar;

public class SafeProductSearchActivty extends BaseBackActivity implements View.OnClickListener {
    Button btn_search;
    RelativeLayout rlType;
    TextView tv_type;
    TextView etYear;
    RelativeLayout Rlarea;
    TextView tv_area;
    EditText etOrg;
    EditText etChecker;
    EditText etPlace;
    private WindowManager.LayoutParams params;
    private String search_city, search_county, areaCode, type, cityCode;
    private String[] types, years;


    public SafeProductSearchActivty() {
        // There are 13 slots: 12 years plus the "all" option in the last slot. getCurYear fills
        // them, and adds a slot for each year after 2026.
        years = new String[13];
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_supervise_search;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        getCurYear();
        tv_type.setText("全部");
        // indexOf <= 0 keeps the user's area name unless "本级" appears after its first character;
        // for such a name the label shows the all option instead.
        tv_area.setText(AppContext.getInstance().getLoginUser().getAreaName().indexOf("本级") <= 0 ? AppContext.getInstance().getLoginUser().getAreaName() : "全部");
        cityCode = AppContext.getInstance().getLoginUser().getAreaCode();
        // Trailing zeros of the area code are trimmed to a prefix: "370000" becomes "37", "370100"
        // becomes "3701", and any other code is kept whole.
        if (cityCode.endsWith("0000")) {
            cityCode = cityCode.substring(0, cityCode.trim().length() - 4);
        } else if (cityCode.endsWith("00")) {
            cityCode = cityCode.substring(0, cityCode.trim().length() - 2);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                search();
                break;
            case R.id.rl_area:
                showPopFormBottom();
                break;
            case R.id.ll_year:
                // The chosen year string is copied into etYear; search later turns the all option
                // into an empty year.
                DialogHelper.getSingleChoiceDialog(this, "年份", years, 20, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        etYear.setText(String.valueOf(years[which]));
                        dialog.dismiss();
                    }
                }).show();
                break;
            case R.id.rl_type:
                showSelectType();
        }
    }

    private void showSelectType() {
        // Maps the chosen label to the type code sent by search. The all option gives an empty
        // code, and a label not listed leaves type as it was, which is null until a choice is
        // made.
        DialogHelper.getSingleChoiceDialog(this, "检查类型", types, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tv_type.setText(types[which]);
                switch (types[which]) {
                    case "全部":
                        type = "";
                        break;
                    case "畜禽养殖企业（场）安全生产检查":
                        type = "13";
                        break;
                    case "畜禽屠宰企业安全生产督导检查记录":
                        type = "15";
                        break;
                    case "兽药生产企业安全生产检查记录":
                        type = "16";
                        break;
                    case "饲料生产企业安全生产检查":
                        type = "14";
                        break;
                }
                dialog.dismiss();
            }
        }).show();
    }

    private void search() {
        Bundle mBundle = new Bundle();
        mBundle.putString("type", type);
        mBundle.putString("year", etYear.getText().toString().equals("全部") ? "" : etYear.getText().toString());
        // cityCode is the derived login prefix until the area popup replaces it.
        mBundle.putString("city", cityCode);
        mBundle.putString("org", etOrg.getText().toString());
        mBundle.putString("checker", etChecker.getText().toString());
        mBundle.putString("place", etPlace.getText().toString());
        mBundle.putBoolean("isShowMenu", false);
        SafeProductQueryListActivity.show(this, mBundle);
    }

    /**
     * 显示页面的静态方法
     *
     * @param context 显示页面
     * @param mBundle 传递的参数
     */
    public static void show(Context context, Bundle mBundle) {
        Intent intent = new Intent(context, SafeProductSearchActivty.class);
        intent.putExtras(mBundle);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        types = getResources().getStringArray(R.array.safe_product_arrays);
    }

    public void showPopFormBottom() {
        SelectSafeProductQueryCityPopWin pop = new SelectSafeProductQueryCityPopWin(this, this, AppContext.getInstance().getLoginUser().getAreaCode());
        // 显示窗口
        pop.showAtLocation((View) findViewById(R.id.rl_area), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); // 设置layout在PopupWindow中显示的位置
        // Dims the activity to 70% opacity while the popup is open; the dismiss listener restores
        // full opacity.
        params = getWindow().getAttributes();
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        pop.setiOnClickListener(new SelectSafeProductQueryCityPopWin.IOnClickListener() {
            @Override
            public void OnSureClickListener(String cityName, String countyName, String areacode) {
                // A null county keeps the previous search_county; a blank one shows only the city,
                // and otherwise the label reads city-county. Either way the popup's area code
                // replaces cityCode.
                if (countyName != null) {
                    if (countyName.trim().length() > 0) {
                        tv_area.setText(cityName + "-" + countyName);
                    } else {
                        tv_area.setText(cityName);
                    }
                    search_city = cityName;
                    search_county = countyName;
                    cityCode = areacode;

                } else {
                    tv_area.setText(cityName);
                    search_city = cityName;
                    cityCode = areacode;
                }
            }
        });
    }

    /**
     * Rebuilds years as a new array from 2015 upward, with the all option at the end, and resets
     * etYear to that option. Example: in 2030 count is max(12, 16) = 16, giving 2015 to 2030 at
     * indexes 0 to 15 and the all option at 16. In 2020 the list still runs to 2026.
     */
    public void getCurYear() {

        int myear = Calendar.getInstance().get(Calendar.YEAR);
        etYear.setText("全部");
        // The list runs from 2015 to the later of 2026 and the current year.
        int count = Math.max(12, myear - 2015 + 1);
        years = new String[count + 1];
        for (int i = 0; i < count; i++) {
            years[i] = String.valueOf(2015 + i);
        }
        years[count] = "全部";
    }
}
