/*
 * Form screen where the user picks a supervision type, area and year and types in organisation,
 * checker and place. It then opens SuperviseQueryListActivity with these values in a Bundle. The
 * type dialog and the area popup write into the shared fields type and cityCode, which search
 * reads when the button is pressed. initData loads the type labels from a string array, and
 * initWidget fills the year list and derives a default area code from the logged-in user.
 */
package com.pelranix.ui.supervise.queryList;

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

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 监督执法查询条件输入页
 */
public class SuperviseSearchActivty extends BaseBackActivity implements View.OnClickListener {
    /**
     * Labels loaded from R.array.supervise_arrays in initData; showSelectType maps them to codes.
     */
    private String[] types;
    /**
     * There are at least twelve years starting at 2015, plus "全部" as the last entry, filled in by getCurYear.
     */
    private String[] years = new String[13];

    @BindView(R.id.rl_area)
    RelativeLayout Rlarea;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.et_year)
    TextView etYear;
    @BindView(R.id.et_org)
    EditText etOrg;
    @BindView(R.id.et_checker)
    EditText etChecker;
    @BindView(R.id.et_place)
    EditText etPlace;
    @BindView(R.id.btn_search)
    Button btn_search;

    private WindowManager.LayoutParams params;
    /**
     * Sent as "city". It starts as the user's area code with trailing zeros cut and is replaced by
     * the popup's selection.
     */
    private String cityCode;
    /**
     * Sent as "type": null until a type is chosen, and "" after "全部" is chosen.
     */
    private String type;
    private String search_city, search_county;
    private String areaCode;


    @Override
    protected int getContentView() {

        return R.layout.activity_supervise_search;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        getCurYear();
        tv_type.setText("全部");
        // The user's area name is shown unless "本级" occurs after its first character, in which
        // case "全部" is shown; a name that starts with "本级" is shown unchanged.
        tv_area.setText(AppContext.getInstance().getLoginUser().getAreaName().indexOf("本级") <=0?AppContext.getInstance().getLoginUser().getAreaName():"全部");
        cityCode = AppContext.getInstance().getLoginUser().getAreaCode();

        // Trailing zero pairs are cut so the code becomes a prefix: "120000" gives "12", "123400"
        // gives "1234", and "123456" is kept.
        if (cityCode.endsWith("0000")) {
            cityCode = cityCode.substring(0, cityCode.trim().length() - 4);
        } else {
            if (cityCode.endsWith("00")) {
                cityCode = cityCode.substring(0, cityCode.trim().length() - 2);
            }
        }


    }


    /**
     * The handler serves as both the OnClickListener and the ButterKnife click target for four
     * views; other ids fall through the switch.
     */
    @OnClick({R.id.btn_search, R.id.rl_type, R.id.rl_area, R.id.ll_year})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search://查询
                search();
                break;
            case R.id.rl_type://监督类型
                showSelectType();
                break;
            case R.id.rl_area://区域选择
                showPopFormBottom();
                break;
            case R.id.ll_year://年份
                // Index 20 is outside the years array while it has at most 20 entries, so no item starts out checked.
                DialogHelper.getSingleChoiceDialog(this, "年份", years, 20, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        etYear.setText(String.valueOf(years[which]));
                        dialog.dismiss();
                    }
                }).show();
                break;

        }
    }

    private void showSelectType() {
        // The dialog opens with index 0 checked every time, whatever was picked before. Each label
        // is mapped to the numeric code the query uses, and a label matching no case leaves type
        // unchanged.
        DialogHelper.getSingleChoiceDialog(this, "督查类型", types, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tv_type.setText(types[which]);
                //1动物饲养 2屠宰 3检疫监管 4申报点建设 5建设督导 6经营督查 7使用督查 8诊疗机构督查 9意见书 10屠宰厂日常督查 11无害化处理场 12公路检查站
                switch (types[which]) {
                    case "全部":
                        type = "";
                        break;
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

                }
                dialog.dismiss();
            }
        }).show();
    }

    private void search() {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        // "全部" is sent as an empty year, and any other choice as its text. isShowMenu false is
        // passed on to the list screen.
        bundle.putString("year", etYear.getText().toString().equals("全部")?"":etYear.getText().toString());
        bundle.putString("city", cityCode);
        bundle.putString("org", etOrg.getText().toString());
        bundle.putString("checker", etChecker.getText().toString());
        bundle.putString("place", etPlace.getText().toString());
        bundle.putBoolean("isShowMenu",false);
        SuperviseQueryListActivity.show(this, bundle);
    }

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SuperviseSearchActivty.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        types = getResources().getStringArray(R.array.supervise_arrays);

    }

    public void showPopFormBottom() {
        // The popup receives the user's untrimmed area code, not cityCode.
        SelectSuperviseQueryCityPopWin takePhotoPopWin = new SelectSuperviseQueryCityPopWin(this, this, AppContext.getInstance().getLoginUser().getAreaCode());
        //显示窗口
        takePhotoPopWin.showAtLocation((View) findViewById(R.id.rl_area), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置
        // The window is dimmed to 70% opacity while the popup is open; poponDismissListener
        // restores full opacity.
        params = getWindow().getAttributes();
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
        //添加pop窗口关闭事件
        takePhotoPopWin.setOnDismissListener(new poponDismissListener());
        takePhotoPopWin.setiOnClickListener(new SelectSuperviseQueryCityPopWin.IOnClickListener() {
            @Override
            public void OnSureClickListener(String city, String county, String oldAreaCode) {
                // A non-empty county is shown as "city-county", and an empty or null county shows
                // the city alone. In every case cityCode becomes the popup's oldAreaCode, while
                // search_county changes only when county is not null.
                if (county != null) {
                    if (county.trim().length() > 0) {
                        tv_area.setText(city + "-" + county);
                    } else {
                        tv_area.setText(city);
                    }
                    search_city = city;
                    search_county = county;
                    cityCode = oldAreaCode;
                } else {
                    tv_area.setText(city);
                    search_city = city;
                    cityCode = oldAreaCode;
                }
            }
        });
    }

    /**
     * Restores the opacity that showPopFormBottom lowered; a new instance is attached to each
     * popup.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        //在dismiss中恢复透明度
        public void onDismiss() {
            params = getWindow().getAttributes();
            params.alpha = 1f;
            getWindow().setAttributes(params);
        }
    }


    public void getCurYear() {
        // Example: in 2024 count is max(12, 10) = 12, giving 13 entries with "全部" last. In 2030
        // count is 16, giving 2015 to 2030 plus "全部".
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // The year field starts at "全部", which search turns into an empty year.
        etYear.setText("全部");
        int count = Math.max(12, year - 2015 + 1);
        years = new String[count + 1];
        for (int i = 0; i < count; i++) {
            // This fills 2015 to the later of 2026 and the current year.
            years[i] = String.valueOf(2015 + i);
        }
        years[count] = "全部";
    }
}
