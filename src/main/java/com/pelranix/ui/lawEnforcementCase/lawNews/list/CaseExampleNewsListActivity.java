/*
 * Runs a news list screen that is always filtered by type "246". It reads an optional search
 * string from the launching intent, creates the list fragment and a presenter tied to both the
 * fragment and this activity, and adds the fragment to the content frame. The presenter reports
 * each load result through the EmptyView callbacks below, which set the empty layout to no-data or
 * network-error, or hide it. Tapping the empty layout runs the request again, and the search menu
 * item opens the search screen for this type.
 */
package com.pelranix.ui.lawEnforcementCase.lawNews.list;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class CaseExampleNewsListActivity extends BaseBackActivity implements View.OnClickListener, LawCaseNewsListContract.EmptyView {
    private LawCaseNewsListContract.Presenter mPresenter;
    /**
     * The type filter is sent with every list request and passed to the search screen; nothing
     * here changes it.
     */
    private String type = "246";
    /**
     * Stays null when the intent has no extras; if extras exist but have no "search" key, it
     * becomes an empty string.
     */
    private String search;

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            search = bundle.getString("search", "");
        }
        LawCaseNewsListFragment listFragment = LawCaseNewsListFragment.newInstance();
        // The presenter constructor calls setPresenter on the fragment, so the fragment already
        // has its presenter when it is added below.
        mPresenter = new LawCaseNewsListPresenter(listFragment, this);
        mPresenter.setSearch(type, search);
        addFragment(R.id.fl_content, listFragment);
        // Retry path: a click on the empty layout shows the loading state and reloads from page
        // one.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    private void requestData() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        // The filter is applied again before refreshing, so the request uses this screen's type
        // and search text.
        mPresenter.setSearch(type, search);
        mPresenter.onRefreshing();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_list;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showSearchError(String error) {

    }

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    @Override
    public void showSuccess() {
        // Called after a successful first page, so the list underneath becomes visible.
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is null until initWidget has run, hence the guard.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void NetError() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            LawCaseNewsListSearchActivity.show(this, bundle);
        }
        // Only the search item is handled here, and the call still goes on to the superclass so it
        // can handle other items.
        return super.onOptionsItemSelected(item);
    }
}
