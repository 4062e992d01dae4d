/*
 * Hosts the supervision detail screen: reads sid and guid from the intent, builds the fragment and
 * a presenter tied to both, and loads the form. The activity itself is the presenter's EmptyView,
 * so load results switch the shared empty layout between hidden and error states, and tapping the
 * layout retries unless a load is already running.
 */
package com.pelranix.ui.quarantineStation.supervise.detail;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

/**
 * 隔离区监督详情
 */

public class QuarantineStationSuperviseDetailActivity extends BaseBackActivity implements View.OnClickListener, QuarantineStationSuperviseDetailContract.EmptyView {
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private QuarantineStationSuperviseDetailContract.Presenter mPresenter;
    private String sid;
    private String guid;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // With no extras at all, sid and guid stay null; with extras but a missing key they become
        // "".
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            sid = extras.getString("sid", "");
            guid = extras.getString("guid", "");
        }

        QuarantineStationSuperviseDetailFragment mFragment = QuarantineStationSuperviseDetailFragment.newInstance();
        mPresenter = new QuarantineStationSuperviseDetailPresenter(mFragment, this);

        // Posting defers the first request until after initWidget returns, so addFragment has
        // already run when it starts.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                    mPresenter.getSuperviseForm(guid, sid);
            }
        });
        addFragment(R.id.fl_content, mFragment);


        // A tap sets the loading state and re-requests the form; taps while already loading are
        // ignored, so requests don't stack up.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2 = loading state
                if (mEmptyLayout.getErrorState() != 2) {
                    mEmptyLayout.setErrorType(2);
                    mPresenter.getSuperviseForm(guid, sid);
                }
            }
        });
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showSearchError(String message) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void hideEmptyLayout() {
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showErrorLayout(int errorState) {
        mEmptyLayout.setErrorType(errorState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }
}
