/*
 * Shows charge query results as a list through ChargeQueryListAdapter and opens the detail screen
 * for a tapped row. Loading is driven by the presenter set on it; showNetworkError and showNoMore
 * have empty bodies, so those presenter calls change nothing here.
 */
package com.pelranix.ui.drug.charge.query;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.ChargeItem;
import com.pelranix.ui.drug.charge.detail.ChargeDetailActivity;

public class ChargeQueryListFragment extends BaseListFragment<ChargeQueryListContract.Presenter, ChargeItem>
        implements ChargeQueryListContract.View {

    public static ChargeQueryListFragment newInstance() {
        return new ChargeQueryListFragment();
    }

    @Override
    protected void init(Bundle state) {

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected ListBaseAdapter<ChargeItem> getListAdapter() {
        return new ChargeQueryListAdapter();
    }

    @Override
    public void showNetworkError(int resId) {

    }


    @Override
    public void showNoMore() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row's guid is passed to ChargeDetailActivity as a string under the key guid.
        ChargeItem item = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("guid", String.valueOf(item.getGuid()));
        ChargeDetailActivity.show(getContext(),bundle);
    }
}
