/*
 * The list screen for markets. BaseListFragment drives it with the adapter from getListAdapter,
 * and the presenter arrives through setPresenter when MarketListPresenter is built. Tapping a row
 * opens that market's detail screen.
 */
package com.pelranix.ui.market.list;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.MarketItem;
import com.pelranix.comm.utils.UIHelper;

/**
 * 市场列表
 */
public class MarketListFragment extends BaseListFragment<MarketListContract.Presenter, MarketItem> implements MarketListContract.View {

    public static MarketListFragment newInstance(){
        return new MarketListFragment();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected ListBaseAdapter<MarketItem> getListAdapter() {
        return new MarketListAdapter();
    }

    @Override
    public void showNoMore() {

    }

    @Override
    protected boolean isShowHome() {
        return true;
    }

    @Override
    public void showNetworkError(int errResId) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item's id is passed as a String under the key "id" to UIHelper.showMarketDetail.
        MarketItem item = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(item.getId()));
        UIHelper.showMarketDetail(getContext(), bundle);
    }
}
