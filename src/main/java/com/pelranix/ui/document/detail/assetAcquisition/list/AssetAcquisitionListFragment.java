/*
 * List fragment for asset acquisitions. It supplies the row adapter, hands the hosting activity to
 * that adapter as its click listener, and on an item tap opens the detail screen for that item.
 */
package com.pelranix.ui.document.detail.assetAcquisition.list;

import android.os.Bundle;
import android.view.View;

import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.base.fragments.BaseRecyclerFragment;
import com.pelranix.bean.AssetAcquisition;
import com.pelranix.comm.utils.UIHelper;

public class AssetAcquisitionListFragment extends BaseRecyclerFragment<AssetAcquisitionListContract.PresenterImpl, AssetAcquisition> implements AssetAcquisitionListContract.ViewImpl {

    static AssetAcquisitionListFragment newInstance() {
        return new AssetAcquisitionListFragment();
    }


    @Override
    protected void initData() {
        // After the base setup the adapter is cast back to the type made in getAdapter. The cast
        // of getContext() to View.OnClickListener needs the host activity to implement it, as both
        // hosting activities here do.
        super.initData();
        ((AssetAcquisitionListAdapter) mAdapter).setFundsListener((View.OnClickListener) getContext());
    }

    @Override
    protected BaseRecyclerAdapter<AssetAcquisition> getAdapter() {
        return new AssetAcquisitionListAdapter(this);
    }

    @Override
    protected void onItemClick(AssetAcquisition item, int position) {
        Bundle bundle = new Bundle();
        // The item's code is what identifies it to the detail screen, under the key "guid".
        bundle.putString("guid", item.getCode());
        UIHelper.showAssetAcquisitionDetail(getContext(), bundle);
    }
}
