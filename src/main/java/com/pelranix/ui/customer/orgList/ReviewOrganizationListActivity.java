/*
 * Hosts the organization-review list: it reads an optional search string from the launching
 * intent, builds the list fragment and a presenter that drives both that fragment and this
 * activity, then adds the fragment to the content frame. The activity itself serves as the status
 * layer, switching mEmptyLayout between loading, success, no-data and network-error states as the
 * presenter reports results.
 */
package com.pelranix.ui.customer.orgList;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class ReviewOrganizationListActivity extends BaseBackActivity
        implements View.OnClickListener, ReviewOrganizationListContract.EmptyView {

    /**
     * Stays null when the intent carries no extras, and is then passed to the presenter as null.
     */
    private String search;
    private ReviewOrganizationListContract.PresenterImpl mPresenter;

    @BindView(R.id.emptyLayout) EmptyLayout mEmptyLayout;

    @Override protected int getContentView() {
        return R.layout.activity_quarantine_station;
    }

    @Override protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            search = bundle.getString("search", "");
        }
        ReviewOrganizationListFragment mFragment = ReviewOrganizationListFragment.newInstance();
        // The presenter's constructor calls setPresenter on the fragment, so building it here is
        // what wires the fragment to its presenter before the fragment is added.
        mPresenter = new ReviewOrganizationListPresenter(mFragment, this);
        // City is sent as an empty string; setSearch only stores the values, so they apply to
        // whichever request runs next.
        mPresenter.setSearch("", search);

        addFragment(R.id.fl_content, mFragment);

        // 2: loading state
        mEmptyLayout.setErrorType(2);
        // Tapping the status layout, for example from the network-error state, reruns the
        // first-page request.
        mEmptyLayout.setOnLayoutClickListener(v -> mPresenter.onRefreshing());
    }

    @Override public void onClick(View v) {

    }

    @Override public void showSuccess() {
        // 4: hide layout
        mEmptyLayout.setErrorType(4);
    }

    @Override public void showNoData() {
        // 3: no data
        mEmptyLayout.setErrorType(3);
    }

    @Override public void showNetworkError() {
        // 1: network error
        mEmptyLayout.setErrorType(1);
    }

    @Override public void showError(String msg) {

    }

    @Override public void showSearchError(String msg) {
        mEmptyLayout.setErrorMessage(msg);
        mEmptyLayout.setVisibility(View.VISIBLE);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }
}
