/*
 * Hosts the supervision statistics list fragment and acts as that list's status overlay. It reads
 * an optional "search" extra, builds the presenter with the fragment as list view and itself as
 * EmptyView, then adds the fragment. The overlay starts in a loading state; the presenter switches
 * it to hidden, no-data or network-error, and tapping it refreshes again.
 */
package com.pelranix.ui.statistics.supervisionStatistics;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class SupervisionStatisticsListActivity extends BaseBackActivity implements View.OnClickListener,SupervisionStatisticsListContract.EmptyView{

    @BindView(R.id.empty_layout_news)
    EmptyLayout mEmptyLayout;

    private SupervisionStatisticsListContract.PresenterImpl mPresenter;
    private String search;

    @Override
    protected int getContentView() {
        return R.layout.activity_news;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Without extras the search key stays null; with extras but no "search" key it is the
        // empty string.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            search = bundle.getString("search", "");
        }
        SupervisionStatisticsListFragment mListFragment = SupervisionStatisticsListFragment.newInstance();
        // The presenter must exist before the fragment is added, because its constructor hands
        // itself to the fragment.
        mPresenter = new SupervisionStatisticsListPresenter(mListFragment,this);
        mPresenter.setSearch(search);
        addFragment(R.id.fl_content, mListFragment);

        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        // Tapping the overlay, for example after a network error, reruns the first-page request.
        mEmptyLayout.setOnLayoutClickListener(v -> mPresenter.onRefreshing());
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showError(String errorMessage) {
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
    public void showSearchError(String error) {
        mEmptyLayout.setErrorMessage(error);
        mEmptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching lets the presenter release its pending requests when the screen closes.
        if (mPresenter!=null){
            mPresenter.onDetached();
        }
    }
}
