/*
 * Shows the results of a safe-production search, using the slaughter-house supervise adapter to
 * build the rows, and opens a record's detail screen when it is tapped. This class supplies only
 * the adapter, the tap handling and two empty callbacks; mAdapter is the base list's adapter.
 */
package com.pelranix.ui.stockYards.safeProduct.list;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.SuperviseItem;
import com.pelranix.ui.slaughterHouse.supervise.list.SlaughterHouseSuperviseListAdapter;
import com.pelranix.ui.stockYards.safeProduct.detail.StockYardsSafeProductDetailActivity;

/**
 * Search results of stock yard safe-production records; a tap opens the record's detail.
 */
public class StockYardsSafeProductListFragment extends BaseListFragment<StockYardsSafeProductListContract.Presenter, SuperviseItem>
        implements StockYardsSafeProductListContract.View {

    public static StockYardsSafeProductListFragment newInstance() {
        return new StockYardsSafeProductListFragment();
    }

    @Override
    protected ListBaseAdapter<SuperviseItem> getListAdapter() {
        return new SlaughterHouseSuperviseListAdapter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // The tapped row's guid goes under the "guid" key of the bundle the detail screen is
        // started with.
        bundle.putString("guid", String.valueOf(mAdapter.getItem(position).getGuid()));
        StockYardsSafeProductDetailActivity.show(getContext(), bundle);
    }

    /**
     * Left empty, so a network error changes nothing in this list.
     */
    @Override
    public void showNetworkError(int resId) {
    }

    /**
     * Left empty, so reaching the end of paging leaves the list's footer as it was.
     */
    @Override
    public void showNoMore() {
    }
}
