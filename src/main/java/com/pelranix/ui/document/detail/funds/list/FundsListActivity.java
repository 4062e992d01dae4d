/*
 * Hosts the funds list. It builds a FundsListFragment and a FundsListPresenter wired to both the
 * fragment, as the list view, and this activity, as the empty-state view. It then adds the
 * fragment to the content frame. The activity switches its EmptyLayout as the presenter reports
 * success, no data or network failure, and a tap on that layout repeats the request with the
 * stored search key. The menu's search item opens FundsListSearchActivity, and destroying the
 * activity detaches the presenter.
 */
package com.pelranix.ui.document.detail.funds.list;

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

public class FundsListActivity
        extends BaseBackActivity
        implements View.OnClickListener, FundsListContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private FundsListContract.PresenterImpl mPresenter;
    private String search;

    @Override
    protected void initWidget() {
        super.initWidget();

        // Without extras, search stays null; with extras but no "search" key it becomes the empty
        // string. show(Context) starts this activity with no extras at all.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            search = bundle.getString("search", "");
        }

        FundsListFragment fListFragment;
        fListFragment = FundsListFragment.newInstance();
        // The presenter constructor calls setPresenter on the fragment, so the fragment already
        // has its presenter when it is added below.
        mPresenter = new FundsListPresenter(fListFragment, this);
        mPresenter.setSearch(search);

        addFragment(R.id.fl_content, fListFragment);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    // 重载请求数据
    private void requestData() {
        // Puts the empty layout into state 2 before the new request; the presenter's callbacks
        // then replace that state.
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
    public void onClick(View v) {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showSearchError(String s) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.onDetached();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == R.id.menu_search) {
            // The search screen gets an empty bundle, so it opens with no query; the item is still
            // handed on to the superclass.
            FundsListSearchActivity.show(this,new Bundle());
        }

        return super.onOptionsItemSelected(item);
    }

    public static void show(Context context) {
        context.startActivity(new Intent(context, FundsListActivity.class));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_list;
    }
}
