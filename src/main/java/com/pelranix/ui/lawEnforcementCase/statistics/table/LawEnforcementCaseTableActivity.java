/*
 * Hosts the case statistics table: reads the filter values from the launching intent, creates the
 * table fragment and a presenter that serves both the fragment and this activity, and starts the
 * first request. The activity acts as the presenter's EmptyView, switching mEmptyLayout between
 * loading, error, no-data and hidden, and a tap on that layout repeats the request with the same
 * filters.
 */
package com.pelranix.ui.lawEnforcementCase.statistics.table;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class LawEnforcementCaseTableActivity extends BaseBackActivity implements View.OnClickListener, LawEnforcementCaseTableContract.EmptyView {
    private LawEnforcementCaseTableContract.Presenter mPresenter;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private String city;
    private String startTime;
    private String endTime;
    private String type;
    private String vtype;
    private String state;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        // A missing extra becomes an empty string; with no extras at all the fields stay null and
        // are passed on as null.
        if (null != bundle) {
            city = bundle.getString("city", "");
            startTime = bundle.getString("start", "");
            endTime = bundle.getString("end", "");
            type = bundle.getString("type", "");
            vtype = bundle.getString("vtype", "");
            state = bundle.getString("state", "");

        }
        LawEnforcementCaseTableFragment fragment = LawEnforcementCaseTableFragment.newInstance();
        // Building the presenter also hands it to the fragment through setPresenter.
        mPresenter = new LawEnforcementCaseTablePresenter(fragment, this);
        // Posting defers the first request until after initWidget has returned and addFragment has
        // been called.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getlawEnforcementCaseStatisticsList(type, city, startTime, endTime, vtype, state);
            }
        });
        addFragment(R.id.fl_content, fragment);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // 2 表示正在加载
        if (mEmptyLayout.getErrorState() != 2) {
            // Taps while the layout is already in the loading state are ignored, so repeated taps
            // do not stack requests.
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            mPresenter.getlawEnforcementCaseStatisticsList(type, city, startTime, endTime, vtype, state);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }


    @Override
    public void hideEmptyLayout() {
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showErrorLayout(int errorType) {
        mEmptyLayout.setErrorType(errorType);
    }

    @Override
    public void showSearchError(String error) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }


    /**
     * Callers put the filters in the bundle under the keys city, start, end, type, vtype and
     * state, which initWidget reads back.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, LawEnforcementCaseTableActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
