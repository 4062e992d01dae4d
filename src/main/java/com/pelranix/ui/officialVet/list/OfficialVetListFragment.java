/*
 * Shows the vet list with the shared list base class, using OfficialVetListAdapter for rows. A tap
 * opens the detail screen with the item's id. The presenter's showNoMore and showNetworkError
 * calls reach empty methods here and change nothing.
 */
package com.pelranix.ui.officialVet.list;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.OfficialVetItem;
import com.pelranix.comm.utils.UIHelper;

/**
 * 功能描述：认证兽医集合界面
 **/
public class OfficialVetListFragment extends BaseListFragment<OfficialVetListContract.Presenter, OfficialVetItem> implements
        OfficialVetListContract.View {

    public static OfficialVetListFragment newInstance() {
        OfficialVetListFragment fragment = new OfficialVetListFragment();
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected ListBaseAdapter<OfficialVetItem> getListAdapter() {
        // Returns a new adapter on every call.
        return new OfficialVetListAdapter();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The id is converted to a string because the detail screen reads it from a string extra.
        OfficialVetItem officialVet = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(officialVet.getId()));
        UIHelper.showOfficialVetDetail(getContext(), bundle);
    }

    @Override
    protected boolean isShowHome() {
        return true;
    }

    @Override
    public void showNetworkError(int resId) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    public void showNoMore() {

    }

}
