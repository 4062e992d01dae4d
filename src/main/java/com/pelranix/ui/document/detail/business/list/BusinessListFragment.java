/*
 * Shows the business list through BaseRecyclerFragment and sends the user on from a row. A row tap
 * opens the business detail and the report button opens the report screen, both given the record's
 * code under the key guid.
 */
package com.pelranix.ui.document.detail.business.list;

import android.os.Bundle;
import android.view.View;

import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.base.fragments.BaseRecyclerFragment;
import com.pelranix.bean.Business;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.document.detail.business.report.ReportBusinessActivity;

public class BusinessListFragment extends BaseRecyclerFragment<BusinessListContract.PresenterImpl, Business> implements BusinessListContract.ViewImpl {
    /**
     * Takes no arguments; the search string is held by the presenter, not by fragment arguments.
     */
    static BusinessListFragment newInstance() {
        BusinessListFragment fragment = new BusinessListFragment();
        return fragment;
    }

    @Override
    protected BaseRecyclerAdapter<Business> getAdapter() {
        BusinessListAdapter businessListAdapter = new BusinessListAdapter(this);
        businessListAdapter.setOnReportClickListener(new BusinessListAdapter.OnReportClickListener() {
            @Override
            public void onClick(View view, Business business) {
                Bundle bundle = new Bundle();
                bundle.putString("guid",business.getCode());
                ReportBusinessActivity.show(getActivity(), bundle);
            }
        });
        return businessListAdapter;
    }

    @Override
    protected void initData() {
        super.initData();
        ((BusinessListAdapter) mAdapter).setAskListener((View.OnClickListener) getContext());
    }

    @Override
    protected void onItemClick(Business business, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("guid", business.getCode());
        UIHelper.showBusinessDetail(getContext(), bundle);
    }


}
