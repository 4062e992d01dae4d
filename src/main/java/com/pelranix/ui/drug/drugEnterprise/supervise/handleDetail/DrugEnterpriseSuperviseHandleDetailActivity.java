/*
 * Hosts the supervise-handle detail fragment and owns the empty/error layout around it. It reads
 * guid and sid from the intent. It builds the presenter with the fragment as its data view and
 * itself as the empty view, then starts the first load. Later loads come from taps on the empty
 * layout, and the presenter answers each load by hiding that layout or showing an error type.
 */
package com.pelranix.ui.drug.drugEnterprise.supervise.handleDetail;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class DrugEnterpriseSuperviseHandleDetailActivity extends BaseBackActivity implements View.OnClickListener,
        DrugEnterpriseSuperviseHandleDetailContract.EmptyView {


    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private String sid, guid;
    private DrugEnterpriseSuperviseHandleDetailContract.Presenter mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }


    @Override
    protected void initWidget() {
        super.initWidget();

        // If the intent has no extras, sid and guid stay null; a bundle that lacks a key yields an
        // empty string instead.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            sid = bundle.getString("sid", "");
            guid = bundle.getString("guid", "");
        }

        DrugEnterpriseSuperviseHandleDetailFragment fragment = DrugEnterpriseSuperviseHandleDetailFragment.newInstance();
        mPresenter = new DrugEnterpriseSuperviseHandleDetailPresenter(fragment, this);
        // The first request is queued on the layout rather than run now, so it starts only after
        // initWidget has returned, after the addFragment call below.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getSuperviseForm(guid, sid);
            }
        });
        addFragment(R.id.fl_content, fragment);

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 2: loading state
                if (mEmptyLayout.getErrorState() != 2) {
                    mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                    mPresenter.getSuperviseForm(guid, sid);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initWidget has created the
        // presenter.
        if (mPresenter != null) mPresenter.onDetached();
    }


    @Override
    public void showError(String errorMsg) {
    }

    @Override
    public void showSearchError(String errorMsg) {
    }

    @Override
    public void hideEmptyLayout() {
        // 4: hide layout
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showErrorLayout(int errorType) {
        mEmptyLayout.setErrorType(errorType);
    }

    @Override
    public void onClick(View view) {

    }
}
