/*
 * Shows travel requests through the shared recycler fragment. Its presenter is set from outside,
 * and a tapped row opens that request's detail.
 */
package com.pelranix.ui.document.detail.fly.list;

import android.os.Bundle;

import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.base.fragments.BaseRecyclerFragment;
import com.pelranix.bean.Fly;
import com.pelranix.comm.utils.UIHelper;

public class FlyListFragment extends BaseRecyclerFragment<FlyListContract.PresenterImpl, Fly> implements FlyListContract.ViewImpl {

    static FlyListFragment newInstance() {
        return new FlyListFragment();
    }


    @Override
    protected void onItemClick(Fly item, int position) {
        Bundle args = new Bundle();
        // The detail screen is keyed by the item's code under "guid".
        args.putString("guid", item.getCode());
        UIHelper.showFlyDetail(getContext(), args);
    }

    @Override
    protected BaseRecyclerAdapter<Fly> getAdapter() {
        return new FlyListAdapter(this);
    }
}
