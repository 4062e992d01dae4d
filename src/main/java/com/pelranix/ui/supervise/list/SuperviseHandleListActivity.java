/*
 * Hosts the supervision-check handling list. It creates the list fragment, binds a presenter to
 * both the fragment and this activity, and passes on the search term read from the intent extras.
 * The presenter reports each refresh outcome back through the EmptyView callbacks, which hide the
 * EmptyLayout on success or switch it to another error type. Tapping the layout marks it loading
 * and reruns the refresh with the same search term. The add menu item opens the stock-yard
 * selection screen.
 */
package com.pelranix.ui.supervise.list;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.empty.EmptyLayout;

/**
 * 监督检查处理列表
 */
public class SuperviseHandleListActivity extends BaseBackActivity implements View.OnClickListener, SuperviseHandleListContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    /**
     * Read from the "search" extra; stays null when the intent carries no extras at all.
     */
    private String search;
    private SuperviseHandleListContract.Presenter mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_supervise_handle_list;
    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is only assigned in initWidget, so the guard covers a destroy that happens
        // before it ran.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    public void showError(String message) {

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
    public void showSearchError(String message) {

    }


    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key yields an empty string instead of null.
            search =  bundle.getString("search", "");
        }
        SuperviseHandleListFragment mNoticeFragment = SuperviseHandleListFragment.newInstance();
        // The presenter's constructor calls setPresenter on the fragment, so the fragment must
        // exist before this line.
        mPresenter = new SuperviseHandleListPresenter(mNoticeFragment, this);
        mPresenter.setSearch(search);
        addFragment(R.id.fl_content, mNoticeFragment);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    /**
     * Retry path from the empty layout: the result arrives later through showSuccess, showNotData
     * or NetError.
     */
    private void requestData() {
        // 2: loading state
        mEmptyLayout.setErrorType(2);
        mPresenter.setSearch(search);
        mPresenter.onRefreshing();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.public_menu_add) {
            UIHelper.showSelectStockYards(this,new Bundle());
        }

        // Returns the superclass result for every item, including the handled add item.
        return super.onOptionsItemSelected(item);
    }
}
