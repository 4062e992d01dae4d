/*
 * A tab page that shows the notices of one catalog. newInstance stores the catalog in the
 * arguments, initBundle reads it back, and initWidget creates a CircularTopListFragment child plus
 * a presenter that joins it to this empty-state view. requestData shows loading, reapplies the
 * catalog and search, and refreshes. It runs on a tap of the empty layout and on tab reselect.
 */
package com.pelranix.ui.circular.top;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.fragments.BaseGeneralListTabFragment;
import com.pelranix.comm.utils.TLog;
import com.pelranix.ui.empty.EmptyLayout;

public class NewsListTabFragment extends BaseGeneralListTabFragment implements CircularTopListContract.EmptyView, View.OnClickListener {

    /**
     * Catalog values that callers can pass to newInstance. Whichever one arrives is what setSearch
     * sends.
     */
    public static final int CATALOG_THIS = 1;
    public static final int CATALOG_NEWS = 2;
    public static final int CATALOG_SIMPLE = 3;

    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;

    private String search;
    /**
     * Stays 0 when the arguments lack a catalog.
     */
    private int catalog = 0;

    private CircularTopListContract.PresenterImpl mPresenter;

    public static Fragment newInstance(int catalog) {
        Bundle args = new Bundle();
        args.putInt("catalog", catalog);
        Fragment fragment = new NewsListTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // initWidget passes this value to setSearch, so it must be read before initWidget runs.
        catalog = bundle.getInt("catalog", 0);
        TLog.log("initBundle: " + catalog);
    }

    @Override
    protected void initWidget(View view) {
        TLog.log("initWidget");
        super.initWidget(view);

        // Each initWidget call creates a new child fragment and presenter.
        CircularTopListFragment mFragment = CircularTopListFragment.newInstance();
        mPresenter = new CircularTopListPresenter(mFragment, this);
        mPresenter.setSearch(catalog, search);
        // The child goes into fl_content2 through the base class's addChildFragment.
        addChildFragment(R.id.fl_content2, mFragment);

        mEmptyLayout.setOnLayoutClickListener(v -> {
			requestData();
		});
    }

    @Override
    public void onClick(View v) {
    }

    private void requestData() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        // Reapplies catalog and search before every refresh so the request stays on this tab's
        // catalog.
        mPresenter.setSearch(catalog, search);
        mPresenter.onRefreshing();
    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showError(String msg) {

    }

	@Override
	public void showSearchError(String msg) {
		mEmptyLayout.setErrorMessage(msg);
		mEmptyLayout.setVisibility(View.VISIBLE);
	}

	@Override
    public void showNoData() {
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void showNetworkError() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onTabReselect() {
        super.onTabReselect();
        // Reselecting the tab shows loading and reloads page one.
        requestData();
    }
}
