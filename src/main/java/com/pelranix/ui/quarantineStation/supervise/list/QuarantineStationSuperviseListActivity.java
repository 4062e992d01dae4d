/*
 * Hosts the supervision list screen. It reads an optional "search" extra, creates the list
 * fragment, wires the fragment and this activity into one presenter, and then shows the fragment
 * in fl_content. The activity is the presenter's EmptyView: it switches the overlay EmptyLayout
 * between error types and hides it on success, and tapping the overlay retries a refresh. The
 * options menu opens the add-selection screen or the search screen, and the presenter is detached
 * in onDestroy.
 */
package com.pelranix.ui.quarantineStation.supervise.list;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class QuarantineStationSuperviseListActivity extends BaseBackActivity implements View.OnClickListener,
        QuarantineStationSuperviseListContract.EmptyView {
    private String search;
    private QuarantineStationSuperviseListContract.Presenter mPresenter;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras, search stays null and is handed to the presenter unchanged.
            search = bundle.getString("search", "");
        }
        QuarantineStationSuperviseListFragment fragment = QuarantineStationSuperviseListFragment.newInstance();
        // The presenter's constructor passes itself to the fragment through setPresenter and
        // subscribes to "refresh" events, so the fragment has its presenter before it is added.
        mPresenter = new QuarantineStationSuperviseListPresenter(fragment, this);
        mPresenter.setSearch(search);
        addFragment(R.id.fl_content, fragment);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuarantineStationSuperviseListActivity.this.requestData();
            }
        });
    }

    private void requestData() {
        // The overlay is put in state 2 while the refresh runs; the presenter's callbacks then
        // hide it on success or switch it to 3 (no data) or 1 (network error).
        mEmptyLayout.setErrorType(2);
        mPresenter.setSearch(search);
        mPresenter.onRefreshing();
    }
    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void NetError() {
        mEmptyLayout.setErrorType(1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.menu_add:
                //打开添加检查选择
                UIHelper.showSelectQuarantineStation(this, new Bundle());
                break;
            case R.id.menu_search:
                //打开搜索页面
                QuarantineStationSuperviseListSearchActivity.show(this);
                break;
        }
        // Both handled items still fall through to the base handler, and its return value is
        // passed back.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_stock_yards_supervise_list;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSearchError(String msg) {

    }
}
