/*
 * Shows the handling list through the base list fragment with a SafeProductHandleListAdapter, and
 * opens a detail screen when a row is tapped. Data arrives through the presenter that the activity
 * creates and attaches before adding this fragment. Network-error and no-more calls are accepted
 * but show nothing here.
 */
package com.pelranix.ui.safeProduct.list;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.SuperviseHandleItem;
import com.pelranix.ui.feedMill.safeProduct.detail.FeedMillSafeProductDetailActivity;
import com.pelranix.ui.slaughterHouse.safeProduct.detail.SlaughterHouseSafeProductDetailActivity;
import com.pelranix.ui.stockYards.safeProduct.detail.StockYardsSafeProductDetailActivity;
import com.pelranix.ui.veterinaryMedicinesFactory.safeProduct.detail.VeterinaryMedicinesFactorySafeProductDetailActivity;

public class SafeProductHandleListFragment extends BaseListFragment<SafeProductHandleListContract.Presenter, SuperviseHandleItem>
        implements SafeProductHandleListContract.View {

    @Override
    protected ListBaseAdapter<SuperviseHandleItem> getListAdapter() {
        return new SafeProductHandleListAdapter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * 注意：
     * 这里的用于创建fragment
     *
     * @return
     */
    public static SafeProductHandleListFragment newInstance() {
        // Takes no arguments; the search filter lives in the presenter, not in fragment arguments.
        SafeProductHandleListFragment fragment = new SafeProductHandleListFragment();
        return fragment;
    }

    @Override
    public void showNetworkError(int emptyres) {

    }

    @Override
    public void showNoMore() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The guid is sent as a string under "guid", and the item's type decides which detail
        // activity receives it.
        SuperviseHandleItem item = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("guid", String.valueOf(item.getGuid()));
        String type = item.getType();
        // type must not be null, because a switch on a null String throws NullPointerException;
        // codes other than 13 to 16 open nothing.
        switch (type) {
            case "13"://养殖场
                StockYardsSafeProductDetailActivity.show(getContext(), bundle);
                break;
            case "14"://饲料厂
                FeedMillSafeProductDetailActivity.show(getContext(), bundle);
                break;
            case "15"://屠宰场
                SlaughterHouseSafeProductDetailActivity.show(getContext(), bundle);
                break;
            case "16"://兽药厂
                VeterinaryMedicinesFactorySafeProductDetailActivity.show(getContext(), bundle);
                break;
            default:
                break;
        }
    }
}
