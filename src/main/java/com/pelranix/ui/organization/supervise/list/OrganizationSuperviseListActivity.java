/*
 * Hosts the supervise list screen. It builds the list fragment and wires a presenter to it. It
 * also acts as that presenter's EmptyView, so the empty layout can show loading, no-data or
 * network-error states. A search key from the launching intent goes to the presenter before the
 * fragment is added, and again on each retry from the empty layout. The toolbar menu opens either
 * an organization picker or a separate search screen. The presenter is detached when the activity
 * is destroyed.
 */
package com.pelranix.ui.organization.supervise.list;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.empty.EmptyLayout;

public class OrganizationSuperviseListActivity extends BaseBackActivity implements View.OnClickListener, OrganizationSuperviseListContract.EmptyView {

    private OrganizationSuperviseListContract.Presenter mPresenter;

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private String search;

    @Override
    protected void initWidget() {
        super.initWidget();
        // With no extras the search field stays null, and the presenter receives that null as its
        // key.
        if (getIntent().getExtras() != null) {
            search = getIntent().getExtras().getString("search", "");
        }
        OrganizationSuperviseListFragment fragment = OrganizationSuperviseListFragment.newInstance();
        // The fragment becomes the presenter's list View and this activity its EmptyView. The
        // presenter's constructor also hands itself to the fragment.
        mPresenter = new OrganizationSuperviseListPresenter(fragment, this);
        mPresenter.setSearch(search);
        addFragment(R.id.fl_content, fragment);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty layout, for example after a network error, retries the load
                // from the first page.
                requestData();
            }
        });

    }

    private void requestData() {
        // 2: loading state
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mPresenter.setSearch(search);
        mPresenter.onRefreshing();
    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showNotData() {
        // 3: no data state
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void showSearchError(String error) {

    }

    @Override
    public void NetError() {
        // 1: network error state
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_stock_yards_supervise_list;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.menu_add:
                Bundle bundle = new Bundle();
                // The picker receives a single int extra named type with the value 0.
                bundle.putInt("type", 0);
                UIHelper.showSelectOrganization(OrganizationSuperviseListActivity.this, bundle);
                break;
            case R.id.menu_search:
                OrganizationSuperviseListSearchActivity.show(OrganizationSuperviseListActivity.this);
                break;

        }
        // Handled items still fall through to the base class call instead of returning true here.
        return super.onOptionsItemSelected(item);
    }

    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.onDetached();
    }
}
