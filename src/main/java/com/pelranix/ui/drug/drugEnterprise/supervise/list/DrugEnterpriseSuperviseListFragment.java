/*
 * Supplies the list fragment for supervise records: the base list fragment drives loading through
 * the presenter and displays rows with the supervise adapter, and this fragment opens a record
 * when it is tapped.
 */
package com.pelranix.ui.drug.drugEnterprise.supervise.list;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.SuperviseItem;
import com.pelranix.comm.utils.UIHelper;

public class DrugEnterpriseSuperviseListFragment
        extends BaseListFragment<DrugEnterpriseSuperviseListContract.Presenter, SuperviseItem>
        implements DrugEnterpriseSuperviseListContract.View {
    public static DrugEnterpriseSuperviseListFragment newInstance(){
        DrugEnterpriseSuperviseListFragment mFragment = new DrugEnterpriseSuperviseListFragment();
        return mFragment;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected ListBaseAdapter<SuperviseItem> getListAdapter() {
        // A new adapter is returned on each call.
        return new DrugEnterpriseSuperviseListAdapter();
    }

    @Override
    public void showNetworkError(int strRes) {

    }

    @Override
    public void showNoMore() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The record's guid is passed as a string under "guid". Status "0" opens the edit screen
        // and any other status opens the detail screen.
        SuperviseItem item = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("guid", String.valueOf(item.getGuid()));
        if (item.getStatus().equals("0")) {
            UIHelper.showVeterinaryDrugEnterpriseSuperviseEdit(getContext(), bundle);
        }else{
            UIHelper.showVeterinaryDrugEnterpriseSuperviseDetail(getContext(), bundle);
        }
    }
}
