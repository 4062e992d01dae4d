/*
 * Shows supervision records in a list whose rows come from the supervision list adapter. Loading
 * is driven by the presenter that the presenter's constructor injects through setPresenter. A
 * tapped row opens either the edit screen or the detail screen for that record, passing its guid
 * in a bundle under the "guid" key.
 */
package com.pelranix.ui.slaughterHouse.quarantineSupervise.list;

import android.os.Bundle;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.SuperviseItem;
import com.pelranix.comm.utils.UIHelper;

public class SlaughterHouseQuarantineSuperviseListFragment extends
        BaseListFragment<SlaughterHouseQuarantineSuperviseListContract.Presenter, SuperviseItem> implements SlaughterHouseQuarantineSuperviseListContract.View {

    public SlaughterHouseQuarantineSuperviseListFragment() {
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void init(Bundle arg) {
    }

    public static SlaughterHouseQuarantineSuperviseListFragment newInstance() {
        return new SlaughterHouseQuarantineSuperviseListFragment();
    }

    @Override
    protected ListBaseAdapter<SuperviseItem> getListAdapter() {
        return new SlaughterHouseQuarantineSuperviseListAdapter();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, android.view.View view, int position, long id) {
        SuperviseItem item = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        // String.valueOf turns the guid into a string whatever type getGuid returns.
        bundle.putString("guid", String.valueOf(item.getGuid()));
        // Only status "0" opens the editable screen; every other status, including "1" and "2",
        // opens the detail screen.
        if (item.getStatus().equals("0")) { // 显示编辑界面
            UIHelper.showSlaughterHouseQuarantineSuperviseEdit(getContext(), bundle);
        }else {
            UIHelper.showSlaughterHouseQuarantineSuperviseDetail(getContext(), bundle);
        }
    }

    @Override
    public void showNetworkError(int resid) {

    }

    @Override
    public void showNoMore() {

    }
}
