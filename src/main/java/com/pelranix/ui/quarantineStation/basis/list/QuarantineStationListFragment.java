/*
 * Shows the quarantine-station list inside the list activity. The base list fragment supplies the
 * list and paging; this subclass provides the row adapter, opens the detail screen on tap, and
 * marks the end of data when the presenter asks.
 */
package com.pelranix.ui.quarantineStation.basis.list;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.QuarantineStationItem;
import com.pelranix.comm.utils.UIHelper;

public class QuarantineStationListFragment extends BaseListFragment<QuarantineStationListContract.PresenterImpl, QuarantineStationItem>
        implements QuarantineStationListContract.ViewImpl {

    public static QuarantineStationListFragment newInstance() {
        return new QuarantineStationListFragment();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected ListBaseAdapter<QuarantineStationItem> getListAdapter() {
        return new QuarantineStationListAdapter();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped item's id goes to the detail screen as a string under "id". position is used
        // to index the adapter directly.
        QuarantineStationItem item = (QuarantineStationItem) mAdapter.getItem(position);

        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(item.getId()));
        UIHelper.showQuarantineStationDetail2(getContext(), bundle);
    }

    @Override
    public void showNoMore() {
        // Called by the presenter when a page comes back with 1 to 19 items, or when the server
        // answers -1 on load-more.
        mAdapter.setState(2);
    }
    @Override
    protected boolean isShowHome() {
        return true;
    }
    @Override
    public void initWidget(View root) {
        super.initWidget(root);
    }

    @Override
    public void showNetworkError(int resId) {

    }
}
