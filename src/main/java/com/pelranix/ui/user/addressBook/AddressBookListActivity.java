/*
 * Builds the address book fragment and its presenter, passing the presenter both the fragment and
 * this activity as the empty view, then shows a loading state until the presenter reports back. A
 * tap on the empty layout asks for a refresh. The search menu item opens
 * AddressBookSearchActivity, and destroying the activity detaches the presenter.
 */
package com.pelranix.ui.user.addressBook;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

/**
 * Hosts the address book list fragment and acts as its empty view; the optional "city" and
 * "search" extras filter the list.
 */
public class AddressBookListActivity extends BaseBackActivity implements
        View.OnClickListener, AddressBookListContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private AddressBookListContract.PresenterImpl mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Both filters stay "" when the activity starts without extras. getString's default covers
        // a key that is missing from the extras.
        String city = "";
        String search = "";
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            city = bundle.getString("city", "");
            search = bundle.getString("search", "");
        }

        AddressBookListFragment fragment = AddressBookListFragment.newInstance();
        mPresenter = new AddressBookListPresenter(fragment, this);
        // The filters are set before the fragment is added, so any load the fragment starts
        // already uses them.
        mPresenter.setSearch(city, search);
        addFragment(R.id.fl_content, fragment);
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        // A tap on the empty layout, whatever state it shows, asks the presenter for the first
        // page again.
        mEmptyLayout.setOnLayoutClickListener(v -> mPresenter.onRefreshing());
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void showNoData() {
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    /**
     * Left empty, so an error from the presenter leaves the layout as it was.
     */
    @Override
    public void showError(String msg) {

    }

    /**
     * Shows the message and forces the layout visible without changing its error type.
     */
    @Override
    public void showSearchError(String s) {
        mEmptyLayout.setErrorMessage(s);
        mEmptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showNetworkError() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the search item is handled here. Every item, this one included, is then passed on
        // to super.
        if (item.getItemId() == R.id.menu_search) {
            startActivity(new Intent(this, AddressBookSearchActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // super runs first, then the presenter is detached; mPresenter is null only if initWidget
        // never ran.
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.onDetached();
    }
}
