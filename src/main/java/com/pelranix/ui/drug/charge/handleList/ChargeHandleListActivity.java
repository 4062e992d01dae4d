/*
 * Hosts the charge handling list. It builds the list fragment and a presenter wired to both that
 * fragment and this activity, which acts as the empty-state view. An optional "search" extra
 * becomes the presenter's search key. The EmptyLayout shows the loading, no-data and network-error
 * states the presenter reports, tapping it retries with a refresh, and a successful load hides it.
 * The presenter is detached when the activity is destroyed.
 */
package com.pelranix.ui.drug.charge.handleList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;
import com.pelranix.ui.drug.charge.list.ChargeListSearchActivity;

public class ChargeHandleListActivity extends BaseBackActivity implements View.OnClickListener, ChargeHandleListContract.EmptyView {
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    /**
     * Stays null when the intent carries no extras, and is passed unchanged to the presenter.
     */
    private String search;
    private ChargeHandleListContract.Presenter mPresenter;

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
            search = bundle.getString("search", "");
        ChargeHandleListFragment mContent = ChargeHandleListFragment.newInstance();
        // The presenter's constructor sets itself on the fragment, so the fragment has its
        // presenter before it is added.
        mPresenter = new ChargeHandleListPresenter(mContent, this);
        mPresenter.setSearch(search);
        addFragment(R.id.fl_content, mContent);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    /**
     * Resends the current search key and refreshes from page 1, showing the loading state until
     * the presenter reports back.
     */
    private void requestData() {
        // 2: loading
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mPresenter.setSearch(search);
        mPresenter.onRefreshing();
    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }


    @Override
    public void showSearchError(String error) {

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * The null check covers a destroy that happens before initWidget has created the presenter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.onDetached();
    }

    @Override
    public void showError(String errorMessage) {

    }

    @Override
    public void showNotData() {
        // 3: no data
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void NetError() {
        // 1: network error
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_stock_yards_supervise_list;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the search screen, and the event is still passed on to the base class.
        if (item.getItemId() == R.id.menu_search) {
            ChargeListSearchActivity.show(this);
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Starts without extras, so the search key stays null.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, ChargeHandleListActivity.class));
    }


}
