/*
 * Hosts the sent-mail list by reading an optional "search" extra, creating a SentListFragment and
 * a SentListPresenter, and adding the fragment to the content frame. The presenter drives two
 * views: the fragment shows the list, and this activity acts as the EmptyView that switches the
 * EmptyLayout overlay between loading, no-data, network-error and hidden. Tapping the overlay
 * re-runs the page-1 request with the same key. The options menu opens either the search screen or
 * the compose screen.
 */
package com.pelranix.ui.email.sent.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.email.sent.edit.EditEmailActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class SentListActivity extends BaseBackActivity implements  View.OnClickListener,SentListContract.EmptyView {
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private Context mContext;
    private SentListContract.Presenter mPresenter;
    /**
     * Stays null when the launching intent has no extras; when there are extras but no "search"
     * key it becomes the empty string.
     */
    private String search;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_list;
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        mContext=this;

        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            search=bundle.getString("search","");
        }

        SentListFragment fragment=SentListFragment.newInstance();

        // The presenter's constructor calls setPresenter on the fragment, so the fragment already
        // has its presenter before it is added.
        mPresenter=new SentListPresenter(fragment,this);
        mPresenter.setSearch(search);
        addFragment(R.id.fl_content,fragment);

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry path: puts the overlay back into the loading state and refreshes from page
                // 1.
                requestData();
            }
        });
    }

    private void requestData(){
        // 2: loading state
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mPresenter.setSearch(search);
        mPresenter.onRefreshing();
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNotData() {
        // 3: no data state
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void NetError() {
        // 1: network error state
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showSearchError(String message) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard covers the case where the presenter was never created.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.menu_search:
                SentListSearchActivity.show(this);
                break;
            case R.id.menu_add:
                EditEmailActivity.show(this,new Bundle());
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    public static void show(Context context){
        context.startActivity(new Intent(context,SentListActivity.class));
    }
}
