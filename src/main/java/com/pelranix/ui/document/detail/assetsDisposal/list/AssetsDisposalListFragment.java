/*
 * Shows asset-disposal records in a recycler list, supplies the row adapter to its base class, and
 * opens the detail screen when a row is tapped. Its presenter is set from outside, by the
 * presenter's own constructor.
 */
package com.pelranix.ui.document.detail.assetsDisposal.list;

import android.os.Bundle;
import android.view.View;

import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.base.fragments.BaseRecyclerFragment;
import com.pelranix.bean.AssetsDisposal;
import com.pelranix.comm.utils.UIHelper;

public class AssetsDisposalListFragment extends BaseRecyclerFragment<AssetsDisposalListContract.PresenterImpl, AssetsDisposal> implements AssetsDisposalListContract.ViewImpl {


    static AssetsDisposalListFragment newInstance() {

        return new AssetsDisposalListFragment();
    }

    @Override
    protected BaseRecyclerAdapter<AssetsDisposal> getAdapter() {
        return new AssetsDisposalListAdapter(this);
    }


    @Override
    protected void initData() {
        // Runs the base setup first, then hands the host activity to the adapter as its click
        // listener. The cast requires the host to implement View.OnClickListener, which both
        // activities here do.
        super.initData();
        ((AssetsDisposalListAdapter) mAdapter).setAssetsDisposalListener((View.OnClickListener) getContext());
    }

    @Override
    protected void onItemClick(AssetsDisposal item, int position) {
        Bundle bundle = new Bundle();
        // The record's code is passed to the detail screen in the "guid" extra.
        bundle.putString("guid", item.getCode());
        UIHelper.showAssetsDisposalDetail(getContext(), bundle);
    }


}
