/*
 * Shows drug supervision query results, reusing SuperviseQueryListAdapter for the rows.
 * onItemClick puts the tapped item's guid into a Bundle and opens the matching detail screen
 * through UIHelper, chosen by the item's type.
 */
package com.pelranix.ui.drug.drugSuperviseQuery;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.SuperviseQueryItem;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.supervise.queryList.SuperviseQueryListAdapter;

/**
 * Lists drug enterprise (type "6") and drug use (type "7") supervision records and opens the
 * detail screen of the tapped one.
 */
public class DrugSuperviseQueryListFragment extends BaseListFragment<DrugSuperviseQueryListContract.Presenter, SuperviseQueryItem>
        implements DrugSuperviseQueryListContract.View {

    public static DrugSuperviseQueryListFragment newInstance() {
        return new DrugSuperviseQueryListFragment();
    }

    @Override
    protected ListBaseAdapter<SuperviseQueryItem> getListAdapter() {
        return new SuperviseQueryListAdapter();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SuperviseQueryItem item = mAdapter.getItem(position);
        Bundle data = new Bundle();
        data.putString("guid", String.valueOf(item.getGuid()));
        // Only types "6" and "7" open a screen; a tap on an item of any other type does nothing.
        if ("6".equals(item.getType())) {
            UIHelper.showVeterinaryDrugEnterpriseSuperviseDetail(getContext(), data);
        } else if ("7".equals(item.getType())) {
            UIHelper.showDrugUseSuperviseDetail(getContext(), data);
        }
    }

    @Override
    public void showNoMore() {
    }

    @Override
    public void showNetworkError(int strId) {
    }
}
