/*
 * Hosts the supervision-handling detail screen and acts as the presenter's EmptyView, switching
 * the EmptyLayout between loading, error and hidden states. It reads sid and guid from the
 * launching intent, then creates the fragment and a presenter bound to both the fragment and this
 * activity. The first load is posted to mEmptyLayout. Tapping the empty layout retries the same
 * request unless a load is already showing. The presenter is detached in onDestroy.
 */
package com.pelranix.ui.organization.supervise.handleDetail;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

/**
 * 监管处理详情
 */

public class OrganizationSuperviseHandleDetailActivity extends BaseBackActivity implements View.OnClickListener, OrganizationSuperviseHandleDetailContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private OrganizationSuperviseHandleDetailContract.Presenter mPresenter;
    private String guid;
    private String sid;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // With no extras at all, sid and guid stay null; with a bundle that lacks a key, that
        // value becomes an empty string.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            sid = bundle.getString("sid", "");
            guid = bundle.getString("guid", "");
        }

        OrganizationSuperviseHandleDetailFragment superviseDetailFragment = OrganizationSuperviseHandleDetailFragment.newInstance();
        // The presenter constructor calls setPresenter on the fragment, so the fragment already
        // holds its presenter when it is added.
        mPresenter = new OrganizationSuperviseHandleDetailPresenter(superviseDetailFragment, this);

        // Posting defers the request to a later pass of the main thread's queue, after initWidget
        // and addFragment have returned.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getSuperviseForm(guid, sid);
            }
        });

        addFragment(R.id.fl_content, superviseDetailFragment);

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
    public void onClick(View v) {
    }

    @Override
    public void hideEmptyLayout() {
        // 4: hide the empty layout
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    public void showError(String error) {

    }

    /**
     * The presenter's code goes straight to EmptyLayout: 1 after a null response or a thrown
     * error, 3 when the server returns a non-zero ret.
     */
    @Override
    public void showErrorLayout(int no_network) {
        mEmptyLayout.setErrorType(no_network);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initWidget created the presenter.
        if (null != mPresenter) {
            mPresenter.onDetached();
        }
    }
}
