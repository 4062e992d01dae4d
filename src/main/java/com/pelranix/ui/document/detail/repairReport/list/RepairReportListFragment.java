/*
 * List fragment for repair reports: it supplies the adapter that draws the rows, and on a row tap
 * it opens the report detail with the report's code under "guid". Paging and refreshing come from
 * the base recycler fragment and from the presenter that the host activity attaches.
 */
package com.pelranix.ui.document.detail.repairReport.list;

import android.os.Bundle;
import android.view.View;

import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.base.fragments.BaseRecyclerFragment;
import com.pelranix.bean.RepairReport;
import com.pelranix.comm.utils.UIHelper;

public class RepairReportListFragment extends BaseRecyclerFragment<RepairReportListContract.PresenterImpl, RepairReport> implements RepairReportListContract.ViewImpl {

    static RepairReportListFragment newInstance() {
        return new RepairReportListFragment();
    }


    @Override
    protected void initData() {
        super.initData();
        ((RepairReportListAdapter) mAdapter).setOfficeSuppliesListener((View.OnClickListener) getContext());
    }

    @Override
    protected void onItemClick(RepairReport item, int position) {
        Bundle b = new Bundle();
        b.putString("guid", item.getCode());
        UIHelper.showRepairReportDetail(getContext(), b);
    }

    @Override
    protected BaseRecyclerAdapter<RepairReport> getAdapter() {
        return new RepairReportListAdapter(this);
    }

}
