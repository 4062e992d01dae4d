/*
 * Lists charge queries. It reads an optional search term from the starting intent, builds the list
 * fragment and its presenter, and places the fragment in fl_content. The activity acts as the
 * presenter's EmptyView, turning load results into loading, no-data, network-error or hidden
 * states of the empty layout, and a tap on that layout retries the refresh. The search menu action
 * opens ChargeListSearchActivity, and the presenter is detached when the activity is destroyed.
 */
package com.pelranix.ui.drug.charge.query;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;
import com.pelranix.ui.drug.charge.list.ChargeListSearchActivity;

public class ChargeQueryListActivity extends BaseBackActivity
        implements View.OnClickListener , ChargeQueryListContract.EmptyView{
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private ChargeQueryListContract.Presenter mPresenter;

    /**
     * The search term from the intent extras. It stays null when the intent has no extras and is
     * empty when the extras lack the key.
     */
    private String search;

    @Override
    protected void initWidget() {
        super.initWidget();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            search = bundle.getString("search","");
        }

        ChargeQueryListFragment fragment = ChargeQueryListFragment.newInstance();
        // The presenter's constructor passes itself to the fragment via setPresenter, so the
        // fragment has its presenter before it is added below.
        mPresenter = new ChargeQueryListPresenter(fragment,this);
        mPresenter.setSearch(search);

        addFragment(R.id.fl_content, fragment);

        // Tapping the empty layout runs the first-page request again.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the loading state first, then applies the search term again and asks the presenter for
     * page one. The presenter reports back through showSuccess, showNotData or NetError.
     */
    private void requestData() {
        // loading state
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mPresenter.setSearch(search);
        mPresenter.onRefreshing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded for the case where initWidget never created the presenter.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showNotData() {
        // no-data state
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    public void NetError() {
        // network error state
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The super result is returned for every item, so other items still reach the base class.
        if(item.getItemId() == R.id.menu_search){
            ChargeListSearchActivity.show(this);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_stock_yards_supervise_list;
    }

    @Override
    public void onClick(View v) {

    }
}
