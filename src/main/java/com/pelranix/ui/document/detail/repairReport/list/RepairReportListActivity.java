/*
 * Hosts the repair report list: a fragment shows the rows, a presenter fetches the pages, and this
 * activity drives an EmptyLayout overlay through the EmptyView callbacks. An optional "search"
 * extra becomes the presenter's keyword before the first load. Tapping the overlay retries the
 * load with that same keyword. The toolbar menu opens the separate search screen.
 */
package com.pelranix.ui.document.detail.repairReport.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class RepairReportListActivity extends BaseBackActivity implements View.OnClickListener, RepairReportListContract.EmptyView {
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    /**
     * Keyword from the "search" extra. It stays null when the intent has no extras, and it is an
     * empty string when extras exist without that key.
     */
    private String search;
    private RepairReportListContract.PresenterImpl mPresenter;

    public static void show(Context context) {
        context.startActivity(new Intent(context, RepairReportListActivity.class));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            search = bundle.getString("search", "");
        }
        RepairReportListFragment fragment = RepairReportListFragment.newInstance();
        // The presenter's constructor calls setPresenter on the fragment, so the fragment already
        // holds its presenter when addFragment adds it.
        mPresenter = new RepairReportListPresenter(fragment, this);
        mPresenter.setSearch(search);
        addFragment(R.id.fl_content, fragment);
        // Tapping the overlay, for example after a network error, runs requestData again with the
        // stored keyword.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    private void requestData() {
        // 2: loading
        mEmptyLayout.setErrorType(2);
        // The keyword is set again so that a retry uses the same one, and onRefreshing restarts at
        // page 1.
        mPresenter.setSearch(search);
        mPresenter.onRefreshing();
    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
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
    public void showError(String msg) {

    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.onDetached();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.search_menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.menu_search) {
            // The search screen gets an empty Bundle, so it opens with no preset keyword.
            RepairReportListSearchActivity.show(this, new Bundle());
        }

        return super.onOptionsItemSelected(item);
    }


}
