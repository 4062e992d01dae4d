/*
 * Lets the user pick a start and end date for a statistics search and then opens the report list
 * with them. initWidget sets up two date pickers whose chosen values are written into the two date
 * labels, and it reads the guid passed in by the caller. The bound click handler opens a picker
 * for a date row or, on search, packs both label texts and the guid into a bundle for
 * ArchivesStatisticsReportListActivity.
 */
package com.pelranix.ui.stockYards.archives.report.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.DateUtils;
import com.pelranix.comm.widget.date.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ArchivesStatisticsReportSearchActivty extends BaseBackActivity implements View.OnClickListener {
    /**
     * Comes from the caller's extras. It is "" when the key is missing, and it stays null when the
     * intent carries no extras at all.
     */
    private String guid;

    /**
     * Set by the generated binding class, not in this activity.
     */
    TextView tvStartTime;
    TextView tvEndTime;

    private CustomDatePicker startDatePicker, endDatePicker;
    private WindowManager.LayoutParams params;


    @Override
    protected int getContentView() {
        return R.layout.activity_archives_statistics_search;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The pickers and the default label texts are set before the extras are read; the date
        // setup does not depend on guid.
        initDatePicker();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            guid = bundle.getString("guid", "");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search://搜索
                search();
                break;
            case R.id.ll_start_time:
                // The label's current text is passed to the picker, so the picker opens at the
                // date already shown.
                startDatePicker.show(tvStartTime.getText().toString());
                break;
            case R.id.ll_end_time:
                endDatePicker.show(tvEndTime.getText().toString());
                break;
        }
    }

    private void search() {
        Bundle bundle = new Bundle();
        // The label texts are sent exactly as shown. The default start text ends with a space,
        // while picked dates and the default end date have none.
        bundle.putString("startTime", tvStartTime.getText().toString());
        bundle.putString("endTime", tvEndTime.getText().toString());
        bundle.putString("guid", guid);
        // Tells the list screen not to show its menu when it is opened from a search.
        bundle.putBoolean("isShowMenu", false);
        ArchivesStatisticsReportListActivity.show(this, bundle);
    }

    private void initDatePicker() {
        // The pattern ends with a space, and split(" ")[0] below removes it, so the end label
        // holds only the yyyy-MM-dd part.
        String now = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA).format(new Date());
        // The default start is the first of January of the year that DateUtils.getSysYear returns,
        // written with a trailing space.
        tvStartTime.setText(DateUtils.getSysYear() + "-01-01 ");
        tvEndTime.setText(now.split(" ")[0]);

        startDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker returns a date and time joined by a space; only the part before the
                // first space is kept.
                tvStartTime.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59");
        // Both pickers are set to choose dates only and not to wrap their wheels. Both share the
        // same fixed bounds.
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


    /**
     * Any extras in the caller's bundle are copied onto the intent; initWidget reads only "guid"
     * from them.
     */
    public static void show(Context mContext, Bundle bundle) {
        Intent intent = new Intent(mContext, ArchivesStatisticsReportSearchActivty.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }


}
