/*
 * Hosts the dispatch list screen: it reads an optional search key from the launching intent,
 * builds a DispatchListFragment and a DispatchListPresenter wired to both the fragment and this
 * activity, and adds the fragment to the content frame. The presenter reports list state back
 * through the EmptyView callbacks here, which drive the EmptyLayout. The activity also supplies
 * the click listener that the fragment passes to its adapter, and a search menu item that opens
 * DispatchListSearchActivity.
 */
package com.pelranix.ui.document.detail.dispatch.list;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class DispatchListActivity extends BaseBackActivity implements View.OnClickListener,DispatchListContract.EmptyView{
    private DispatchListContract.PresenterImpl mPresenter;
    /**
     * Stays null when the activity starts without extras; it is then passed to the presenter as
     * the search key unchanged.
     */
    private  String search;

    @Override
    protected int getContentView() {
        return R.layout.activity_news_home;
    }
    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;
    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle= getIntent().getExtras();
        if (bundle!=null){
            search=bundle.getString("search","");
        }
        DispatchListFragment mImpl = DispatchListFragment.newInstance();
        // The presenter constructor calls setPresenter on the fragment, so the fragment must exist
        // before this line and the presenter before setSearch.
        mPresenter = new DispatchListPresenter(mImpl,this);
        mPresenter.setSearch(search);
        addFragment(R.id.fl_content, mImpl);

    }


    /**
     * Resets the empty layout to type 2 and re-sends the current search key before refreshing, so
     * a refresh always uses the latest key.
     */
    private void requestData(){
            mEmptyLayout.setErrorType(2);
            mPresenter.setSearch(search);
            mPresenter.onRefreshing();//请求数据
    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError(String msg) {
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
    public void showSearchError(String ret) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is created in initWidget; the null check covers a destroy that happens
        // before initWidget has run.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        if (id == R.id.menu_search){

            // The search screen is opened with an empty bundle, so the current key is not carried
            // over.
            Bundle bundle = new Bundle();
           DispatchListSearchActivity.show(this,bundle);
        }
        // Returns the superclass result for every item, including the search item, so back
        // handling in BaseBackActivity still applies.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onClick(View v) {

    }
}
