/*
 * Collects statistics search filters and opens the case table activity with them in a Bundle. The
 * filters are area, date range, case type, violator category and a state checkbox. initWidget
 * seeds the area from the logged-in user and fills in default dates. onClick dispatches each
 * tapped row to a picker, a dialog or search(). The area popup's callback overwrites cityCode,
 * search_city and search_county, and search() reads these later. The bound fields must be set
 * before initWidget runs, since it writes to them.
 */
package com.pelranix.ui.lawEnforcementCase.statistics;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.DateUtils;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.comm.widget.date.CustomDatePicker;
import com.pelranix.ui.lawEnforcementCase.statistics.table.LawEnforcementCaseTableActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 行政执法案件统计搜索界面
 *
 */

public class LawEnforcementCaseStatisticsSearchActivty extends BaseBackActivity implements View.OnClickListener {

    Button btn_search;
    RelativeLayout Rlarea;

    TextView tv_area;
    /**
     * Starts as the login user's area name. search_county stays null until the popup supplies a
     * county.
     */
    private String search_city;
    private String search_county;
    /**
     * The area code sent to the search. It is replaced whenever the popup confirms a selection.
     */
    private String cityCode;

    TextView tvType;
    TextView tvEndTime;
    TextView tvStartTime;
    TextView tvTypePerson;
    CheckBox cbState;
    LinearLayout layoutArea;

    private CustomDatePicker startDatePicker, endDatePicker;
    /**
     * Loaded from the violator_type string array in initWidget, before the dialog can be shown.
     */
    private String[] violator_type;
    /**
     * Built on the first tap and reused for later taps.
     */
    private AlertDialog.Builder mViolatorTypeDialog;
    /**
     * Shared between showing and dismissing the area popup, so the dim can be undone on dismiss.
     */
    private WindowManager.LayoutParams params;

    @Override
    protected int getContentView() {
        return R.layout.activity_law_enforcement_case_statistics_search;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initDatePicker();
        cityCode = AppContext.getInstance().getLoginUser().getAreaCode();
        search_city = AppContext.getInstance().getLoginUser().getAreaName();
        violator_type = getResources().getStringArray(R.array.violator_type);
        // Shows the area row when the code ends in "00" or its trimmed length is not 6. For
        // example, "320100" shows the row and "320102" hides it. A null area code throws here.
        if (cityCode.endsWith("00") || cityCode.trim().length() != 6){
            layoutArea.setVisibility(View.VISIBLE);
        }else{
            layoutArea.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_area:
                showPopFormBottom();
                break;
            case R.id.btn_search:
                search();
                break;
            case R.id.ll_start:
                startDatePicker.show(tvStartTime.getText().toString());
                break;
            case R.id.ll_end:
                endDatePicker.show(tvEndTime.getText().toString());
                break;
            case R.id.rl_p_type:
                showViolatorTypeDialog();
                break;
            case R.id.rl_type:
                showType();
                break;
        }
    }

    private void showType() {
        // The first entry, "全部", is turned into an empty string by search().
        final String[] array = new String[]{"全部", "动物卫生案件", "兽药案件", "其他"};
        DialogHelper.getSelectDialog(this, "选择类型", array, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tvType.setText(array[which]);
            }
        }).show();
    }

    private void search(){
        // The toast appears only when both names are empty. search_city is seeded in initWidget,
        // so the toast needs an empty login area name and no popup selection.
        if (StringUtils.isEmpty(search_city) && StringUtils.isEmpty(search_county)){
            AppContext.showToast("请选择区域");
        }else{
            Bundle bundle = new Bundle();
            // Sends the code, not the displayed area names.
            bundle.putString("city", cityCode);
            bundle.putString("start", tvStartTime.getText().toString());
            bundle.putString("end", tvEndTime.getText().toString());
            // "全部" is sent as an empty string. Any other type is sent as its displayed text.
            bundle.putString("type", tvType.getText().toString().equals("全部") ? "" : tvType.getText().toString());
            bundle.putString("vtype", tvTypePerson.getText().toString().equals("全部") ? "" : tvTypePerson.getText().toString());
            // A checked box sends "1". An unchecked box sends "0".
            bundle.putString("state", cbState.isChecked() ? "1" : "0");
            LawEnforcementCaseTableActivity.show(LawEnforcementCaseStatisticsSearchActivty.this, bundle);
        }

    }
    public void showPopFormBottom() {
        // The popup always receives the login user's area code, not the area currently selected.
        SelectLawCaseStatisticsCityPopWin menuWindow = new SelectLawCaseStatisticsCityPopWin(LawEnforcementCaseStatisticsSearchActivty.this, LawEnforcementCaseStatisticsSearchActivty.this, AppContext.getInstance().getLoginUser().getAreaCode());
        //设置layout在PopupWindow中显示的位置
        menuWindow.showAtLocation((View) findViewById(R.id.rl_area),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the activity window to 0.7 alpha while the popup is open. onDismiss restores it to
        // 1.
        params = getWindow().getAttributes();
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
        //添加pop窗口关闭事件
        menuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        menuWindow.setiOnClickListener(new SelectLawCaseStatisticsCityPopWin.IOnClickListener() {
            @Override
            public void OnSureClickListener(String city, String county, String cityCode) {
                // A null county updates only the city and code, so search_county keeps its earlier
                // value. A blank county shows the city alone but stores the blank in
                // search_county.
                if (county != null) {
                    if (county.trim().length() > 0) {
                        tv_area.setText(city + "-" + county);
                    } else {
                        tv_area.setText(city);
                    }
                    search_city = city;
                    search_county = county;
                    LawEnforcementCaseStatisticsSearchActivty.this.cityCode = cityCode;
                } else {
                    tv_area.setText(city);
                    search_city = city;
                    LawEnforcementCaseStatisticsSearchActivty.this.cityCode = cityCode;

                }

            }
        });
    }
    private void initDatePicker() {
        // The pattern ends in a space, so the formatted text ends in one too. split(" ")[0] keeps
        // just the date part.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA);
        String now = sdf.format(new Date());
        // The default start is January 1 of the current year. This text keeps its trailing space,
        // while the end text does not.
        tvStartTime.setText(DateUtils.getSysYear() + "-01-01 ");
        tvEndTime.setText(now.split(" ")[0]);

        startDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker returns a date and a time. Only the part before the first space is
                // kept, matching showSpecificTime(false).
                tvStartTime.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59");
        startDatePicker.showSpecificTime(false);
        startDatePicker.setIsLoop(false);
        endDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                tvEndTime.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59");
        endDatePicker.showSpecificTime(false);
        endDatePicker.setIsLoop(false);
    }

    private void showViolatorTypeDialog() {
        if (mViolatorTypeDialog == null) {
            mViolatorTypeDialog = DialogHelper.getSingleChoiceDialog(this, "行为人类别", violator_type, 0
                    , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Dismisses right after a pick, so a single tap both sets the text and
                            // closes the dialog.
                            tvTypePerson.setText(violator_type[which]);
                            dialog.dismiss();
                        }
                    });
        }
        mViolatorTypeDialog.show();
    }
}
