/*
 * List fragment for stock yards that supplies the row adapter to the shared list base class and
 * opens a detail screen when a row is tapped; loading is driven by a presenter that attaches
 * itself through the View contract.
 */
package com.pelranix.ui.stockYards.list;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.ScaleFarmItem;
import com.pelranix.comm.utils.UIHelper;

public class StockYardsListFragment extends BaseListFragment<StockYardsListContract.Presenter, ScaleFarmItem>
        implements StockYardsListContract.View {

    public static StockYardsListFragment newInstance() {
        return new StockYardsListFragment();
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
    protected ListBaseAdapter<ScaleFarmItem> getListAdapter() {
        return new StockYardsListAdapter();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The detail screen receives the item id as a string under the key "id".
        ScaleFarmItem item = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(item.getId()));
        UIHelper.showStockYardsDetail(getContext(), bundle);
    }

    @Override
    public void showNetworkError(int msgId) {

    }

    /**
     * The presenter calls this when a page comes back shorter than the page size, or when a
     * load-more response has a non-zero ret.
     */
    @Override
    public void showNoMore() {
        // 2: no more data
        mAdapter.setState(2);
    }
}
