/*
 * Shows one statistics detail screen. It reads filter values from the extras, builds the detail
 * fragment and its presenter, and acts as the EmptyView so that the empty layout follows the load
 * state. The first request is posted to mEmptyLayout's queue, so it runs after initWidget has
 * returned and the fragment has been added. Tapping the empty layout repeats the same request
 * unless a load is already in progress, and onDestroy detaches the presenter.
 */
package com.pelranix.ui.lawEnforcementCase.statistics;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class LawEnforcementCaseStatisticDetailActivity extends BaseBackActivity implements View.OnClickListener, LawEnforcementCaseStatisticDetailContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private LawEnforcementCaseStatisticDetailContract.Presenter mPresenter;
    private String city;
    private String startTime;
    private String endTime;
    private String vtype;
    private String state;
    private String type;


    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle extras = getIntent().getExtras();
        // Without extras, all six filters stay null rather than "", and the request receives those
        // nulls.
        if (extras!=null){
            city = extras.getString("city","");
            startTime = extras.getString("start","");
            endTime = extras.getString("end","");
            type = extras.getString("type","");
            vtype = extras.getString("vtype","");
            state = extras.getString("state","");
        }


        LawEnforcementCaseStatisticDetailFragment fragment = LawEnforcementCaseStatisticDetailFragment.newInstance();
        mPresenter = new LawEnforcementCaseStatisticDetailPresenter(fragment,this);

        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                // Values are passed in this order: type, city, start, end, vtype, state. The
                // presenter takes them by position, so keep both sides aligned when either one
                // changes.
                mPresenter.getlawEnforcementCaseStatisticsDetail(type,city,startTime,endTime,vtype,state);
            }
        });
        addFragment(R.id.fl_content, fragment);

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int errorState = mEmptyLayout.getErrorState();
                // 2：加载中状态
                if (errorState != 2) {
                    // The state is set to loading before the call, so a second tap during the
                    // request sees state 2 and does nothing.
                    mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                    mPresenter.getlawEnforcementCaseStatisticsDetail(type,city,startTime,endTime,vtype,state);
                }
            }
        });
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }


    @Override
    public void hideEmptyLayout() {
        // 4：隐藏空布局
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showErrorLayout(int errorType) {
        // The code is passed straight through, so callers must use EmptyLayout's constants.
        mEmptyLayout.setErrorType(errorType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard covers a destroy that happens before initWidget has created the presenter.
        if (mPresenter!=null){
            mPresenter.onDetached();
        }
    }

    @Override
    public void showError(String state) {

    }

    @Override
    public void showSearchError(String state) {

    }
}
