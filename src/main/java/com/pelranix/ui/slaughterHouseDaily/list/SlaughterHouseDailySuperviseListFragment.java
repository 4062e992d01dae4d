/*
 * Shows daily supervision records with the adapter from the slaughter-house supervise package. The
 * presenter fills the rows through the View contract. A tap decides from the tapped row's status
 * which screen gets its guid.
 */
package com.pelranix.ui.slaughterHouseDaily.list;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.SuperviseItem;
import com.pelranix.ui.slaughterHouse.supervise.list.SlaughterHouseSuperviseListAdapter;
import com.pelranix.ui.slaughterHouseDaily.detail.SlaughterHouseDailySuperviseDetailActivity;
import com.pelranix.ui.slaughterHouseDaily.edit.SlaughterHouseDailySuperviseEditActivity;

/**
 * Daily supervision records; a record still in edit (status "0") opens the editor, any other the
 * detail.
 */
public class SlaughterHouseDailySuperviseListFragment extends BaseListFragment<SlaughterHouseDailySuperviseListContract.Presenter, SuperviseItem>
        implements SlaughterHouseDailySuperviseListContract.View {

    public static SlaughterHouseDailySuperviseListFragment newInstance() {
        return new SlaughterHouseDailySuperviseListFragment();
    }

    @Override
    protected ListBaseAdapter<SuperviseItem> getListAdapter() {
        return new SlaughterHouseSuperviseListAdapter();
    }

    @Override
    public void showNoMore() {
        // Putting the adapter's footer in the no-more state tells the list that no further page
        // follows.
        mAdapter.setState(ListBaseAdapter.STATE_NO_MORE);
    }

    @Override
    public void showNetworkError(int strId) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SuperviseItem item = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        // String.valueOf turns the guid into text whatever type getGuid returns, so both target
        // screens read the same "guid" string extra.
        bundle.putString("guid", String.valueOf(item.getGuid()));
        // The constant comes first, so a null status gives false instead of throwing, and such a
        // record opens the detail screen.
        if ("0".equals(item.getStatus())) {
            SlaughterHouseDailySuperviseEditActivity.show(getContext(), bundle);
        } else {
            SlaughterHouseDailySuperviseDetailActivity.show(getContext(), bundle);
        }
    }
}
