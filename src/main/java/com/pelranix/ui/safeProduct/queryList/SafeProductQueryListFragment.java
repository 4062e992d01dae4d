/*
 * Shows the paged record list through the base list fragment, uses SafeProductQueryListAdapter for
 * its rows, and opens a detail screen for a tapped record. The presenter is not created here:
 * SafeProductQueryListPresenter's constructor assigns itself through setPresenter when the
 * activity builds it.
 */
package com.pelranix.ui.safeProduct.queryList;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.SuperviseQueryItem;
import com.pelranix.ui.feedMill.safeProduct.detail.FeedMillSafeProductDetailActivity;
import com.pelranix.ui.slaughterHouse.safeProduct.detail.SlaughterHouseSafeProductDetailActivity;
import com.pelranix.ui.stockYards.safeProduct.detail.StockYardsSafeProductDetailActivity;
import com.pelranix.ui.veterinaryMedicinesFactory.safeProduct.detail.VeterinaryMedicinesFactorySafeProductDetailActivity;

public class SafeProductQueryListFragment extends BaseListFragment<SafeProductQueryListContract.Presenter, SuperviseQueryItem>
        implements SafeProductQueryListContract.View {

    /**
     * Takes no arguments, because all filters live in the presenter.
     */
    public static SafeProductQueryListFragment newInstance() {
        SafeProductQueryListFragment fragment = new SafeProductQueryListFragment();
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected ListBaseAdapter<SuperviseQueryItem> getListAdapter() {
        return new SafeProductQueryListAdapter();
    }


    @Override
    protected void init(Bundle state) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter's items directly.
        SuperviseQueryItem bean = mAdapter.getItem(position);

        Bundle data = new Bundle();
        // Only the record's guid is passed on, converted to a string before it is stored in the
        // bundle.
        data.putString("guid", String.valueOf(bean.getGuid()));

        // Open the detail screen matching the organization type
        switch (bean.getType()) {
            // A type other than "13" to "16" matches no case, so tapping that record does nothing.
            case "13":
                StockYardsSafeProductDetailActivity.show(getContext(), data);
                break;
            case "14":
                FeedMillSafeProductDetailActivity.show(getContext(), data);
                break;
            case "15":
                SlaughterHouseSafeProductDetailActivity.show(getContext(), data);
                break;
            case "16":
                VeterinaryMedicinesFactorySafeProductDetailActivity.show(getContext(), data);
                break;
        }
    }

    @Override
    public void showNetworkError(int resId) {

    }

    @Override
    public void showNoMore() {

    }

}
