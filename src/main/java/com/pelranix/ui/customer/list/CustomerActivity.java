/*
 * Hosts the customer list. It passes an optional search term from the intent to a new
 * CustomerPresenter, adds CustomerFragment to fl_content and uses mEmptyLayout as the loading,
 * empty and error overlay, driven through the EmptyView callbacks. The overlay starts in the
 * loading state, and a tap on it calls onRefreshing to retry. A message dialog is shown each time
 * the widgets are initialised, and onDestroy detaches the presenter, which clears its
 * subscriptions.
 */
package com.pelranix.ui.customer.list;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class CustomerActivity extends BaseBackActivity implements View.OnClickListener, CustomerContract.EmptyView {

    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;

    private CustomerContract.PresenterImpl mPresenter;

    private String search;
    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // search stays null without extras; setSearch stores whatever value arrives.
            search = bundle.getString("search", "");
        }
        //创建Frangment对象
        CustomerFragment customerFragment = CustomerFragment.newInstance();

        //初始化Presenter
        mPresenter = new CustomerPresenter(customerFragment, this);
        // Must run before any refresh, since each list request reads the stored search key.
        mPresenter.setSearch(search);

        addFragment(R.id.fl_content, customerFragment);

        //设置重试
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        // Retry reuses the refresh path, which also resets paging to the first page.
        mEmptyLayout.setOnLayoutClickListener(v -> mPresenter.onRefreshing());

        DialogHelper.getMessageDialog(this," 提示", getString(R.string.please_add_in_public_user), "关闭")
                .show();

    }


    @Override
    protected int getContentView() {
        return R.layout.activity_quarantine_station;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSearchError(String msg) {
        // Sets the message and makes the overlay visible without changing its error type.
        mEmptyLayout.setErrorMessage(msg);
        mEmptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showNoData() {
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void showNetworkError() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }
}
