/*
 * Shows UseCar rows in a recycler fragment whose presenter is set from outside, and opens the
 * detail screen when a row is tapped.
 */
package com.pelranix.ui.document.detail.useCar.list;

import android.os.Bundle;
import android.view.View;

import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.base.fragments.BaseRecyclerFragment;
import com.pelranix.bean.UseCar;
import com.pelranix.comm.utils.UIHelper;

public class UseCarListFragment extends BaseRecyclerFragment<UseCarListContract.PresenterImpl, UseCar> implements UseCarListContract.ViewImpl {

    static UseCarListFragment newInstance() {
        return new UseCarListFragment();
    }

    @Override
    protected void initData() {
        super.initData();
        ((UseCarListAdapter) mAdapter).setAskListener((View.OnClickListener) getContext());
    }

    @Override
    protected void onItemClick(UseCar item, int position) {
        Bundle args = new Bundle();
        // The detail screen receives the item's code under the key "guid".
        args.putString("guid", item.getCode());
        UIHelper.showUseCarDetail(getContext(), args);
    }

    @Override
    protected BaseRecyclerAdapter<UseCar> getAdapter() {
        return new UseCarListAdapter(this);
    }
}
