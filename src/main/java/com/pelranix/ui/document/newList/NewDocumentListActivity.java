/*
 * Hosts the new-document list as a full screen: it creates the list fragment and a presenter that
 * drives it, and acts as that presenter's empty view. Load results therefore switch the
 * EmptyLayout between loading, no-data, network-error and hidden. Tapping the empty layout reruns
 * the first-page load, and the presenter is detached when the activity is destroyed.
 */
package com.pelranix.ui.document.newList;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class NewDocumentListActivity extends BaseBackActivity implements View.OnClickListener, NewDocumentListContract.EmptyView{

    private NewDocumentListContract.PresenterImpl mPresenter;
    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;
    private String search;

    @Override
    protected int getContentView() {
        return R.layout.activity_news_home;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        // Without extras, search stays null, and that null is what reaches setSearch.
        if (bundle != null) {
            search = bundle.getString("search", "");
        }
        NewDocumentListFragment baseFragment = NewDocumentListFragment.newInstance();

        // The presenter receives the fragment as its list view, setting itself on it, and this
        // activity as its empty view, so one request updates both the list and the overlay.
        mPresenter =  new  NewDocumentListPresenter(baseFragment,this);
        mPresenter.setSearch(search);
        addFragment(R.id.fl_content, baseFragment);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    private void requestData() {
        // The loading state shows first; the presenter's callbacks later replace it with success,
        // no data or network error.
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mPresenter.setSearch(search);
        mPresenter.onRefreshing();
    }

    @Override
    public void showSuccess() {
        // GONE takes the overlay out of layout, uncovering the fragment container beneath it.
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError(String msg) {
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
    public void showSearchError(String msg) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is still null if initWidget never ran, so the check covers early destruction.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }
}
