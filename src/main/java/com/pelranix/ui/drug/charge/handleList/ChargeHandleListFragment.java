/*
 * Shows charge items through the base list fragment with ChargeHandleListAdapter, and opens the
 * detail screen when an item is tapped. Its presenter is set from outside by the presenter's
 * constructor. The network-error and no-more callbacks do nothing here.
 */
package com.pelranix.ui.drug.charge.handleList;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.ChargeItem;
import com.pelranix.ui.drug.charge.detail.ChargeDetailActivity;

public class ChargeHandleListFragment extends BaseListFragment<ChargeHandleListContract.Presenter, ChargeItem> implements ChargeHandleListContract.View {


    public static ChargeHandleListFragment newInstance() {

        return new ChargeHandleListFragment();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        super.initData();
    }


    @Override
    protected ListBaseAdapter<ChargeItem> getListAdapter() {
        return new ChargeHandleListAdapter();
    }


    @Override
    public void showNetworkError(int status) {

    }

    @Override
    public void showNoMore() {
    }

    /**
     * Passes the item's guid as a string plus an action flag. Status "2" maps to action "1" and
     * any other status maps to "0". A null status throws.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ChargeItem item = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("guid", String.valueOf(item.getGuid()));
        bundle.putString("action", item.getStatus().equals("2") ? "1" : "0");
        ChargeDetailActivity.show(getContext(), bundle);

    }
}
