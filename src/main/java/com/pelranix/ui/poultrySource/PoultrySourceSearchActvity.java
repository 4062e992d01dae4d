/*
 * Collects a production date and a trace number, then opens the poultry source result list. The
 * date text starts as today's date and is changed through a CustomDatePicker limited to dates
 * between 2010 and 2050. The search button checks both inputs and, when neither is empty, passes
 * them on under the keys date and search that PoultrySourceListActivity reads.
 */
package com.pelranix.ui.poultrySource;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.comm.widget.date.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PoultrySourceSearchActvity extends BaseBackActivity implements View.OnClickListener {

    /**
     * Left package-visible because the view binding class assigns both fields directly.
     */
    TextView tvDate;
    EditText et_search;
    private CustomDatePicker customDatePicker;

    @Override
    protected int getContentView() {
        return R.layout.activity_poultry_source_search;
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        initDatePicker();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                search();
                break;
            case R.id.rl_date:
                // Opens the picker at the date currently shown.
                customDatePicker.show(tvDate.getText().toString());
                break;
        }
    }

    private void initDatePicker() {
        // The pattern ends with a space, so the initial text carries a trailing space into the
        // date sent on.
        String date = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA).format(new Date());
        tvDate.setText(date);

        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                tvDate.setText(time);
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59");
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动
    }

    private void search() {
        // The date is checked first, so only one toast shows even when both inputs are empty.
        if (StringUtils.isEmpty(tvDate.getText().toString())) {
            AppContext.showToast("请输入生产时间");
        } else if (StringUtils.isEmpty(et_search.getText().toString())) {
            AppContext.showToast("请输入17位溯源号");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("date", tvDate.getText().toString());
            bundle.putString("search", et_search.getText().toString());
            UIHelper.showPoultrySourceList(this, bundle);
        }

    }
}
