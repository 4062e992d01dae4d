/*
 * Shows leave requests through the shared recycler fragment, with the presenter attached from
 * outside.
 */
package com.pelranix.ui.document.detail.holiday.list;

import android.os.Bundle;

import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.base.fragments.BaseRecyclerFragment;
import com.pelranix.bean.Holiday;
import com.pelranix.comm.utils.UIHelper;

public class HolidayListFragment extends BaseRecyclerFragment<HolidayListContract.PresenterImpl, Holiday> implements HolidayListContract.ViewImpl {

    static HolidayListFragment newInstance() {
        return new HolidayListFragment();
    }


    @Override
    protected void onItemClick(Holiday item, int position) {
        Bundle args = new Bundle();
        // A tap opens the request's detail, keyed by the item's code under "guid".
        args.putString("guid", item.getCode());
        UIHelper.showHolidayDetail(getContext(), args);
    }

    @Override
    protected BaseRecyclerAdapter<Holiday> getAdapter() {
        return new HolidayListAdapter(this);
    }
}
