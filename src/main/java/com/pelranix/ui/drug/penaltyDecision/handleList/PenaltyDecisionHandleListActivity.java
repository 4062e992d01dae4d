/*
 * Hosts the handled penalty-decision list. It takes an optional "search" key from the launch
 * extras, creates the list fragment and its presenter, and serves as the presenter's empty view
 * through EmptyLayout. Tapping the empty layout re-runs the query, and the toolbar search item
 * opens a separate search screen. The presenter is detached when the activity is destroyed.
 */
package com.pelranix.ui.drug.penaltyDecision.handleList;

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
import com.pelranix.ui.drug.penaltyDecision.list.PenaltyDecisionListSearchActivity;

public class PenaltyDecisionHandleListActivity extends BaseBackActivity implements View.OnClickListener,PenaltyDecisionHandleListContract.EmptyView {

    private String search;
    private PenaltyDecisionHandleListContract.Presenter mPresenter;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // A missing key gives "". With no extras at all, as when launched through show, search
            // stays null and the query is sent without a key.
            search = bundle.getString("search", "");
        }
        PenaltyDecisionHandleListFragment mFragment=PenaltyDecisionHandleListFragment.newInstance();
        // The presenter constructor wires itself into the fragment. The search key is set before
        // the fragment is added so that the first load uses it.
        mPresenter=new PenaltyDecisionHandleListPresenter(mFragment,this);
        mPresenter.setSearch(search);
        addFragment(R.id.fl_content,mFragment);

        mEmptyLayout.setOnLayoutClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry path from the error or no-data layout.
                        requestData();
                    }
                });

    }
    private void requestData() {
        // 2: loading state
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        // The same key is set again, so a retry repeats the original query from page one.
        mPresenter.setSearch(search);
        mPresenter.onRefreshing();

    }
    @Override
    public void showSuccess() {
        // Hides the overlay to reveal the list fragment underneath.
        mEmptyLayout.setVisibility(View.GONE);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mPresenter!=null){
            // The null check is needed because mPresenter is assigned only in initWidget.
            mPresenter.onDetached();
        }
    }

    @Override
    public void NetError() {
        // 1: network error state
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);

    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    public void showNotData() {
        // 3: no data state
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==R.id.menu_search){
            // Opens the search screen without finishing this one; the item is still passed on to
            // the base handler.
            PenaltyDecisionListSearchActivity.show(this);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getContentView() {
        // Reuses the layout of another list screen, which must provide fl_content and empty_layout
        // for the fragment and binding above.
        return R.layout.activity_stock_yards_supervise_list;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Starts the list with no extras, so no search key is applied.
     */
    public static void show(Context context){
        Intent intent=new Intent(context,PenaltyDecisionHandleListActivity.class);
        context.startActivity(intent);
    }
}
