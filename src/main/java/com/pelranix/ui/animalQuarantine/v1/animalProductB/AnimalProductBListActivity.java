/*
 * Hosts the quarantine certificate B list screen. It reads search filters from the intent extras,
 * creates the list fragment and a presenter wired to both the fragment and this activity, then
 * adds the fragment to the content frame. The presenter sends list data to the fragment and
 * overall load state to this activity through the EmptyView callbacks, which drive mEmptyLayout.
 * Tapping the empty layout starts a fresh first-page load, and the presenter is detached when the
 * activity is destroyed.
 */
package com.pelranix.ui.animalQuarantine.v1.animalProductB;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

/**
 * 动物产品检疫证明B列表
 */

public class AnimalProductBListActivity extends BaseBackActivity implements View.OnClickListener, AnimalProductBListContract.EmptyView {
    private String type;
    private String cardType;
    private String search;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private AnimalProductBListContract.PresenterImpl mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With no extras at all, the three filters stay null; with extras present, a missing
            // key yields an empty string instead.
            search = bundle.getString("search", "");
            type = bundle.getString("type", "");
            cardType = bundle.getString("cardType", "");
        }
        AnimalProductBListFragment fragment = AnimalProductBListFragment.newInstance();
        mPresenter = new AnimalProductBListPresenter(fragment, this);
        // The filters must be set before any load, since the presenter reads them on every
        // request.
        mPresenter.setSearch(type, cardType, search);
        addFragment(R.id.fl_content, fragment);
        mEmptyLayout.setErrorType(2);
        // Tapping the empty layout retries by having the presenter reload page one with the same
        // filters.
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
    public void showNoData() {
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showNetworkError() {
        mEmptyLayout.setErrorType(1);
    }

    @Override
    public void showSearchError(String str) {
        // The message is set before the layout is made visible, so it shows with the new text.
        mEmptyLayout.setErrorMessage(str);
        mEmptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is only created in initWidget, so it can still be null here if setup never
        // completed.
        if (mPresenter != null)
            mPresenter.onDetached();
    }
}
