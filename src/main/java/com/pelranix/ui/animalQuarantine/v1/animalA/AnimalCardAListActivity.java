/*
 * Hosts the list of animal A certificates found by a search. initWidget reads the search values
 * from the intent extras, creates the list fragment and a presenter tied both to that fragment and
 * to this activity, passes the search to the presenter, and adds the fragment. The presenter then
 * reports each outcome through the EmptyView methods here, which switch the empty layout to a
 * matching state code. Tapping the empty layout asks the presenter for the first page again.
 */
package com.pelranix.ui.animalQuarantine.v1.animalA;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class AnimalCardAListActivity extends BaseBackActivity implements View.OnClickListener, AnimalCardAListContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private AnimalCardAListContract.PresenterImpl mPresenter;

    private String type;
    private String cardType;
    private String search;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        Bundle bundle = getIntent().getExtras();
        // Without extras the three fields stay null and reach the presenter as null.
        if (bundle != null) {
            search = bundle.getString("search", "");
            type = bundle.getString("type", "");
            cardType = bundle.getString("cardType", "");
        }
        AnimalCardAListFragment listFragment = AnimalCardAListFragment.newInstance();
        mPresenter = new AnimalCardAListPresenter(listFragment, this);
        // Must be set before any refresh, because onRefreshing reads these values for every
        // request.
        mPresenter.setSearch(type, cardType, search);

        addFragment(R.id.fl_content, listFragment);

        // Starts the layout in state 2, a code that none of the callbacks below set, until the
        // presenter reports back.
        mEmptyLayout.setErrorType(2);
        // Each tap repeats the first-page request with the same search.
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
    public void showError(String message) {

    }

    @Override
    public void showNoData() {
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void showNetworkError() {
        mEmptyLayout.setErrorType(1);
    }

    @Override
    public void showSearchError(String message) {
        // Sets the text and forces the layout visible without changing its state code.
        mEmptyLayout.setErrorMessage(message);
        mEmptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.onDetached();
    }

}
