/*
 * Shows a filtered animal product list inside a status overlay. On widget init it reads the search
 * filters from the intent extras, builds a presenter that drives both the list fragment and this
 * activity, gives it the filters and then adds the fragment. The presenter reports each load
 * result through the EmptyView callbacks below, which switch the overlay between its states.
 * Tapping the overlay starts a fresh load, and the presenter is detached when the activity is
 * destroyed.
 */
package com.pelranix.ui.animalQuarantine.v1.animalProductA;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class AnimalProductAListActivity extends BaseBackActivity implements View.OnClickListener, AnimalProductAListContract.EmptyView {
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;


    private AnimalProductAListContract.PresenterImpl mPresenter;
    /**
     * These stay null when the intent carries no extras at all; a missing key alone yields an
     * empty string.
     */
    private String type, cardType, search;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            search = extras.getString("search", "");
            type = extras.getString("type", "");
            cardType = extras.getString("cardType", "");
        }

        AnimalProductAListFragment mFragment = AnimalProductAListFragment.newInstance();
        // The presenter constructor calls setPresenter on the fragment, so the fragment already
        // holds its presenter when it is added below.
        mPresenter = new AnimalProductAListPresenter(mFragment, this);
        // Filters must be set before any load, because every request reads them from the
        // presenter's fields.
        mPresenter.setSearch(type, cardType, search);
        addFragment(R.id.fl_content, mFragment);

        // 2: loading state
        mEmptyLayout.setErrorType(2);
        mEmptyLayout.setOnLayoutClickListener(v -> {
            // onRefreshing resets paging to the first page, so a retry always starts the list
            // over.
            mPresenter.onRefreshing();
        });
    }

    @Override
    public void showSearchError(String content) {
        // Only the message and visibility change here; the overlay keeps whatever state it was
        // last given.
        mEmptyLayout.setErrorMessage(content);
        mEmptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void showSuccess() {
        // 4: hide the empty layout
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showNoData() {
        // 3: no data
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void showNetworkError() {
        // 1: network error
        mEmptyLayout.setErrorType(1);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is only assigned in initWidget, so it can still be null at this point.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

}
