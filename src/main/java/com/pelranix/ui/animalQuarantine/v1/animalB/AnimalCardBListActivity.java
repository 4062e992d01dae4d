/*
 * Shows a paged list of AnimalB records filtered by the "search", "type" and "cardType" intent
 * extras. It builds the list fragment and a presenter that draws rows in the fragment and reports
 * load state back here through EmptyView. Here that state becomes an EmptyLayout mode, and tapping
 * the layout reloads from the first page.
 */
package com.pelranix.ui.animalQuarantine.v1.animalB;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class AnimalCardBListActivity extends BaseBackActivity implements View.OnClickListener, AnimalCardBListContract.EmptyView {

    private String search, type, cardType;

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private AnimalCardBListContract.PresenterImpl mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // With no extras the three fields stay null and are still passed to setSearch; the ""
        // defaults apply only to a key missing from a non-null bundle.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            search = extras.getString("search", "");
            type = extras.getString("type", "");
            cardType = extras.getString("cardType", "");
        }
        AnimalCardBListFragment fragment = AnimalCardBListFragment.newInstance();
        // The presenter constructor calls fragment.setPresenter, so the fragment has its presenter
        // before it is attached below.
        mPresenter = new AnimalCardBListPresenter(fragment, this);
        // Filters must be set before any refresh, because onRefreshing reads them for each
        // request.
        mPresenter.setSearch(type,cardType, search);
        addFragment(R.id.fl_content, fragment);
        // 2: loading state
        mEmptyLayout.setErrorType(2);
        // A tap retries through onRefreshing, which resets paging to page 1.
        mEmptyLayout.setOnLayoutClickListener(view -> mPresenter.onRefreshing());
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSuccess() {
        // 4: hide the layout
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
    public void showSearchError(String message) {
        // Keeps the current error type and only swaps in the message and forces the layout
        // visible.
        mEmptyLayout.setErrorMessage(message);
        mEmptyLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is only set in initWidget, so the null check covers an activity destroyed
        // before that ran.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }
}
