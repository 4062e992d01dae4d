/*
 * Shows the ask list through the shared recycler fragment and opens the detail screen for a tapped
 * row.
 */
package com.pelranix.ui.document.detail.ask.list;

import android.os.Bundle;

import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.base.fragments.BaseRecyclerFragment;
import com.pelranix.bean.Ask;
import com.pelranix.comm.utils.UIHelper;

public class AskListFragment extends BaseRecyclerFragment<AskListContract.PresenterImpl, Ask> implements AskListContract.ViewImpl {

    static AskListFragment newInstance() {
        return new AskListFragment();
    }


    @Override
    protected void onItemClick(Ask item, int position) {
        // The detail screen is given the item's code under the key "guid".
        Bundle args = new Bundle();
        args.putString("guid", item.getCode());
        UIHelper.showAskDetail(getContext(), args);
    }

    @Override
    protected BaseRecyclerAdapter<Ask> getAdapter() {
        // The fragment itself serves as the adapter's callback.
        return new AskListAdapter(this);
    }
}
