/*
 * Shows the asset-disposal list screen. It hosts the list fragment in fl_content and builds the
 * presenter that feeds that fragment. It also drives an empty/error layout through the EmptyView
 * callbacks the presenter calls. An optional "search" extra becomes the presenter's filter, and
 * the search menu item opens the separate search screen.
 */
package com.pelranix.ui.document.detail.assetsDisposal.list;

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

public class AssetsDisposalListActivity extends BaseBackActivity
        implements View.OnClickListener,AssetsDisposalListContract.EmptyView {


    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;


    private AssetsDisposalListContract.PresenterImpl mPresenter;
    private String search;


    /**
     * Starts the screen with no extras, so initWidget leaves search null.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, AssetsDisposalListActivity.class));
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_comm_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // If extras exist but lack the "search" key, the filter becomes ""; if there are no extras
        // at all, it stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            search = bundle.getString("search", "");
        }

        AssetsDisposalListFragment mCurrentFragment = AssetsDisposalListFragment.newInstance();
        // The presenter's constructor registers it on the fragment, so the fragment already holds
        // its presenter when it is added.
        mPresenter = new AssetsDisposalListPresenter(mCurrentFragment, this);
        mPresenter.setSearch(search);
        addFragment(R.id.fl_content, mCurrentFragment);


        // Tapping the empty layout retries the first page with the same filter.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });

    }

    private void requestData() {

        // Sets the empty layout to state 2 before requesting; the presenter's callbacks then move
        // it to the no-data or error state, or hide it.
        mEmptyLayout.setErrorType(2);
        mPresenter.setSearch(search);
        mPresenter.onRefreshing();
    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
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
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initWidget has built the presenter.
        if (mPresenter != null)
            mPresenter.onDetached();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_search) {
            // Passes an empty bundle, so the search screen opens with no preset query.
            AssetsDisposalListSearchActivity.show(this, new Bundle());
        }
        return super.onOptionsItemSelected(item);
    }


}
