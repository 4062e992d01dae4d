/*
 * Shows the handled penalty decisions in the shared list fragment, supplying the row adapter and
 * opening the detail screen for a tapped item. Loading and paging come from BaseListFragment and
 * from the presenter that the activity attaches.
 */
package com.pelranix.ui.drug.penaltyDecision.handleList;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.PenaltyDecisionItem;
import com.pelranix.ui.drug.penaltyDecision.detail.PenaltyDecisionDetailActivity;

public class PenaltyDecisionHandleListFragment extends BaseListFragment<PenaltyDecisionHandleListContract.Presenter, PenaltyDecisionItem> implements PenaltyDecisionHandleListContract.View {

    /**
     * No arguments are set here; the search key reaches the presenter through the activity
     * instead.
     */
    public static PenaltyDecisionHandleListFragment newInstance() {
        PenaltyDecisionHandleListFragment fragment=new PenaltyDecisionHandleListFragment();
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected ListBaseAdapter<PenaltyDecisionItem> getListAdapter() {
        return new PenaltyDecisionHandleListAdapter();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PenaltyDecisionItem item=mAdapter.getItem(position);
        Bundle bundle=new Bundle();
        bundle.putString("guid",String.valueOf(item.getGuid()));
        // Items with status "2" open the detail with action "1", and all others with "0".
        bundle.putString("action",item.getStatus().equals("2")?"1":"0");
        PenaltyDecisionDetailActivity.show(getContext(),bundle);
    }

    @Override
    public void showNetworkError(int errorOrientation) {

    }

    @Override
    public void showNoMore() {

    }

}
