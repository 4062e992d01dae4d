/*
 * Hosts the edit fragment and an empty layout for a supervise form, reading sid and guid from the
 * intent extras. It builds the presenter with the fragment as View and itself as EmptyView, then
 * maps each EmptyView callback onto an error type of the layout. Loading starts once the layout is
 * posted and again on any tap of the layout.
 */
package com.pelranix.ui.slaughterHouse.quarantineSupervise.edit;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class SlaughterHouseQuarantineSuperviseEditActivity extends BaseBackActivity implements View.OnClickListener, SlaughterHouseQuarantineSuperviseEditContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private SlaughterHouseQuarantineSuperviseEditContract.Presenter mPresenter;
    private String sid;
    private String guid;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Without extras, sid and guid stay null and are passed on as such.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            sid = bundle.getString("sid", "");
            guid = bundle.getString("guid", "");
        }
        SlaughterHouseQuarantineSuperviseEditFragment mFragment = SlaughterHouseQuarantineSuperviseEditFragment.newInstance();
        mPresenter = new SlaughterHouseQuarantineSuperviseEditPresenter(mFragment, this);
        addFragment(R.id.fl_content, mFragment);
        // Posting defers the first request to the layout's message queue instead of running it
        // inside initWidget.
        mEmptyLayout.post(this::requestData);
        mEmptyLayout.setOnLayoutClickListener(view -> requestData());
    }

    @Override
    public void onClick(View v) {

    }

    private void requestData() {
        mEmptyLayout.setErrorType(2);
        mPresenter.getSuperviseForm(guid, sid);
    }


    @Override
    public void showSuccess() {
        // A refresh is asked for only when a sid came in the extras.
        if (!StringUtils.isEmpty(sid)) {
            mPresenter.refresh();
        }
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showSearchError(String message) {

    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void NetError() {
        mEmptyLayout.setErrorType(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Skipped if initWidget never built a presenter.
            mPresenter.onDetached();
        }
    }
}
