/*
 * Lists penalty decision search results, reusing PenaltyDecisionHandleListAdapter for the rows.
 * onItemClick opens PenaltyDecisionDetailActivity with the tapped item's guid.
 */
package com.pelranix.ui.drug.penaltyDecision.list;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.PenaltyDecisionItem;
import com.pelranix.ui.drug.penaltyDecision.detail.PenaltyDecisionDetailActivity;
import com.pelranix.ui.drug.penaltyDecision.handleList.PenaltyDecisionHandleListAdapter;

/**
 * Lists the found penalty decisions; a tap opens the detail screen of that record.
 */
public class PenaltyDecisionListFragment extends BaseListFragment<PenaltyDecisionListContract.Presenter, PenaltyDecisionItem>
        implements PenaltyDecisionListContract.View {

    public static PenaltyDecisionListFragment newInstance() {
        return new PenaltyDecisionListFragment();
    }

    @Override
    protected ListBaseAdapter<PenaltyDecisionItem> getListAdapter() {
        return new PenaltyDecisionHandleListAdapter();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PenaltyDecisionItem item = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("guid", String.valueOf(item.getGuid()));
        // The action is fixed to "0" for every item, whatever its status.
        // DrugSampleHandleListFragment, by contrast, derives it from the status.
        bundle.putString("action", "0");
        PenaltyDecisionDetailActivity.show(getContext(), bundle);
    }

    @Override
    public void showNoMore() {
    }

    @Override
    public void showNetworkError(int strId) {
    }
}
