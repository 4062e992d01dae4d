/*
 * Shows office supplies as a recycler list, supplies its adapter, and opens a detail screen when a
 * row is tapped. Loading is driven by the presenter that each host activity attaches through
 * setPresenter.
 */
package com.pelranix.ui.document.detail.officeSupplies.list;

import android.os.Bundle;
import android.view.View;

import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.base.fragments.BaseRecyclerFragment;
import com.pelranix.bean.OfficeSupplies;
import com.pelranix.comm.utils.UIHelper;

public class OfficeSuppliesListFragment extends
        BaseRecyclerFragment<OfficeSuppliesListContract.PresenterImpl, OfficeSupplies>
        implements OfficeSuppliesListContract.ViewImpl {

    static OfficeSuppliesListFragment newInstance() {
        return new OfficeSuppliesListFragment();
    }

    @Override
    protected void initData() {
        // After the base setup, the host activity is handed to the adapter as its click listener.
        // Both activities in this package implement View.OnClickListener, so the cast holds for
        // them.
        super.initData();

        ((OfficeSuppliesListAdapter) mAdapter).setOfficeSuppliesListener((View.OnClickListener) getContext());
    }

    @Override
    protected void onItemClick(OfficeSupplies item, int position) {
        Bundle bundle = new Bundle();
        // The detail screen receives the item's code under the key guid.
        bundle.putString("guid", item.getCode());
        UIHelper.showOfficeSuppliesDetail(getContext(), bundle);

    }

    @Override
    protected BaseRecyclerAdapter<OfficeSupplies> getAdapter() {
        return new OfficeSuppliesListAdapter(this);
    }
}
