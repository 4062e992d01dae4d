/*
 * Shows poultry source search results. It reads the date and search text from the launching
 * intent, builds the list fragment and its presenter with itself as the empty-state view, and adds
 * the fragment to fl_content. The EmptyView callbacks switch the EmptyLayout state, and tapping
 * that layout asks the presenter for a refresh.
 */
package com.pelranix.ui.poultrySource;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class PoultrySourceListActivity extends BaseBackActivity implements View.OnClickListener, PoultrySourceListContract.EmptyView {

    private String search;
    private String date;

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private PoultrySourceListContract.PresenterImpl mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_poultry_sourece_search_detail;    }


    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing keys become empty strings; with no extras at all, both fields stay null.
            search = bundle.getString("search", "");
            date = bundle.getString("date", "");
        }
        PoultrySourceListFragment fragment = PoultrySourceListFragment.newInstance();
        mPresenter = new PoultrySourceListPresenter(fragment, this);
        // The date goes first, matching setSearch(date, search).
        mPresenter.setSearch(date, search);
        addFragment(R.id.fl_content, fragment);

        mEmptyLayout.setErrorType(2);
        mEmptyLayout.setOnLayoutClickListener(v -> mPresenter.onRefreshing());


    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showNoData(){
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void showNetworkError(){
        mEmptyLayout.setErrorType(1);
    }

    @Override
    public void showError(String error) {

    }


    /**
     * Shows the message and makes the layout visible without changing its error type.
     */
    @Override
    public void showSearchError(String error) {
        mEmptyLayout.setErrorMessage(error);
        mEmptyLayout.setVisibility(View.VISIBLE);
    }





    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is only set in initWidget, hence the null check.
        if (mPresenter != null)
            mPresenter.onDetached();
    }

}
