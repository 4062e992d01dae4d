/*
 * Hosts the supervise edit fragment in fl_content and creates one presenter given both that
 * fragment and this activity. The activity handles only the page-level loading state through an
 * EmptyLayout. The guid and sid from the launching intent go to getSuperviseForm on the first
 * layout pass and again each time the layout is tapped. On success it calls refresh only when sid
 * is non-empty, then hides the overlay, and on destroy it detaches the presenter.
 */
package com.pelranix.ui.quarantineStation.supervise.edit;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class QuarantineStationSuperviseEditActivity extends BaseBackActivity implements View.OnClickListener, QuarantineStationSuperviseEditContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private QuarantineStationSuperviseEditContract.Presenter mPresenter;

    /**
     * Each defaults to "" when its key is missing, but stays null when the intent carries no
     * extras at all.
     */
    private String sid, guid;

    @Override
    protected void initWidget() {
        super.initWidget();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            sid = bundle.getString("sid", "");
            guid = bundle.getString("guid", "");
        }

        QuarantineStationSuperviseEditFragment fragment = QuarantineStationSuperviseEditFragment.newInstance();
        // Must exist before requestData runs, because the posted Runnable and the layout click
        // both call it.
        mPresenter = new QuarantineStationSuperviseEditPresenter(fragment, this);
        addFragment(R.id.fl_content, fragment);

        // Posting defers the first request until initWidget has returned and the layout has been
        // attached.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        });

        // Tapping the overlay, for example after a network error, repeats the same request.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    private void requestData() {
        // The loading state is shown first and is replaced when the presenter calls showSuccess,
        // showNotData or NetError.
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mPresenter.getSuperviseForm(guid, sid);
    }

    @Override
    public void showSuccess() {
        // With an empty or null sid, the form is loaded but refresh is skipped.
        if (!StringUtils.isEmpty(sid)) {
            mPresenter.refresh();
        }
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    public void NetError() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check covers an activity destroyed before initWidget created the presenter.
        if (mPresenter != null) mPresenter.onDetached();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    public void onClick(View v) {

    }

}
