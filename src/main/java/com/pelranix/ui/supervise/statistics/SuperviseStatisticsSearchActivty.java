/*
 * Search form for the supervision statistics. The user picks a region in a bottom popup and a
 * start and end date with two pickers. The search button then opens the detail screen with the
 * region code and both dates in a Bundle. Clicks arrive through the view binding's listeners at
 * onClick, which switches on the view id. The date fields start at the first of January of the
 * current year and today.
 */
package com.pelranix.ui.supervise.statistics;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.DateUtils;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.comm.widget.SelectCityPopWin;
import com.pelranix.comm.widget.date.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SuperviseStatisticsSearchActivty extends BaseBackActivity implements View.OnClickListener {

    TextView tv_area;
    TextView tvStartTime;
    TextView tvEndTime;
    /**
     * Reused by the popup show and dismiss code to dim and restore the window.
     */
    private WindowManager.LayoutParams params;
    private CustomDatePicker startDatePicker;
    private CustomDatePicker endDatePicker;

    /**
     * Set only when the region popup is confirmed; null until then, which search treats as no
     * region chosen.
     */
    private String search_city;
    private String search_county;
    private String cityCode;

    @Override
    protected int getContentView() {
        return R.layout.activity_supervise_statistics_search;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initDatePicker();
    }

    private void showPeople() {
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
            case R.id.ll_start_time:
                // Each picker opens at the date currently shown in its field.
                startDatePicker.show(tvStartTime.getText().toString());
                break;
            case R.id.ll_end_time:
                endDatePicker.show(tvEndTime.getText().toString());
                break;
        }
    }

    private void search() {
        // Shows a toast asking for a region unless a city or county has been confirmed.
        if (StringUtils.isEmpty(search_city) && StringUtils.isEmpty(search_county)) {
            AppContext.showToast("请选择区域");
        } else {
            Bundle bundle = new Bundle();
            // Sends the region code, not its name; the keys must match those read by
            // SuperviseStatisticDetailActivity.
            bundle.putString("city", cityCode);
            // Dates are sent as the displayed yyyy-MM-dd text.
            bundle.putString("startTime", tvStartTime.getText().toString());
            bundle.putString("endTime", tvEndTime.getText().toString());
            UIHelper.showSuperviseStatisticDetail(this, bundle);
        }
    }

    public void showPopFormBottom() {
        SelectCityPopWin selectAreaWin = new SelectCityPopWin(this, this);
        //显示窗口
        selectAreaWin.showAtLocation((View) this.findViewById(R.id.rl_area),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置
        // Dims the window to 0.7 alpha while the popup is open; the dismiss listener below sets it
        // back to 1.
        params = getWindow().getAttributes();
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
        selectAreaWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        selectAreaWin.setiOnClickListener(new SelectCityPopWin.IOnClickListener() {
            @Override
            public void OnSureClickListener(String city, String county, String code) {
                // A blank county shows the city alone; otherwise the field shows city-county.
                if (county.trim().length() > 0) {
                    tv_area.setText(city + "-" + county);
                } else {
                    tv_area.setText(city);
                }
                search_city = city;
                search_county = county;
                cityCode = code;
            }
        });
    }

    private void initDatePicker() {
        // The pattern ends with a space, and split on a space keeps only the date part for the end
        // field.
        String endTime = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA).format(new Date());
        // The start field keeps a trailing space, which is also passed on by search.
        tvStartTime.setText(DateUtils.getSysYear() + "-01-01 ");
        tvEndTime.setText(endTime.split(" ")[0]);
        // The handler keeps the text before the first space of the picked value; the picker range
        // is bounded by the two strings below.
        startDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                tvStartTime.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59");
        startDatePicker.showSpecificTime(false);
        startDatePicker.setIsLoop(false);//不能循环浏览

        endDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                tvEndTime.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59");
        endDatePicker.showSpecificTime(false);
        endDatePicker.setIsLoop(false);//不能循环浏览
    }
}
