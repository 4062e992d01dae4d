/*
 * Reads a city code and a start and end date from the launching intent, then creates the detail
 * fragment and a presenter wired to both the fragment and this activity. It then asks for the
 * statistics once the empty layout's queued runnable runs. The activity serves as the presenter's
 * empty view: the presenter tells it which EmptyLayout state to show. A tap on the layout retries
 * the request, and the presenter is detached in onDestroy.
 */
package com.pelranix.ui.supervise.statistics;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;
import butterknife.BindView;

public class SuperviseStatisticDetailActivity extends BaseBackActivity implements View.OnClickListener, superviseStatisticDetailContract.EmptyView {
    private superviseStatisticDetailContract.Presenter mPresenter;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private String city;
    private String startTime;
    private String endTime;

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            // Missing keys become empty strings, but with no extras at all the three fields stay
            // null and are sent as null.
            city=bundle.getString("city","");
            startTime=bundle.getString("startTime","");
            endTime=bundle.getString("endTime","");
        }
        SuperviseStatisticDetailFragment fragment = SuperviseStatisticDetailFragment.newInstance();
        mPresenter = new SuperviseStatisticDetailPresenter(fragment,this);
        // Posting defers the request until after this method returns, so it starts after the
        // fragment has been queued by addFragment below.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getSuperviseStatisticsDetail(city,startTime,endTime);
            }
        });
        addFragment(R.id.fl_content, fragment);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2: loading state
                if (mEmptyLayout.getErrorState() != 2) {
                    // The guard ignores taps while already in state 2, so repeated taps do not
                    // start overlapping requests.
                    mEmptyLayout.setErrorType(2);
                    mPresenter.getSuperviseStatisticsDetail(city,startTime,endTime);
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void hideEmptyLayout() {
        // Called by the presenter only after the fragment has received the data.
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showSearchError(String error) {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showErrorLayout(int errorType) {
        // The presenter passes 1 for a failed or null response and 3 for a non-zero ret.
        mEmptyLayout.setErrorType(errorType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Lets BasePresenter release whatever it holds for this screen.
            mPresenter.onDetached();
        }
    }
}
