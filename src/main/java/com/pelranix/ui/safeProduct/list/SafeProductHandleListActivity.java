/*
 * Hosts the handling-list fragment and creates its presenter with this activity as the empty view.
 * It drives an EmptyLayout that shows loading, no-data or network-error states, or is hidden. A
 * search string from the starting intent reaches the presenter before the fragment is added, and
 * tapping the empty layout reloads with it. An options menu item opens a stockyard selection
 * screen.
 */
package com.pelranix.ui.safeProduct.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.empty.EmptyLayout;
import butterknife.BindView;

public class SafeProductHandleListActivity extends BaseBackActivity implements View.OnClickListener,
        SafeProductHandleListContract.EmptyView {
    private SafeProductHandleListContract.Presenter mPresenter;
    private String search;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With no extras, search stays null; with extras but no "search" key it becomes "".
            search = bundle.getString("search", "");
        }
        SafeProductHandleListFragment fragment = SafeProductHandleListFragment.newInstance();
        // The presenter constructor registers itself on the fragment, so it must exist before the
        // fragment is added and starts asking for data.
        mPresenter = new SafeProductHandleListPresenter(fragment, this);
        mPresenter.setSearch(search);
        addFragment(R.id.fl_content, fragment);

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry path from the empty layout after an error or no-data state.
                requestData();
            }
        });
    }


    private void requestData() {
        // 2: loading state
        mEmptyLayout.setErrorType(2);
        // search is applied again so a reload uses the same filter as the first load.
        mPresenter.setSearch(search);
        mPresenter.onRefreshing();
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void showSuccess() {
        // showSuccess is the only place in this activity that hides the empty layout.
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // The null check covers destruction before initWidget assigned the presenter.
            mPresenter.onDetached();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_supervise_handle_list;
    }

    @Override
    public void showSearchError(String message) {

    }

    @Override
    public void showNotData() {
        // 3: no data state
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void NetError() {
        // 1: network error state
        mEmptyLayout.setErrorType(1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.public_menu_add) {// 跳转到选择养殖场界面
            Bundle bundle = new Bundle();
            // The value 103 under "type" is passed as-is to the selection screen.
            bundle.putInt("type", 103);
            UIHelper.showSelectStockYards(this, bundle);
        }
        // Returns the superclass result even for the add item, so the base activity still sees
        // every selection.
        return super.onOptionsItemSelected(item);
    }

    public static void show(Context context) {
        // Starts without extras, so search stays null for lists opened this way.
        context.startActivity(new Intent(context, SafeProductHandleListActivity.class));
    }
}
