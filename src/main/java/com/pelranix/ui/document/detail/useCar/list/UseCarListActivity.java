/*
 * Shows a list of UseCar records by hosting a UseCarListFragment and wiring it to a
 * UseCarListPresenter. The presenter sends rows to the fragment and page-wide states back to this
 * activity through EmptyView, which drives the EmptyLayout. An optional "search" extra from the
 * launching intent becomes the presenter's search key. Tapping the empty layout reruns a refresh
 * with that key, and the add menu item opens the edit screen.
 */
package com.pelranix.ui.document.detail.useCar.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.document.detail.useCar.edit.EditUseCarActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class UseCarListActivity extends BaseBackActivity implements View.OnClickListener, UseCarListContract.EmptyView {
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    /**
     * Stays null when the intent carries no extras, and becomes "" only when extras exist but lack
     * the "search" key.
     */
    private String search;
    private UseCarListContract.PresenterImpl mPresenter;

    public static void show(Context context) {
        context.startActivity(new Intent(context, UseCarListActivity.class));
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
        UseCarListFragment fragment = UseCarListFragment.newInstance();
        // The presenter constructor calls setPresenter on the fragment, so the two are linked
        // here; setSearch then stores the key for the presenter's requests.
        mPresenter = new UseCarListPresenter(fragment, this);
        mPresenter.setSearch(search);
        addFragment(R.id.fl_content, fragment);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    /**
     * Retry path from tapping the empty layout: it shows the loading state, reapplies the stored
     * key and asks the presenter for page one again.
     */
    private void requestData() {
        // 2: loading state
        mEmptyLayout.setErrorType(2);
        mPresenter.setSearch(search);
        mPresenter.onRefreshing();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showSuccess() {
        // Success hides the whole layout instead of setting an error type on it.
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNoData() {
        // Type 3 is the state this screen uses for no data, and type 1 below is used for network
        // failure.
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void showNetworkError() {
        mEmptyLayout.setErrorType(1);
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showSearchError(String Error) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before initWidget has created the presenter.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The edit screen is opened with an empty bundle, and the event still falls through to the
        // superclass handler.
        if (item.getItemId() == R.id.public_menu_add) {
            Bundle bundle = new Bundle();
            EditUseCarActivity.show(this, bundle);
        }
        return super.onOptionsItemSelected(item);
    }
}
