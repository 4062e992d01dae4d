/*
 * Hosts the sale record list screen and serves as the presenter's EmptyView. initWidget reads the
 * "search" and "guid" extras, creates the list fragment and a SellListPresenter bound to both the
 * fragment and this activity, and passes the filters to the presenter. The presenter's refresh
 * results then switch the EmptyLayout state through showSuccess, showNoData and showNetworkError.
 * Other screens open it through show().
 */
package com.pelranix.ui.stockYards.archives.sell.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class SellListActivity extends BaseBackActivity implements View.OnClickListener, SellListContract.EmptyView {
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private SellListContract.Presenter mPresenter;
    private String search;
    private String guid;

    @Override
    protected void initWidget() {
        super.initWidget();
        // If no extras were passed, search and guid stay null, and the presenter receives null
        // filters.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            search = bundle.getString("search", "");
            guid = bundle.getString("guid", "");
        }
        SellListFragment fragment = SellListFragment.newInstance();
        mPresenter = new SellListPresenter(fragment, this);
        // The filters are set before the fragment is added, so requests made after this point
        // carry them.
        mPresenter.setSearch(search, guid);
        addFragment(R.id.fl_content, fragment);
        // 初始化错误布局（加载中）
        mEmptyLayout.setErrorType(2);
        // Tapping the empty or error layout retries by running a fresh first-page refresh.
        mEmptyLayout.setOnLayoutClickListener(v -> {
            mPresenter.onRefreshing();
        });
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setErrorType(4);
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
    public void showError(String msg) {
    }

    @Override
    public void showSearchError(String msg) {
        mEmptyLayout.setErrorMessage(msg);
        // The layout is made visible because it may have been hidden by an earlier state change.
        mEmptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDetached();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_list;
    }

    /**
     * The bundle should carry the "search" and "guid" keys that initWidget reads.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SellListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
