/*
 * Hosts the inbox list screen. It reads an optional search key from the launch extras, builds an
 * InboxListFragment and an InboxListPresenter that holds the fragment as its list view and this
 * activity as its EmptyView, then adds the fragment to fl_content. The presenter sends list pages
 * to the fragment and the overall load state here, where mEmptyLayout shows it. Tapping
 * mEmptyLayout retries, the search menu item opens InboxListSearchActivity, and onDestroy detaches
 * the presenter.
 */
package com.pelranix.ui.email.inbox.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;
import butterknife.BindView;

public class InboxListActivity extends BaseBackActivity implements View.OnClickListener, InboxListContract.EmptyView {


    private Context mContext;

    /**
     * Search key for the presenter; it stays null when the activity is opened through show(),
     * which adds no extras.
     */
    private String search;
    private InboxListContract.Presenter mPresenter;

    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void NetError() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void onClick(View v) { }
    /**
     * Overlay for the loading, no-data and network-error states, bound from activity_comm_list.
     */
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_list;
    }



    @Override
    protected void initWidget() {
        super.initWidget();

        mContext=this;
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // A bundle without this key gives an empty string instead of null.
            search = bundle.getString("search", "");
        }


        //加载列表
        InboxListFragment contentFragment = InboxListFragment.newInstance();
        // The presenter registers itself with the fragment in its constructor, and it must exist
        // before the retry listener below can call requestData.
        mPresenter = new InboxListPresenter(contentFragment, this);
        mPresenter.setSearch(search);
        addFragment(R.id.fl_content, contentFragment);

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }


    /**
     * Shows the loading state first, then refreshes from page 1 with the current search key.
     */
    private void requestData() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mPresenter.setSearch(search);
        mPresenter.onRefreshing();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.onDetached();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the search screen but still returns the base handler's result.
        int id = item.getItemId();

        if (id == R.id.menu_search) {
            InboxListSearchActivity.show(this);
        }


        return super.onOptionsItemSelected(item);
    }

    public static void show(Context context) {
        context.startActivity(new Intent(context, InboxListActivity.class));
    }



}
