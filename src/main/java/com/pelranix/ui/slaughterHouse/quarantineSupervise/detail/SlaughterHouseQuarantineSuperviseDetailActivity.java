/*
 * Hosts the supervise detail screen. It reads "sid" and "guid" from the launching intent, attaches
 * the detail fragment, and builds one presenter that drives both the fragment, as its View, and
 * this activity, as the EmptyView that owns the empty/error overlay. The first load is posted to
 * the empty layout, so it runs on a later main-thread pass after initWidget has returned and
 * addFragment has been called. Tapping the overlay retries the load unless it is already in state
 * 2. The presenter is detached in onDestroy.
 */
package com.pelranix.ui.slaughterHouse.quarantineSupervise.detail;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class SlaughterHouseQuarantineSuperviseDetailActivity extends BaseBackActivity

        implements View.OnClickListener, SlaughterHouseQuarantineSuperviseDetailContract.EmptyView {
    private SlaughterHouseQuarantineSuperviseDetailContract.Presenter mPresenter;
    private String guid;
    private String sid;
@BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        // Without extras, both ids keep their default null and the load is sent with null
        // arguments.
        if (bundle != null) {
            sid = bundle.getString("sid", "");
            guid = bundle.getString("guid", "");
        }
        SlaughterHouseQuarantineSuperviseDetailFragment slaughterHouseQuarantineSuperviseDetailFragment = SlaughterHouseQuarantineSuperviseDetailFragment.newInstance();
        // The fragment and this activity are both given to the presenter, so data goes to the
        // fragment and overlay states come back here.
        mPresenter = new SlaughterHouseQuarantineSuperviseDetailPresenter(slaughterHouseQuarantineSuperviseDetailFragment, this);
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getSuperviseForm(guid, sid);
            }
        });
        addFragment(R.id.fl_content, slaughterHouseQuarantineSuperviseDetailFragment);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 点击重新加载
                if (mEmptyLayout.getErrorState() != 2) {
                    mEmptyLayout.setErrorType(2);
                    mPresenter.getSuperviseForm(guid, sid);
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showSearchError(String message) {

    }

    @Override
    public void hideEmptyLayout() {
       mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showErrorLayout(int errorState) {
        // The presenter chooses the state, and it is passed through to the layout unchanged.
        mEmptyLayout.setErrorType(errorState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is only assigned in initWidget, so the check covers a destroy that happens
        // before that ran.
        if (mPresenter != null) mPresenter.onDetached();
    }
}
