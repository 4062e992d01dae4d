/*
 * Hosts the customer handling screen. It reads the customer id from the intent extras, builds the
 * fragment and its presenter, starts the detail load and adds the fragment to fl_content. It acts
 * as the EmptyView, so a successful load hides mEmptyLayout, while the error callbacks do nothing.
 * onDestroy detaches the presenter.
 */
package com.pelranix.ui.customer.apply;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class CustomerHandleActivity extends BaseBackActivity implements View.OnClickListener, CustomerApplyContract.EmptyView {

    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;
    private String id;
    private CustomerApplyContract.PresenterImpl mPresenter;

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras, id stays null and is passed to the detail request as is; extras
            // without the key give an empty string.
            id = bundle.getString("id", "");
        }
        //创建Frangment对象
        CustomerApplyFragment customerFragment = CustomerApplyFragment.newInstance();

        //初始化Presenter
        mPresenter = new CustomerApplyPresenter(customerFragment,this);
        // The presenter constructor has already called setPresenter on the fragment, so the
        // fragment holds its presenter before it is added.
        mPresenter.getCustomerDetail(id);

        addFragment(R.id.fl_content, customerFragment);

    }


    @Override
    protected int getContentView() {
        return R.layout.activity_customer_handle;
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

    @Override
    public void showSuccess() {
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }
}
