/*
 * Hosts the checkpoint list, supplying the row adapter and opening a detail screen when a row is
 * clicked; its presenter is attached from outside by the presenter's constructor.
 */
package com.pelranix.ui.highWayCheckPoint.list;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.HighWayCheckPointItem;
import com.pelranix.comm.utils.UIHelper;

public class HighWayCheckPointListFragment extends BaseListFragment<HighWayCheckPointListContract.Presenter, HighWayCheckPointItem> implements HighWayCheckPointListContract.View {
    public static HighWayCheckPointListFragment newInstance() {
        HighWayCheckPointListFragment fragment = new HighWayCheckPointListFragment();
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        super.initData();
    }
    @Override
    protected boolean isShowHome() {
        return true;
    }


    @Override
    public void showNetworkError(int resIdError) {

    }

    @Override
    protected ListBaseAdapter<HighWayCheckPointItem> getListAdapter() {
        return new HighWayCheckPointListAdapter();
    }

    @Override
    public void showNoMore() {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked position is used directly as the adapter index.
        HighWayCheckPointItem item = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        // The numeric id is converted to a string under the key "id" for the detail screen.
        bundle.putString("id", String.valueOf(item.getId()));
        UIHelper.showHighWayCheckPointDetail(getContext(), bundle);
    }
}
