/*
 * List fragment for funds records: it supplies a FundsListAdapter to its recycler base class,
 * gives the adapter the host activity as click listener, and opens the detail screen for a tapped
 * record.
 */
package com.pelranix.ui.document.detail.funds.list;

import android.os.Bundle;
import android.view.View;

import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.base.fragments.BaseRecyclerFragment;
import com.pelranix.bean.Funds;
import com.pelranix.comm.utils.UIHelper;

public class FundsListFragment extends BaseRecyclerFragment<FundsListContract.PresenterImpl, Funds> implements FundsListContract.ViewImpl {

    static FundsListFragment newInstance() {
        return new FundsListFragment();
    }

    @Override
    protected void initData() {
        // After the base setup, the host context is cast to View.OnClickListener; both funds list
        // activities implement it, and any other host would throw ClassCastException.
        super.initData();
        ((FundsListAdapter) mAdapter).setFundsListener((View.OnClickListener) getContext());
    }

    @Override
    protected void onItemClick(Funds model, int position) {
        Bundle bundle = new Bundle();
        // The detail screen receives the record's code under the key "guid".
        bundle.putString("guid", model.getCode());
        UIHelper.showFundsDetail(getContext(), bundle);
    }

    @Override
    protected BaseRecyclerAdapter<Funds> getAdapter() {
        return new FundsListAdapter(this);
    }
}
