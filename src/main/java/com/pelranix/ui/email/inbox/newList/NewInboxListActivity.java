/*
 * Hosts the inbox list screen: it reads an optional search term from the launching intent, builds
 * the list fragment and its presenter, and places the fragment in the content frame. The activity
 * also serves as the presenter's EmptyView, so the overlay that shows loading, no data or network
 * errors follows the same results that fill the list. The toolbar menu opens the compose screen or
 * the separate search screen. The presenter is detached when the activity is destroyed.
 */
package com.pelranix.ui.email.inbox.newList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.email.sent.edit.EditEmailActivity;
import com.pelranix.ui.empty.EmptyLayout;
import butterknife.BindView;

public class NewInboxListActivity extends BaseBackActivity implements View.OnClickListener,NewInboxListContract.EmptyView {
    private Context mContext;
    private String search;
    private NewInboxListContract.Presenter mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_list;
    }
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;


    @Override
    protected void initWidget() {
        super.initWidget();
        mContext = this;
        // getExtras() returns null when the intent has no extras, which is the case for show()
        // below, so search then stays null. When extras exist but lack the "search" key, search
        // becomes an empty string.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            search = bundle.getString("search", "");
        }

        NewInboxListFragment newInboxListFragment = NewInboxListFragment.newInstance();
        // The presenter takes the fragment as its list view and this activity as its empty-state
        // view, so both react to the same request. The constructor also calls setPresenter on the
        // fragment.
        mPresenter = new NewInboxListPresenter(newInboxListFragment, this);
        mPresenter.setSearch(search);
        addFragment(R.id.fl_content, newInboxListFragment);
        // Tapping the overlay, for example after a network error, runs the first-page request
        // again.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    private void requestData() {

        // The loading state is set before the refresh, so the overlay does not keep showing the
        // last error or no-data state while the request runs. The search term is applied again so
        // the retry uses the same filter.
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mPresenter.setSearch(search);
        mPresenter.onRefreshing();

    }

    @Override
    public void showSuccess() {
        // On success the whole overlay is hidden with GONE rather than switched to another state.
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {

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
    public void showSearchError(String notice) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is only assigned in initWidget, so this check guards the case where that
        // method never ran.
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
        int itemId = item.getItemId();
        if (itemId == R.id.menu_add) {
            // 写邮件页面
            Bundle bundle = new Bundle();
            // Opens the compose screen with an empty bundle.
            EditEmailActivity.show(this,bundle);
        } else if (itemId == R.id.menu_search) {
            // 搜索邮箱
            NewInboxListSearchActivity.show(this);
        }
        // The superclass result is returned after either action, so this method does not itself
        // report the item as consumed.
        return super.onOptionsItemSelected(item);
    }

    public static void show(Context mContext) {
        mContext.startActivity(new Intent(mContext, NewInboxListActivity.class));
    }

    @Override
    public void onClick(View view) {
    }
}
