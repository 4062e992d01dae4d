/*
 * Adds DrugSampleHandleListFragment with a presenter that reports load states back here, where
 * they drive the overlay. This class requests nothing at start, and the overlay begins in its
 * loading state. A tap after an error or empty result shows loading again and refreshes the
 * presenter.
 */
package com.pelranix.ui.drug.drugSample.handleList;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

/**
 * 抽样单待办列表: hosts the list fragment and the overlay that shows the load state.
 */
public class DrugSampleHandleListActivity extends BaseBackActivity implements DrugSampleHandleListContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private DrugSampleHandleListContract.Presenter mPresenter;

    public static void show(Context context) {
        context.startActivity(new Intent(context, DrugSampleHandleListActivity.class));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_stock_yards_supervise_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        DrugSampleHandleListFragment fragment = DrugSampleHandleListFragment.newInstance();
        mPresenter = new DrugSampleHandleListPresenter(fragment, this);
        addFragment(R.id.fl_content, fragment);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                mPresenter.onRefreshing();
            }
        });
    }

    @Override
    public void showSuccess() {
        // This has the same effect as setErrorType(HIDE_LAYOUT), because EmptyLayout's
        // setVisibility records the hidden state.
        mEmptyLayout.setVisibility(View.GONE);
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
    protected void onDestroy() {
        super.onDestroy();
        // Detached after super.onDestroy(). The null check covers a destroy that happens before
        // initWidget.
        if (mPresenter != null)
            mPresenter.onDetached();
    }
}
