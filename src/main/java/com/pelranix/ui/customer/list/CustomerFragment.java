/*
 * Shows the customer list through BaseRecyclerFragment with a CustomerAdapter. A tap on a customer
 * opens the handling screen and passes the customer's id as the "id" extra, which
 * CustomerHandleActivity reads.
 */
package com.pelranix.ui.customer.list;

import android.os.Bundle;
import android.view.View;

import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.base.fragments.BaseRecyclerFragment;
import com.pelranix.bean.Customer;
import com.pelranix.comm.utils.UIHelper;

public class CustomerFragment extends BaseRecyclerFragment<CustomerContract.PresenterImpl, Customer>
        implements CustomerContract.ViewImpl {

    static CustomerFragment newInstance() {
        CustomerFragment fragment = new CustomerFragment();
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        ((CustomerAdapter) mAdapter).setCustomerListener((View.OnClickListener) getContext());
    }

    @Override
    protected void onItemClick(Customer data, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(data.getId()));
        UIHelper.showCustomerHandle(getContext(), bundle);
    }

    @Override
    protected BaseRecyclerAdapter<Customer> getAdapter() {
        return new CustomerAdapter(this);
    }

}
