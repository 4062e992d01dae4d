/*
 * Shows the paged list through QuarantineStationSuperviseListAdapter and routes taps to other
 * screens; loading is driven by the presenter that the activity attaches. A tapped item's guid is
 * passed as a string extra, and its status decides which screen opens.
 */
package com.pelranix.ui.quarantineStation.supervise.list;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.SuperviseItem;
import com.pelranix.comm.utils.UIHelper;

public class QuarantineStationSuperviseListFragment extends BaseListFragment<QuarantineStationSuperviseListContract.Presenter, SuperviseItem> implements QuarantineStationSuperviseListContract.View {
    public static QuarantineStationSuperviseListFragment newInstance() {
        return new QuarantineStationSuperviseListFragment();
    }
    @Override
    protected void init(Bundle bundle) {

    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected ListBaseAdapter<SuperviseItem> getListAdapter() {
        return new QuarantineStationSuperviseListAdapter();
    }

    @Override
    public void showNetworkError(int resId) {

    }

    @Override
    public void showNoMore() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SuperviseItem item=mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("guid", String.valueOf(item.getGuid()));
        // Status "0" opens the edit screen, and any other status, including "1" and "2", opens the
        // detail screen. A null status throws here.
        if (item.getStatus().equals("0")){
            UIHelper.showQuarantineStationSuperviseEdit(getContext(),bundle);
        }else {
            UIHelper.showQuarantineStationSuperviseDetail(getContext(),bundle);
        }

    }
}
