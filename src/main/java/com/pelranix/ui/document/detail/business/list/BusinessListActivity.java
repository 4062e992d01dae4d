/*
 * Hosts the business list by reading an optional search string from the launching intent and
 * putting a BusinessListFragment into fl_content. The fragment is wired to a BusinessListPresenter
 * that reports load state back here through EmptyView. The EmptyLayout doubles as a retry control
 * that re-runs the refresh with the same search. The options menu opens the editor for a new entry
 * or the search screen, and the presenter is detached on destroy.
 */
package com.pelranix.ui.document.detail.business.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.document.detail.business.edit.EditBusinessActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class BusinessListActivity extends BaseBackActivity implements View.OnClickListener, BusinessListContract.EmptyView {
    private BusinessListContract.PresenterImpl mPresenter;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private String search;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A bundle without the key gives an empty string, while a launch with no extras at
            // all, as show does, leaves search null.
            search = bundle.getString("search", "");
        }

        BusinessListFragment listFragment = BusinessListFragment.newInstance();
        // The presenter constructor calls setPresenter on the fragment, so the fragment already
        // holds its presenter when addFragment attaches it.
        mPresenter = new BusinessListPresenter(listFragment, this);
        mPresenter.setSearch(search);
        addFragment(R.id.fl_content, listFragment);
        mEmptyLayout.setOnLayoutClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    private void requestData() {
        // Tapping the empty layout retries: it switches to error type 2, then asks the presenter
        // for page 1 again with the same search.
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
    public void showError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    public static void show(Context context){
        context.startActivity(new Intent(context,BusinessListActivity.class));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_search_menu,menu);
        return true;
    }
    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.menu_add:
                // Both menu actions pass an empty bundle, so neither screen receives the current
                // search string.
                EditBusinessActivity.show(this,new Bundle());
                break;
            case R.id.menu_search:
                BusinessListSearchActivity.show(this,new Bundle());
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showSearchError(String msg) {

    }
}
