/*
 * Hosts the received-document list. It reads an optional search keyword from the launch extras and
 * creates the list fragment. It then builds a ReceiveListPresenter that drives the fragment as its
 * list view and this activity as its empty-state view. The presenter switches the EmptyLayout
 * overlay through the show methods, and the options menu opens the separate search screen.
 */
package com.pelranix.ui.document.detail.receive.list;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class ReceiveListActivity extends BaseBackActivity implements View.OnClickListener,ReceiveListContract.EmptyView {
    private ReceiveListContract.PresenterImpl mPresenter;
    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;
    /**
     * Stays null when the activity starts without extras; otherwise it becomes an empty string
     * when the "search" key is absent.
     */
    private String search;
    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            search=bundle.getString("search","");
        }
        ReceiveListFragment fragment = ReceiveListFragment.newInstance();
        // The presenter constructor calls setPresenter on the fragment, so the fragment already
        // holds its presenter when addFragment attaches it.
        mPresenter= new ReceiveListPresenter(fragment,this);
        //传入key Value  即要查找的关键字
        mPresenter.setSearch(search);
        addFragment(R.id.fl_content, fragment);
    }
    @Override
    public void onClick(View view) {

    }

    private void requestData() {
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
    public void showError(String message) {

    }

    @Override
    public void showSearchError(String message) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_news_home;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // mPresenter is only assigned in initWidget, so this guard covers a destroy that happens
        // before that ran.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            ReceiveListSearchActivity.show(this,new Bundle());
        }
        return super.onOptionsItemSelected(item);
    }
}
