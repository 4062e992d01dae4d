/*
 * Hosts the daily-efficiency screen. It inflates a shared detail layout, places a
 * DailyEfficiencyFragment in fl_content, and builds a DailyEfficiencyPresenter that talks to the
 * fragment for chart data and to this activity for the EmptyLayout overlay. The activity shows the
 * loading state before its request, hides the overlay on success, and switches to no-data or
 * network-error as the presenter reports. The first request is posted to run after layout, a tap
 * on the overlay repeats it, and the presenter is detached on destroy.
 */
package com.pelranix.ui.efficiency.dailyEfficiency;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import java.util.Calendar;

import butterknife.BindView;

public class DailyEfficiencyActivity extends BaseBackActivity implements View.OnClickListener, DailyEfficiencyContract.EmptyView {

    private Context mContext;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private String search;
    private DailyEfficiencyContract.Presenter mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        mContext = this;

        Bundle params = getIntent().getExtras();
        if (params != null) {
            search = params.getString("search", "");

        }

        DailyEfficiencyFragment contentFragment = DailyEfficiencyFragment.newInstance();
        // The presenter's constructor calls setPresenter on the fragment, so the fragment can
        // issue its own requests through the same presenter once this line has run.
        mPresenter = new DailyEfficiencyPresenter(contentFragment,this);
        addFragment(R.id.fl_content,contentFragment);

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });

        // Posting delays the first request until the overlay is attached and laid out, so the
        // loading state is visible while it runs.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        });

    }

    private void requestData() {

        // loading state
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        // Requests the current year with an empty city code and type "jg". These are the same
        // year, the same empty code as the fragment's first area entry, and the same type the
        // fragment sends.
        mPresenter.getEfficiencyList(String.valueOf(getCurYear()), "", "jg");

    }


    @Override
    public void showSuccess() {
        // Hiding the overlay is what reveals the fragment's charts beneath it.
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showNotData() {
        // no-data state
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void NetError() {
        // network error state
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void showSearchError(String str) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Starts the screen without extras, so initWidget leaves search unset.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, DailyEfficiencyActivity.class);
        context.startActivity(intent);
    }

    /**
     * Year of the device's default calendar and time zone, read fresh on every call.
     */
    public int getCurYear() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        return year;
    }
}
